/*
 * Draws a horizontal line whose height comes from a value on a MinTemp..MaxTemp scale, and places
 * two children around the height of a second value on that scale. initView reads the paint
 * settings and both values from XML attributes. dispatchDraw maps lineStartY to a row and strokes
 * the line under the children. onLayout maps lineEndY the same way into _x and _y, then puts child
 * 0 above that row and child 1 below it.
 */
package com.zalmelix.module_app.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zalmelix.module_app.R;

public class CustomDragLine extends ViewGroup {

    private Point _startPoint = new Point(0, 0);
    private Point _endPoint = new Point(0, 0);


    /**
     * A value v maps to row LeftTopHeight + (MaxTemp - v) * step, so MaxTemp sits at the top
     * margin and lower values move down.
     */
    final private static int MaxTemp = 105;
    final private static int MinTemp = 0;


    private float lineStartX;
    private float lineStartY;
    private float lineEndX;
    private float lineEndY;
    private float lineStrokeWidth;
    private int lineColor;

    private Path path = new Path();
    protected Paint paint = new Paint();
    /**
     * Pixels kept free above and below the scale; they are removed from the height before it is
     * split into steps.
     */
    private static final int LeftTopHeight = 38;
    private static final int LeftBottomHeight = 38;

    private static final int LeftRightWidth = 1;
    private int _x = 0;
    private int _y = 0;

    public CustomDragLine(Context context) { super(context); }

    public CustomDragLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomDragLine(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public CustomDragLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { super(context, attrs, defStyleAttr, defStyleRes); }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new MarginLayoutParams(getContext(), attrs); }

    public void initView(Context context, AttributeSet attrs) {
        // Attributes are read by index, so these indices must follow the CustomLine styleable
        // order: 0 color, 5 stroke width, 3 and 4 the start values, 1 and 2 the end values.
        @SuppressLint("CustomViewStyleable") TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomLine);
        lineColor = typedArray.getColor(0, Color.WHITE);
        lineStrokeWidth = typedArray.getDimension(5, 0.1f); // 默认宽度0.1
        lineStartX = typedArray.getFloat(3, 0); //默认x1为0
        lineStartY = typedArray.getFloat(4, 0); //默认y1为0
        lineEndX = typedArray.getFloat(1, 0);   //默认x2为0
        lineEndY = typedArray.getFloat(2, 0);   //默认y2为0


        paint.setColor(lineColor);
        paint.setStrokeWidth(lineStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        typedArray.recycle();
    }

    public float getLineStartY() {
        return lineStartY;
    }

    public void setLineStartY(float lineStartY) {
        this.lineStartY = lineStartY;
    }


    public float getLineEndY() {
        return lineEndY;
    }

    /**
     * Equal values skip the passes. Both passes run later on the UI thread, so they still see the
     * field assigned after the requests.
     */
    public void setLineEndY(float lineEndY) {
        if(this.lineEndY != lineEndY)
        {
            invalidate();
            requestLayout();
            this.lineEndY = lineEndY;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Integer pixels per scale unit: a 286 px canvas gives (286 - 76) / 105 = 2, and any
        // canvas under 181 px gives 0, which puts every value on the top margin.
        int startPont =  (height - LeftTopHeight  - LeftBottomHeight) / (MaxTemp - MinTemp);
        int startX = _startPoint.x;
        // Fractions drop at the cast: with a step of 2, lineStartY 100 and 99.5 both give row 38 +
        // 5 * 2 = 48.
        int startY =  _startPoint.y + LeftTopHeight + ((int)(MaxTemp - lineStartY)) * startPont;
        int endX = _startPoint.x + width - LeftRightWidth;

        path.reset();
        // On the reset path setLastPoint sets the start point; close then adds a segment back to
        // it, which retraces the same line.
        path.setLastPoint(startX, startY);
        path.lineTo(endX, startY);
        path.close();
        canvas.drawPath(path, paint);
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        final int count = getChildCount();
        int height = b - t;
        int width = r - l;
        int startPont =  (height - LeftTopHeight  - LeftBottomHeight) / (MaxTemp - MinTemp);
        int startX = _startPoint.x;
        int startY =  _startPoint.y + LeftTopHeight;
        int endX = _startPoint.x + width - LeftRightWidth;
        int endY = _endPoint.y + LeftTopHeight + ((int)(MaxTemp - lineEndY)) * startPont;
        // Children are centred in the width _x: a 401 px view gives _x 400, so a 100 px child
        // starts at (400 - 100) / 2 = 150 plus its left margin.
        _x = endX;
        _y = endY;


        for (int i = 0 ; i < count ; i++)
        {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            // Only children 0 and 1 get a layout call; each sits 10 px clear of row _y, and a top
            // margin moves either one down.
            switch (i)
            {
                case 0: {
                    child.layout((_x - childWidth) /2 +  lp.leftMargin,
                            _y + lp.topMargin - childHeight - 10,
                            (_x - childWidth) /2  + child.getMeasuredWidth() + lp.leftMargin,
                            _y - childHeight- 10  + child.getMeasuredHeight() + lp.topMargin

                    );
                    break;
                }


                case 1: {
                    child.layout((_x - childWidth) /2 +  lp.leftMargin,
                            _y + lp.topMargin + 10,
                            (_x - childWidth) /2 + child.getMeasuredWidth() + lp.leftMargin,
                            _y + 10 + child.getMeasuredHeight() + lp.topMargin  );
                    break;
                }

            }

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);

        int widthWithPadding = getSuggestedMinimumWidth();
        int heightWithPadding = getSuggestedMinimumHeight();

        // getDefaultSize uses the spec size unless the mode is UNSPECIFIED, so wrap_content fills
        // the space the parent offers.
        final int w = getDefaultSize(widthWithPadding, widthMeasureSpec);
        final int h = getDefaultSize(heightWithPadding, heightMeasureSpec);

        setMeasuredDimension(w, h);
    }
}

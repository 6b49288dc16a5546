/*
 * Draws a single straight line across its width, between two values on a fixed vertical scale that
 * runs from 0 at the bottom to 105 at the top. A margin of 38 px is kept above and below the
 * scale. onLayout centres the first child on the line's midpoint, so it sits on the line as a
 * label. Setting either end value schedules a new layout and a redraw.
 */
package com.zalmelix.module_app.custom;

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

public class CustomRateLine extends ViewGroup {
    private Point _startPoint = new Point(0, 0);
    private Point _endPoint = new Point(0,0);
    private Path path = new Path();
    protected Paint paint = new Paint();
    private int lineColor;
    private float lineStrokeWidth;
    private float lineStartX;
    private float lineStartY;
    private float lineEndX;
    private float lineEndY;
    private static final int MinTemp = 0;
    private static final int MaxTemp = 105;
    private static final int LeftTopHeight = 38;
    private static final int LeftBottomHeight = 38;
    private static final int LeftRightWidth = 4;
    private int _x = 0;
    private int _y = 0;

    public CustomRateLine(Context context) {
        super(context);
    }

    public CustomRateLine(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public CustomRateLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomRateLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children get MarginLayoutParams because onLayout casts to that type and reads their
        // margins.
        return new MarginLayoutParams(getContext(), attrs);
    }

    public float getLineStartY() {
        return lineStartY;
    }

    public void setLineStartY(float lineStartY) {
        // invalidate and requestLayout only schedule work, so the value assigned just after is in
        // place when that work runs. An equal value changes nothing.
        if (this.lineStartY != lineStartY) {
            invalidate();
            requestLayout();
            this.lineStartY = lineStartY;
        }
    }

    public float getLineEndY() {
        return lineEndY;
    }

    public void setLineEndY(float lineEndY) {
        if (this.lineEndY != lineEndY) {
            invalidate();
            requestLayout();
            this.lineEndY = lineEndY;
        }
    }
    /**
     * 初始化
     */
    public void initView(Context context, AttributeSet attrs) {
        // Only the two-argument constructor calls this. Views made with the other constructors
        // keep the Paint defaults and zero end values.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomLine);
        lineColor = typedArray.getColor(R.styleable.CustomLine_lineColor, Color.WHITE);
        lineStrokeWidth = typedArray.getDimension(R.styleable.CustomLine_lineStrokeWidth, 0.1f);
        lineStartX = typedArray.getFloat(R.styleable.CustomLine_lineStartX, 0);
        lineStartY = typedArray.getFloat(R.styleable.CustomLine_lineStartY, 0);
        lineEndX = typedArray.getFloat(R.styleable.CustomLine_lineEndX, 0);
        lineEndY = typedArray.getFloat(R.styleable.CustomLine_lineEndY, 0);
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);

        typedArray.recycle();
    }

    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int w = getSuggestedMinimumWidth();
        int h = getSuggestedMinimumHeight();
        // getDefaultSize takes the spec size for EXACTLY and AT_MOST, and uses the suggested
        // minimum only when the spec is UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(w, widthMeasureSpec), getDefaultSize(h, heightMeasureSpec));

    }

    /**
     * draw line
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        int unit = 0;
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        int startx = _startPoint.x;
        int starty = 0;
        int endx = 0;
        int endy = 0;
        // The pixels per degree use integer division. A height of 286 gives (286 - 76) / 105 = 2.
        // Any height below 181 gives 0, which puts both ends at y = 38.
        unit = (height - LeftTopHeight - LeftBottomHeight) / (MaxTemp-MinTemp);

        // The cast applies to the difference, so the fraction is dropped before scaling. With unit
        // 2, a start value of 95 gives (105 - 95) * 2 + 38 = 58.
        starty = _startPoint.y + (int)(MaxTemp - lineStartY) * unit + LeftTopHeight;
        endx = _startPoint.x + width;
        endy = _endPoint.y + (int)(MaxTemp - lineEndY) * unit + LeftTopHeight;

        _x = endx - startx;
        _y = starty - endy;

        path.reset();
        path.setLastPoint(startx, starty);
        path.lineTo(endx, endy);
        // close adds a segment back to the start point, which lies over the same line.
        path.close();
        canvas.drawPath(path, paint);

        // Children are drawn after the line, so they appear on top of it.
        super.dispatchDraw(canvas);
    }

    /**
     * 布局
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int unit = 0;
        int startx = _startPoint.x;
        int starty = 0;
        int endx = 0;
        int endy = 0;
        int unit_w = r-l;
        int unit_h = b-t;
        unit = (unit_h - LeftTopHeight - LeftBottomHeight) / (MaxTemp-MinTemp);
        // These must use the same formula as dispatchDraw, or the label will not sit on the drawn
        // line.
        starty = _startPoint.y + (int)(MaxTemp - lineStartY) * unit + LeftTopHeight;
        endx = _startPoint.x + unit_w;
        endy = _endPoint.y + (int)(MaxTemp - lineEndY) * unit + LeftTopHeight;

        _x = endx;
        // The height difference between the two ends, positive when the line falls to the right.
        // For example, with starty 58 and endy 128 it is -70.
        _y = starty - endy;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Only the first child is positioned; any other children are measured but never laid
            // out.
            if(i == 0){
                l = ((_x - cw) / 2) + lp.leftMargin;
                // This places the child's centre at the line's midpoint height. With starty 58, _y
                // -70 and a child height of 20, t is 58 - (-50 / 2) = 83, so the centre is at 93,
                // which is (58 + 128) / 2.
                t = starty + lp.topMargin - ((_y + ch) / 2);
                r = l + cw;
                b = t + ch;
                child.layout(l, t, r, b);
            }
        }
    }
}

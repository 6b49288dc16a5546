/*
 * Draws a TextView's text vertically, one character at a time, turned 90 degrees counterclockwise
 * and stacked from bottom to top. init makes a copy of the view's paint with centered alignment.
 * onDraw places each character around a fixed x and steps y upward by the text size. The method
 * does not call super, so the usual horizontal text is never drawn.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {
    private TextPaint textPaint;
    private float textHeight;

    public VerticalTextView(Context context) {
        super(context);
        init();
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The color, size and typeface are captured once at construction. Later setTextColor or
        // setTextSize calls do not reach textPaint.
        textPaint = new TextPaint(getPaint());
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Get the height of the text
        textHeight = getTextSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        int length = text.length();
        // The integer division happens before the float conversion. For example, width 100 gives
        // 25 * 3 = 75, and width 10 gives 2 * 3 = 6.
        float x = getWidth() / 4 * 3;
        // Starts at the bottom of a block centered on the view. For example, height 200, text size
        // 40 and 3 characters give y = 100 + 60 = 160, then 120 and 80.
        float y = (getHeight() / 2.0f) + (length * textHeight / 2.0f);

        canvas.save();
        for (int i = 0; i < length; i++) {
            String character = String.valueOf(text.charAt(i));
            // After the -90 rotation about (x, y), the text baseline runs up the screen through x
            // and the glyph body lies to its left. The +90 rotation then undoes this before y
            // moves on.
            canvas.rotate(-90, x, y);
            canvas.drawText(character, x, y, textPaint);
            canvas.rotate(90, x, y);
            y -= textHeight;
        }
        canvas.restore();
    }
}

/*
 * Finds icon taps in onTouchEvent by comparing the touch x with each drawable's width plus
 * padding, and consumes a tap that lands on an icon; the value adapter writes text only when it
 * differs.
 */
package com.zalmelix.module_app.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.BindingAdapter;

/**
 * An edit text whose left and right compound drawables are buttons: a tap on one reports its
 * index in getCompoundDrawables() (0 left, 2 right) to the OnIconClickListener.
 */
public class CustomEditText extends AppCompatEditText {
    private OnIconClickListener onIconClickListener;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnIconClickListener(OnIconClickListener onIconClickListener) {
        this.onIconClickListener = onIconClickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-up event is tested, so down and move events still reach the normal
        // edit-text handling.
        if (event.getAction() == MotionEvent.ACTION_UP && onIconClickListener != null) {
            Drawable[] drawables = getCompoundDrawables();
            // The left zone is padding plus drawable width: with paddingLeft 16 and a 24-wide
            // icon, x up to 40 reports 0; it is checked first, so it wins if the two zones
            // overlap.
            if (drawables[0] != null && event.getX() <= getPaddingLeft() + drawables[0].getBounds().width()) {
                onIconClickListener.onIconClickListener(this, 0);
                // Returning true consumes the up event, so super.onTouchEvent never sees it.
                return true;
            }
            // The right zone mirrors it from the far edge: width 300, paddingRight 16 and a
            // 24-wide icon give x from 260 up, which reports 2.
            if (drawables[2] != null && event.getX() >= getWidth() - getPaddingRight() - drawables[2].getBounds().width()) {
                onIconClickListener.onIconClickListener(this, 2);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Equal text is left alone, so the text watcher of two-way binding does not loop.
     */
    @BindingAdapter("value")
    public static void setValue(CustomEditText editText, String text) {
        // A null text is treated as empty, so binding null clears the field.
        String newValue = text == null ? "" : text;
        if (!newValue.equals(editText.getText() == null ? "" : editText.getText().toString())) {
            editText.setText(newValue);
        }
    }

    public interface OnIconClickListener {
        void onIconClickListener(CustomEditText view, int which);
    }
}

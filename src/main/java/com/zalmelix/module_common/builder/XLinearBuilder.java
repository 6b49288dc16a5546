/*
 * Makes an ItemDecoration whose offsets leave the gap and whose onDraw paints it. build converts
 * dp to pixels and makes the Paint once, capturing the colour set up to that point.
 */
package com.zalmelix.module_common.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds the divider of a vertical list: a gap of spacing dp under every item but the last,
 * filled with color.
 */
public class XLinearBuilder {
    private final float density;
    private float spacing = 1f;
    private int color = Color.LTGRAY;

    public XLinearBuilder(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public XLinearBuilder setSpacing(float spacing) {
        this.spacing = spacing;
        return this;
    }

    public XLinearBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        final int size = Math.round(spacing * density);
        final Paint paint = new Paint();
        paint.setColor(color);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // The item count comes from the RecyclerView state, so the last adapter item gets
                // no gap even when other items are off-screen.
                outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? size : 0);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // A zero-size gap draws nothing.
                if (size == 0) return;
                // Paints below each attached child, across the child's own width, from its bottom
                // edge down size pixels. onDraw paints before the children are drawn, so an item
                // overlapping the gap covers the paint.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int top = child.getBottom();
                    c.drawRect(child.getLeft(), top, child.getRight(), top + size, paint);
                }
            }
        };
    }
}

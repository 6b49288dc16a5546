/*
 * Turns dp settings into an ItemDecoration for a RecyclerView. The setters collect the spacings,
 * and build converts them to pixels once and captures them, so later setter calls don't change a
 * decoration already built. The decoration works out each item's offsets from its adapter position
 * and the grid's span count.
 */
package com.zalmelix.module_common.builder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds the spacing of a grid: hLineSpacing dp between rows, vLineSpacing dp between columns,
 * and the same around the outside when includeEdge. The column gaps are shared out so that every
 * cell keeps the same width.
 */
public class XGridBuilder {
    private final float density;
    private float hLineSpacing;
    private float vLineSpacing;
    private boolean includeEdge;

    public XGridBuilder(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public XGridBuilder setHLineSpacing(float hLineSpacing) {
        this.hLineSpacing = hLineSpacing;
        return this;
    }

    public XGridBuilder setVLineSpacing(float vLineSpacing) {
        this.vLineSpacing = vLineSpacing;
        return this;
    }

    public XGridBuilder setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        final int rowGap = Math.round(hLineSpacing * density);
        final int columnGap = Math.round(vLineSpacing * density);
        final boolean edge = includeEdge;
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.LayoutManager lm = parent.getLayoutManager();
                // Other layout managers count as one column. The column number assumes every item
                // fills exactly one span.
                int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
                int column = position % spanCount;
                if (edge) {
                    // With edge, each column's left offset drops and its right offset grows by
                    // columnGap / spanCount. For spanCount 3 and columnGap 30, the lefts are 30,
                    // 20, 10 and the rights 10, 20, 30. Each cell loses 40, and every gap, the
                    // edges included, is 30.
                    outRect.left = columnGap - column * columnGap / spanCount;
                    outRect.right = (column + 1) * columnGap / spanCount;
                    // Only the first row gets a top gap. Every row gets one below it, and the last
                    // row's bottom gap forms the bottom edge.
                    outRect.top = position < spanCount ? rowGap : 0;
                    outRect.bottom = rowGap;
                } else {
                    // Without edge the outer sides get nothing. In the same example the lefts are
                    // 0, 10, 20 and the rights 20, 10, 0, so each cell loses 20 and the inner gaps
                    // are 30.
                    outRect.left = column * columnGap / spanCount;
                    outRect.right = columnGap - (column + 1) * columnGap / spanCount;
                    // Rows after the first get the gap above them; no bottom offset is set.
                    outRect.top = position >= spanCount ? rowGap : 0;
                }
            }
        };
    }
}

/*
 * Shows the main wells as a fixed grid that cannot scroll, with as many columns as
 * AppConfig.Plate.getColumnCount() reports. Only the two-argument constructor runs initView, and
 * that is the constructor used when the view is inflated from XML. A grid built with the other
 * constructors has no layout manager or spacing until initView is called. The cells and their
 * sizes come from the adapter that is attached.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.contants.AppConfig;
import com.zalmelix.module_common.builder.XGridBuilder;

public class CustomWellGrid extends RecyclerView {
    public CustomWellGrid(Context context) {
        super(context);
    }

    public CustomWellGrid(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, context);
        initView();
    }

    public CustomWellGrid(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call adds one more spacing decoration on top of any already added and replaces the
     * layout manager, so it should run once per view.
     */
    public void initView() {
        // The column count is read only once, here. Both scroll checks return false, so the grid
        // stays still, and rows laid out past the view's bounds can never be scrolled into sight.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), AppConfig.Plate.getColumnCount()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        XGridBuilder gridBulder = new XGridBuilder(getContext());
        // Sets a spacing of 3 between cells in both directions and no spacing on the outer edges,
        // because include-edge is false.
        RecyclerView.ItemDecoration gridItemDecoration = gridBulder.setHLineSpacing(3)
                .setVLineSpacing(3)
                .setIncludeEdge(false)
                .build();
        addItemDecoration(gridItemDecoration);
        setLayoutManager(gridLayoutManager);

    }

    public void initAttrs(AttributeSet attrs, Context context) {
    }


    /**
     * Drops child focus requests without calling super, so a cell that gains focus does not make
     * RecyclerView scroll toward it or record it as the focused child.
     */
    @Override
    public void requestChildFocus(View child, View focused) {
    }

    RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildLayoutPosition(view);
            if (position % 2 == 0) {
                outRect.left = 1;
                outRect.right = 1;
                outRect.top = 1;
                outRect.bottom = 1;
            } else {
                outRect.left = 1;
                outRect.right = 1;
                outRect.top = 1;
                outRect.bottom = 1;
            }
        }
    };
}

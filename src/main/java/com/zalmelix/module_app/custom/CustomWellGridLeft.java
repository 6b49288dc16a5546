/*
 * Lays out the left-hand column of row cells as a single-column grid that cannot scroll. As with
 * the other well grids, only the two-argument XML constructor runs initView. A grid built with the
 * other constructors gets no layout manager or spacing until initView is called. Row heights come
 * from the attached adapter.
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

import com.zalmelix.module_common.builder.XGridBuilder;

public class CustomWellGridLeft extends RecyclerView {
    public CustomWellGridLeft(Context context) {
        super(context);
    }

    public CustomWellGridLeft(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, context);
        initView();
    }

    public CustomWellGridLeft(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call adds another spacing decoration and replaces the layout manager, so it should run
     * once.
     */
    public void initView() {
        // One column means each item fills a full-width row. Both scroll checks return false, so
        // rows that do not fit in the view stay out of sight.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1) {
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
        // Spacing is 3 in one direction and 2 in the other, with no outer-edge spacing because
        // include-edge is false.
        RecyclerView.ItemDecoration gridItemDecoration = gridBulder.setHLineSpacing(3)
                .setVLineSpacing(2)
                .setIncludeEdge(false)
                .build();
        addItemDecoration(gridItemDecoration);
        setLayoutManager(gridLayoutManager);
    }

    public void initAttrs(AttributeSet attrs, Context context) {
    }


    /**
     * Ignores child focus requests without calling super, so focusing a row cell does not scroll
     * the list or set RecyclerView's focused child.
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

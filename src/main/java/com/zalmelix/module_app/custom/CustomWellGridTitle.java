/*
 * Shows the header cells as a grid that cannot scroll, with the column count from
 * AppConfig.Plate.getColumnCount(). That column count can match the main well grid's, since both
 * read the same call. Only the two-argument XML constructor runs initView. Built any other way,
 * the grid has no layout manager or spacing until initView is called. Cell sizes come from the
 * attached adapter.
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

public class CustomWellGridTitle extends RecyclerView {
    public CustomWellGridTitle(Context context) {
        super(context);
    }

    public CustomWellGridTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, context);
        initView();
    }

    public CustomWellGridTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call stacks another spacing decoration and replaces the layout manager, so it should
     * run once per view.
     */
    public void initView() {
        // The column count is read once here. With both scroll checks false, header cells laid out
        // beyond the view's bounds cannot be scrolled into view.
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
        // Spacing is 5 in one direction and 3 in the other, with no outer-edge spacing because
        // include-edge is false.
        RecyclerView.ItemDecoration gridItemDecoration = gridBulder.setHLineSpacing(5)
                .setVLineSpacing(3)
                .setIncludeEdge(false)
                .build();
        addItemDecoration(gridItemDecoration);
        setLayoutManager(gridLayoutManager);

    }

    public void initAttrs(AttributeSet attrs, Context context) {
    }


    /**
     * Drops focus requests from cells without calling super, so focusing a header cell neither
     * scrolls the grid nor records a focused child.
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

/*
 * A horizontally scrolling RecyclerView for run stages, set up only when inflated from XML with
 * attributes. The scroll and child-lookup overrides pass straight to RecyclerView, while focus
 * requests from children are swallowed.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.R;

public class CustomRunStageTable extends RecyclerView {

    public CustomRunStageTable(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor, the one XML inflation uses, installs the layout manager; views built
     * with the other two have none until a caller sets one.
     */
    public CustomRunStageTable(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, context);
        initView();
    }

    public CustomRunStageTable(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void initAttrs(AttributeSet attrs, Context context) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRunStageTable);
        a.recycle();
    }

    public void initView() {
        setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));

    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);
    }

    @Nullable
    @Override
    public View getChildAt(int index) {
        return super.getChildAt(index);
    }

    /**
     * Empty body with no super call, so a child taking focus does not make the list scroll to that
     * child.
     */
    @Override
    public void requestChildFocus(View child, View focused) {
    }
}

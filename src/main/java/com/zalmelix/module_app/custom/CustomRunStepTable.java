/*
 * A horizontally scrolling RecyclerView for run steps. When inflated from XML with attributes it
 * reads its styleable and installs a horizontal linear layout manager; unlike CustomRunStageTable
 * it keeps RecyclerView's own focus and scroll behavior.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.R;

public class CustomRunStepTable extends RecyclerView {

    public CustomRunStepTable(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor calls initAttrs and initView, so instances made with the others have
     * no layout manager until one is set.
     */
    public CustomRunStepTable(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, context);
        initView();
    }

    public CustomRunStepTable(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void initAttrs(AttributeSet attrs, Context context) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRunStepTable);
        a.recycle();
    }

    public void initView() {
        setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
    }


}

/*
 * Provides a vertical RecyclerView list whose rows are separated by a white divider two units
 * thick, built with XLinearBuilder. Only the attribute constructor, the one used for XML
 * inflation, sets the layout manager and the divider. Views built any other way need both set by
 * their caller.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_common.builder.XLinearBuilder;

public class CustomReportGrid extends RecyclerView {
    public CustomReportGrid(@NonNull Context context) {
        super(context);
    }

    public CustomReportGrid(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, context);
        initView();
    }

    public CustomReportGrid(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initView(){
        this.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.addItemDecoration(new XLinearBuilder(getContext()).
                setSpacing(2).setColor(Color.WHITE).build());
    }
    public void initAttrs(@Nullable AttributeSet attrs, Context context){
    }

}

/*
 * Provides a vertical RecyclerView list that uses an XLinearBuilder item decoration with zero
 * spacing. Only the constructor used for XML inflation, the one with attributes, sets the layout
 * manager and the decoration. Views built with either of the other constructors need both set by
 * their caller.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_common.builder.XLinearBuilder;

public class CustomProjectGrid extends RecyclerView {

    public CustomProjectGrid(@NonNull Context context) {
        super(context);
    }

    public CustomProjectGrid(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, context);
        initView();
    }

    public CustomProjectGrid(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initView(){
        // Items are laid out top to bottom, in adapter order.
        this.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.addItemDecoration(new XLinearBuilder(getContext()).setSpacing(0).build());
    }
    public void initAttrs(@Nullable AttributeSet attrs, Context context){
    }

}

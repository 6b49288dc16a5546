/*
 * A vertical RecyclerView for editing negative melt rows. It uses a LinearLayoutManager and an
 * XLinearBuilder item decoration with spacing 2.0 and colour white.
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

public class CustomNegativeMeltEditGrid extends RecyclerView {
    public CustomNegativeMeltEditGrid(@NonNull Context context) {
        super(context);
    }

    /**
     * Only XML inflation's two-argument constructor runs initAttrs and initView. The one- and
     * three-argument constructors create the view without a layout manager or decoration.
     */
    public CustomNegativeMeltEditGrid(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, context);
        initView();
    }

    public CustomNegativeMeltEditGrid(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        addItemDecoration(new XLinearBuilder(getContext()).setSpacing(2.0F).setColor(Color.WHITE).build());
    }

    public void initAttrs(AttributeSet attrs, Context context) {
    }
}

/*
 * A vertical RecyclerView for SNP setting rows, given a linear layout manager and white dividers
 * from XLinearBuilder when inflated from XML with attributes.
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

public class CustomSnpSettingGrid extends RecyclerView {

    public CustomSnpSettingGrid(@NonNull Context context) {
        super(context);
    }

    /**
     * initView runs only from this constructor; it also adds a decoration, so calling it again
     * would stack a second divider.
     */
    public CustomSnpSettingGrid(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, context);
        initView();
    }

    public CustomSnpSettingGrid(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView() {
        setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        // Spacing 2 and a white color are passed to XLinearBuilder; how they are drawn is up to
        // the decoration it builds.
        addItemDecoration(new XLinearBuilder(getContext())
                .setSpacing(2)
                .setColor(Color.WHITE)
                .build());
    }

    public void initAttrs(AttributeSet attrs, Context context) {

    }



}

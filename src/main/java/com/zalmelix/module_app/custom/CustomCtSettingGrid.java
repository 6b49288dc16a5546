/*
 * Sets itself up as a vertical list whose rows are separated by white divider decorations built by
 * XLinearBuilder.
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

public class CustomCtSettingGrid extends RecyclerView {

    public CustomCtSettingGrid(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor, the one used when inflating from XML, sets the layout manager and
     * divider; the other two leave the list without a layout manager.
     */
    public CustomCtSettingGrid(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, context);
        initView();
    }

    public CustomCtSettingGrid(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        this.setLayoutManager(linearLayoutManager);
        // Divider Item Decoration
        int loColor = Color.WHITE;

        // The divider spacing of 2.0 and the white colour are fixed here and are not read from
        // attributes.
        this.addItemDecoration(new XLinearBuilder(getContext()).setSpacing(2.0f).setColor(loColor).build());
    }

    public void initAttrs(AttributeSet as, Context ctx) {
    }
}

/*
 * A horizontal RecyclerView with a zero-spacing XLinearBuilder decoration. It sets no adapter, so
 * whoever uses it must attach one.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_common.builder.XLinearBuilder;

public class CustomBreadTable extends RecyclerView {

    public CustomBreadTable(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor, the one used when the view is inflated from XML, sets the layout
     * manager. The other two leave the view without one until a caller adds it.
     */
    public CustomBreadTable(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs,context);
        initView();
    }

    public CustomBreadTable(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing, so XML attributes beyond the standard RecyclerView ones have no effect.
     */
    public void initAttrs(AttributeSet set,Context context) {

    }

    public void initView() {
        this.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
        this.addItemDecoration(new XLinearBuilder(this.getContext()).setSpacing(0f).build());
    }
}

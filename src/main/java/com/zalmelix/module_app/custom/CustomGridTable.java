/*
 * A ListView that overrides requestChildFocus so that focus requests from its rows are ignored.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class CustomGridTable extends ListView {

    public CustomGridTable(Context context) {
        super(context);
    }

    public CustomGridTable(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initAttrs(attrs, context);
        initView();
    }

    public CustomGridTable(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }


    public void initAttrs(AttributeSet attrs, Context context) {
    }

    public void initView() {
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // do not allow child to request focus
    }
}

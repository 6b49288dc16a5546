/*
 * A ListView that, when inflated from XML, reads header and row layout names from the CustomTable
 * styleable attributes into two fields.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import com.zalmelix.module_app.R;

public class CustomFileTable extends ListView {
    String _headerLayout;
    String _rowLayout;

    public CustomFileTable(Context context) {
        super(context);
    }

    /**
     * Only this constructor, the one used for XML inflation, reads the attributes; with the others
     * both layout fields stay null.
     */
    public CustomFileTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, context);
        initView();
    }


    public CustomFileTable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomFileTable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initAttrs(AttributeSet attrs, Context context) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTable);
        // index 0: header layout, index 1: row layout
        _headerLayout = a.getString(0);
        _rowLayout = a.getString(1);

        // Returns the TypedArray to the system pool; it must not be used after this.
        a.recycle();
    }

    public void initView() {
    }
}

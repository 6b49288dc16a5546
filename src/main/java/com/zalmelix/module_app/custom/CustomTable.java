/*
 * A ListView that reads two string attributes, header and row layout names, from XML when inflated
 * with attributes; it adds no drawing or data handling of its own.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import com.zalmelix.module_app.R;

public class CustomTable extends ListView {

    String _headerLayout;
    String _rowLayout;




    public CustomTable(Context context) {
        super(context);



    }


    public CustomTable(Context context, AttributeSet attrs) {
        super(context, attrs);



        initAttrs(attrs , context);
        initView();
    }

    public CustomTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomTable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }



    public void initAttrs(AttributeSet attrs ,Context context)
    {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTable);
        // Indexes 0 and 1 follow the order of attributes in the CustomTable styleable; getString
        // returns null for an attribute that is not set.
        _headerLayout = a.getString(0);
        _rowLayout = a.getString(1);
        a.recycle();
    }

    public void initView()
    {

    }


}

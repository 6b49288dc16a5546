/*
 * Provides a vertical RecyclerView list for report preview rows, using a default XLinearBuilder
 * decoration. It can also export one row's view through ImageUtils. Only the attribute constructor
 * sets the layout manager and the decoration.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_common.builder.XLinearBuilder;
import com.zalmelix.module_common.utils.ImageUtils;

public class CustomReportPreviewGrid extends RecyclerView {


    public CustomReportPreviewGrid(@NonNull Context context) {
        super(context);
    }

    public CustomReportPreviewGrid(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, context);
        initView();
    }

    public CustomReportPreviewGrid(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Works only when the row at index has a view holder laid out, which usually means it is on
     * screen; otherwise nothing happens. The cast needs a CustomReportPreviewGridAdapter as this
     * list's adapter.
     */
    public void getImage(int index){

        CustomReportPreviewGridAdapter.ViewHolder holder =
                (CustomReportPreviewGridAdapter.ViewHolder)findViewHolderForAdapterPosition(index);
        if(holder == null){
            return;
        }
        // Passes the row's root view to ImageUtils to make the image.
        ImageUtils.creatImageToPdf(holder.getBinding().getRoot());
    }

    public void initView(){
        this.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.addItemDecoration(new XLinearBuilder(getContext()).build());
    }
    public void initAttrs(@Nullable AttributeSet attrs, Context context){
    }

}

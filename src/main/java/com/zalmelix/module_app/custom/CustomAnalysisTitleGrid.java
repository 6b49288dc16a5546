/*
 * A horizontal RecyclerView that holds the AnalysisTitleItem list shared with its
 * CustomAnalysisTitleAdapter and draws light gray dividers built with XLinearBuilder. Only the
 * two-argument constructor used during XML inflation creates the adapter and the layout manager.
 * setCustomGridData copies new items into the shared list and notifies the adapter.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTitleItem;
import com.zalmelix.module_common.builder.XLinearBuilder;

import java.util.ArrayList;
import java.util.List;

public class CustomAnalysisTitleGrid extends RecyclerView {
    private CustomAnalysisTitleAdapter adapter;
    /**
     * The adapter reads this exact instance, so it is only cleared and refilled, never reassigned.
     */
    private List<AnalysisTitleItem> data = new ArrayList<>();
    public CustomAnalysisTitleGrid(@NonNull Context context) {
        super(context);
    }

    /**
     * initAttrs creates and attaches the adapter, and initView then sets the horizontal layout and
     * the divider. The other constructors call neither.
     */
    public CustomAnalysisTitleGrid(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs,context);
        initView();
    }

    public CustomAnalysisTitleGrid(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initAttrs(AttributeSet set,Context context) {
        // Each row binds its item into the layout variable vm.
        adapter = new CustomAnalysisTitleAdapter(context, R.layout.custom_analysis_title_row, BR.vm, data);
        this.setAdapter(adapter);
    }

    public static void setCustomGridData(CustomAnalysisTitleGrid grid,List<AnalysisTitleItem> _data) {
        // Passing null leaves the grid empty, since the list is cleared before the null check.
        grid.data.clear();
        if (_data != null) {
            grid.data.addAll(_data);
        }
        // When no adapter exists, the data is stored but not displayed.
        if (grid.adapter != null) {
            grid.adapter.notifyDataSetChanged();
        }
    }

    public void initView() {
        this.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
        // Repeated calls to initView stack another divider decoration on top of the first.
        this.addItemDecoration(new XLinearBuilder(this.getContext()).setSpacing(2f).setColor(Color.LTGRAY).build());
    }
}

/*
 * A vertical RecyclerView of report print rows, separated by an item decoration built with spacing
 * 2 and Color.LTGRAY. Only the two-argument constructor, the one used for XML inflation, creates
 * the adapter and layout manager. The customGridData binding attribute copies the bound list into
 * the grid's own list, which the adapter shares, and then refreshes the adapter.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.experiment.report.ReportPrintRowItem;
import com.zalmelix.module_common.builder.XLinearBuilder;

import java.util.ArrayList;
import java.util.List;

public class CustomReportPrintGrid extends RecyclerView {

    /**
     * Never reassigned; it is cleared and refilled in place, so the adapter's reference to it
     * stays valid.
     */
    private List<ReportPrintRowItem> data = new ArrayList<>();
    private CustomReportPrintGridAdapter adapter;

    public CustomReportPrintGrid(@NonNull Context context) {
        super(context);
    }

    public CustomReportPrintGrid(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, context);
        initView();
    }

    public CustomReportPrintGrid(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initAttrs(@Nullable AttributeSet attrs, Context mContext) {
        // The adapter keeps this same list object.
        adapter = new CustomReportPrintGridAdapter(mContext, R.layout.custom_table_print_row, BR.vm, data);
        this.setAdapter(adapter);
    }

    @BindingAdapter(value = "customGridData", requireAll = false)
    public static void setCustomGridData(CustomReportPrintGrid grid, List<ReportPrintRowItem> d) {
        // Clearing first leaves exactly the bound items; a null list empties the grid.
        grid.data.clear();
        if (d != null) {
            grid.data.addAll(d);
        }
        // The adapter is null when the grid was built by a constructor other than the two-argument
        // one.
        if (grid.adapter != null) {
            grid.adapter.notifyDataSetChanged();
        }
    }

    public void initView() {
        this.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.addItemDecoration(new XLinearBuilder(getContext()).setSpacing(2).setColor(Color.LTGRAY).build());
    }
}

/*
 * A horizontal RecyclerView that owns the list behind its CustomAnalysisTableTmDerAdapter and
 * shows rows separated by a light gray divider built with XLinearBuilder. Only the two-argument
 * constructor, the one used when the view is inflated from XML, creates the adapter and the layout
 * manager. setCustomGridData replaces the list contents in place and then notifies the adapter.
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
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTableTmDerItem;
import com.zalmelix.module_common.builder.XLinearBuilder;

import java.util.ArrayList;
import java.util.List;

public class CustomAnalysisTableTmDerGrid extends RecyclerView {
    private CustomAnalysisTableTmDerAdapter adapter;
    /**
     * The adapter holds this same instance. It must be changed in place and never reassigned, or
     * the adapter keeps showing the old list.
     */
    private List<AnalysisTableTmDerItem> data = new ArrayList<>();
    public CustomAnalysisTableTmDerGrid(@NonNull Context context) {
        super(context);
    }

    /**
     * The one- and three-argument constructors skip both init calls, which leaves the adapter null
     * and sets no layout manager.
     */
    public CustomAnalysisTableTmDerGrid(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs,context);
        initView();
    }

    public CustomAnalysisTableTmDerGrid(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initAttrs(AttributeSet set,Context context) {
        // Rows bind each item into the layout variable vm.
        adapter = new CustomAnalysisTableTmDerAdapter(context, R.layout.custom_analysis_table_tm_der_row, BR.vm, data);
        this.setAdapter(adapter);
    }

    public static void setCustomGridData(CustomAnalysisTableTmDerGrid grid,List<AnalysisTableTmDerItem> _data) {
        // Clears first, so passing null empties the grid, and passing the same list again still
        // ends with one copy of each item.
        grid.data.clear();
        if (_data != null) {
            grid.data.addAll(_data);
        }
        // The adapter is null when the grid was built by a constructor that skips initAttrs. The
        // list is still filled, but nothing is shown.
        if (grid.adapter != null) {
            grid.adapter.notifyDataSetChanged();
        }
    }

    public void initView() {
        this.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
        // Each call adds another decoration, so calling initView a second time doubles the
        // spacing.
        this.addItemDecoration(new XLinearBuilder(this.getContext()).setSpacing(2f).setColor(Color.LTGRAY).build());
    }
}

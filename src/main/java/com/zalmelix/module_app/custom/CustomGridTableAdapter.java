/*
 * Shows WellTableRowModel rows through a data-binding layout and narrows them by assay name with
 * an Android Filter. originalData holds every row and is not changed here. filteredData is what
 * getCount, getItem and getView read, and it starts as the same list. A filter request computes a
 * row list in performFiltering, then publishResults swaps filteredData and redraws. Clicks report
 * the position and the row from the current filtered list.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.sample.WellTableRowModel;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.List;
import java.util.stream.Collectors;

public class CustomGridTableAdapter extends BaseAdapter implements Filterable {
    Context mContext;
    private final LayoutInflater inflater;
    private final List<WellTableRowModel> originalData;
    /**
     * Replaced on each publishResults; it may be originalData itself or a new list built by the
     * filter.
     */
    private List<WellTableRowModel> filteredData;
    private final ItemFilter mFilter;
    int mLayoutId;
    int mVarId;

    ItemClickListener onItemClickListener;

    public CustomGridTableAdapter(Context context, int layoutId, int varId, List<WellTableRowModel> data) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mVarId = varId;
        this.originalData = data;
        this.filteredData = data;
        this.inflater = LayoutInflater.from(context);
        this.mFilter = new ItemFilter();
    }

    /**
     * setItemClickListener and setOnItemClickListener set the same field, so the later call wins.
     */
    public void setItemClickListener(ItemClickListener itemClick) {
        this.onItemClickListener = itemClick;
    }

    @Override
    public int getCount() {
        // Counts zero rows when filteredData is null, such as when the adapter was built with a
        // null list.
        return (filteredData == null) ? 0 : filteredData.size();
    }

    @Override
    public Object getItem(int i) {
        return filteredData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewDataBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, mLayoutId, viewGroup, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.setVariable(mVarId, filteredData.get(position));
        // The position indexes filteredData, not originalData, so after filtering it is not the
        // row's index in the full list.
        binding.getRoot().setOnClickListener(v -> {
            if (this.onItemClickListener != null) {
                this.onItemClickListener.onItemClick(position, filteredData.get(position));
            }
        });
        return binding.getRoot();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Filter calls this on a worker thread. The cast needs the constraint to be a String;
            // any other CharSequence type throws ClassCastException.
            String filterString = (String) charSequence;
            FilterResults results = new FilterResults();
            // An empty or null filter restores every row. Matching is exact and case-sensitive:
            // filter "A" keeps assay name "A", but not "a" or "AB". Rows of wells without a task
            // have no assay and are left out.
            final List<WellTableRowModel> list = StringUtils.isEmpty(filterString)
                    ? originalData
                    : (List<WellTableRowModel>) originalData.stream()
                    .filter(x -> x.getAssayTask() != null && filterString.equals(CustomGridTableAdapter.this.getFilterConstraint(x.getAssayTask().getAssay())))
                    .collect(Collectors.toList());
            results.values = list;
            results.count = list.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Filter delivers results on the main thread, where filteredData is swapped and the
            // list redrawn.
            filteredData = (List<WellTableRowModel>) filterResults.values;
            notifyDataSetChanged();
        }
    }

    // 那些字段要參與filter刷選? 只有assayName..
    public String getFilterConstraint(Assay assay) {
        // A task whose assay is null yields null here, which never equals the filter string, so
        // such rows drop out for any non-empty filter.
        if (assay == null)
            return null;
        else
            return assay.getAssayName();
    }

    public interface ItemClickListener {
        void onItemClick(int i, WellTableRowModel model);
    }
}

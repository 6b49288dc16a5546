/*
 * Binds each ReportPrintRowItem to a row inflated from the given layout by setting it as binding
 * variable mVarId; the layout's own binding expressions render the row. Clicks on a row go to an
 * optional listener with the current adapter position and item.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.databinding.CustomTablePrintRowBinding;
import com.zalmelix.module_app.viewModel.experiment.report.ReportPrintRowItem;

import java.util.List;

public class CustomReportPrintGridAdapter extends RecyclerView.Adapter<CustomReportPrintGridAdapter.ViewHolder> {
    List<ReportPrintRowItem> mData;
    Context mContext;
    int mLayoutId;
    int mVarId;

    public void setItemClickListener(CustomReportPrintGridAdapter.ItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    ItemClickListener onItemClickListener;

    /**
     * Stores the list reference, not a copy; CustomReportPrintGrid passes its own list here, so
     * its in-place updates show after a notify.
     */
    public CustomReportPrintGridAdapter(Context mContext, int mLayoutId, int mVarId, List data){
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.mVarId = mVarId;
        mData = data;
    }

    @NonNull
    @Override
    public CustomReportPrintGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout id must produce a CustomTablePrintRowBinding, since the generic result is
        // assigned to that type.
        CustomTablePrintRowBinding binding = DataBindingUtil.inflate(layoutInflater, mLayoutId, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        // Attached once per holder; the position is read at click time, so it follows rebinding.
        ItemClickEvent(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomReportPrintGridAdapter.ViewHolder holder, int position) {
        holder.getBinding().setVariable(mVarId, mData.get(position));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void ItemClickEvent(ViewHolder holder) {
        holder.binding.getRoot().setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Clicks on a holder that has been removed or not yet laid out are ignored.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), mData.get(position));
            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private CustomTablePrintRowBinding binding;


        public ViewHolder(CustomTablePrintRowBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

        }

        public CustomTablePrintRowBinding getBinding() {
            return binding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, ReportPrintRowItem model);
    }
}

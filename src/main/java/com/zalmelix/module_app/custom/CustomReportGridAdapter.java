/*
 * Binds ReportRowItem items to table rows and reports row clicks with the item's current position.
 * The caller's list is kept by reference. addData and removeData change that list and send the
 * matching insert or remove notice, so the list and the RecyclerView stay in step. Any other
 * change to the list needs its own notify call.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.databinding.CustomTableReportRowBinding;
import com.zalmelix.module_app.viewModel.experiment.report.ReportRowItem;

import java.util.List;

public class CustomReportGridAdapter extends RecyclerView.Adapter<CustomReportGridAdapter.ViewHolder> {

    int mVarId, mLayoutId;
    ItemClickListener onItemClickListener;

    public void setItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static interface ItemClickListener {
        public void onItemClick(int itemPosition, ReportRowItem item);
    }


    Context mContext;
    List<ReportRowItem> mData;


    class ViewHolder extends RecyclerView.ViewHolder {
        private CustomTableReportRowBinding binding;
        public ViewHolder(CustomTableReportRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public CustomTableReportRowBinding getBinding() {
            return binding;
        }
    }


    public CustomReportGridAdapter(Context context, int layoutId, int varId, List mData) {
        mContext = context;
        mLayoutId = layoutId;
        mVarId = varId;
        this.mData = mData;
    }

    public void addData(ReportRowItem item){
        mData.add(item);
        // The new row is appended, so its position is the last index, size minus 1.
        notifyItemInserted(mData.size()-1);
    }

    public void removeData(ReportRowItem item){
        // The item's index is treated as 1-based, so an item with index 3 removes position 2. The
        // row removed is the one at that position, whichever object it holds. A value that is not
        // a number, or one outside the list, throws.
        int start = Integer.valueOf(item.getIndex())-1;
        mData.remove(start);
        notifyItemRemoved(start);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast needs mLayoutId to inflate to CustomTableReportRowBinding.
        CustomTableReportRowBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), mLayoutId, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        ItemClickEvent(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.getBinding().setVariable(mVarId, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void ItemClickEvent(ViewHolder holder) {
        holder.binding.getRoot().setOnClickListener(view -> {
            int index = holder.getAdapterPosition();
            // A click that comes while the row has no adapter position is ignored.
            if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), mData.get(index));
            }
        });
    }
}

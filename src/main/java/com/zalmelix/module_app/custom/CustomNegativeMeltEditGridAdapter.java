/*
 * Puts NegativeMeltAliasModel objects into an editable RecyclerView list. Rows can be removed by
 * position or inserted at the index their model carries. A row click marks that model as the only
 * selected one and then reports it to an optional ItemClickListener. Each bind sets the model at
 * that position into binding variable mVarId.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.databinding.CustomMeltNegativeEditItemBinding;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltAliasModel;

import java.util.List;

public class CustomNegativeMeltEditGridAdapter extends
        RecyclerView.Adapter<CustomNegativeMeltEditGridAdapter.ViewHolder> {

    Context mContext;
    int mLayoutId;
    int mVarId;
    /**
     * This is the caller's list itself, held as a raw List whose elements must be
     * NegativeMeltAliasModel, so the caller must not change it without notifying.
     */
    List<NegativeMeltAliasModel> mData;
    CustomNegativeMeltEditGridAdapter.ItemClickListener onItemClickListener;

    public void setItemClickListener(CustomNegativeMeltEditGridAdapter.ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public CustomNegativeMeltEditGridAdapter(Context context, @LayoutRes int mLayoutId, int mVarId, List datas) {
        this.mContext = context;
        this.mLayoutId = mLayoutId;
        this.mVarId = mVarId;
        this.mData = datas;
    }

    public void remove(int index) {
        this.mData.remove(index);
        // notifyItemRemoved lets the removed row animate away. notifyDataSetChanged then rebinds
        // every row, so the rows that shifted up show their new contents.
        notifyItemRemoved(index);
        notifyDataSetChanged();
    }

    public void addData(NegativeMeltAliasModel data) {
        // The model's own index is its position in the list and must be between 0 and size. For
        // example, with 4 rows and index 2, the model goes in at 2, the old rows 2 and 3 move to 3
        // and 4, and the refresh starts at 2 with mData.size() - 1 = 4 as its item count.
        int index = data.getIndex();
        this.mData.add(index, data);
        notifyItemInserted(index);
        notifyItemRangeChanged(index, mData.size() - 1);
    }

    @NonNull
    @Override
    public CustomNegativeMeltEditGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomMeltNegativeEditItemBinding dataBinding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                , mLayoutId, parent, false);
        CustomNegativeMeltEditGridAdapter.ViewHolder viewHolder = new CustomNegativeMeltEditGridAdapter.ViewHolder(dataBinding);
        ItemClickEvent(viewHolder);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomNegativeMeltEditGridAdapter.ViewHolder holder, int position) {
        holder.getBinding().setVariable(mVarId, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private CustomMeltNegativeEditItemBinding binding;

        public ViewHolder(CustomMeltNegativeEditItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CustomMeltNegativeEditItemBinding getBinding() {
            return binding;
        }
    }

    private void ItemClickEvent(CustomNegativeMeltEditGridAdapter.ViewHolder viewHolder) {
        viewHolder.binding.getRoot().setOnClickListener(v -> {
            int position = viewHolder.getAdapterPosition();
            // A holder being removed reports NO_POSITION (-1). Returning here keeps the selection
            // unchanged.
            if (position == RecyclerView.NO_POSITION) return;
            // Clears every model before marking the clicked one, so at most one model in the list
            // stays selected. The adapter itself sends no notify call for this change.
            for (NegativeMeltAliasModel m : mData){
                m.setItemSelected(false);
            }
            mData.get(position).setItemSelected(true);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(viewHolder.getAdapterPosition(), mData.get(position));
            }
        });
    }

    public interface ItemClickListener {
        public void onItemClick(int position, NegativeMeltAliasModel viewModel);
    }
}

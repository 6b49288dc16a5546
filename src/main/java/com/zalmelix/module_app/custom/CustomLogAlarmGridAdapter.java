/*
 * Puts LogRowItem objects into RecyclerView rows. onCreateViewHolder inflates the row with data
 * binding and attaches a click handler once per holder. onBindViewHolder sets the item at that
 * position into binding variable mVarId. addData and removeData change the list and send notify
 * calls for just the affected row. A click passes the current adapter position and its item to an
 * optional ItemClickListener.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.databinding.CustomTableLogAlarmRowBinding;
import com.zalmelix.module_app.viewModel.setting.log.LogRowItem;

import java.util.List;

public class CustomLogAlarmGridAdapter extends RecyclerView.Adapter<CustomLogAlarmGridAdapter.ViewHolder> {

    Context mContext;
    int mLayoutId;
    int mVarId;
    /**
     * This is the caller's list, taken as a raw List. Every element must be a LogRowItem, because
     * the click path passes elements to a LogRowItem parameter.
     */
    List<LogRowItem> mData;
    CustomLogAlarmGridAdapter.ItemClickListener onItemClickListener;

    public void setItemClickListener(CustomLogAlarmGridAdapter.ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public CustomLogAlarmGridAdapter(Context context, @LayoutRes int mLayoutId, int mVarId, List datas) {
        this.mContext = context;
        this.mLayoutId = mLayoutId;
        this.mVarId = mVarId;
        this.mData = datas;
    }

    public void addData(LogRowItem data) {
        this.mData.add(data);
        // The element is always appended, so its position is size - 1.
        notifyItemInserted(mData.size() - 1);
    }
    public void removeData(LogRowItem data) {
        // Treats the item's index as 1-based: an index of 3 removes list position 2. Because the
        // position is an int, the call resolves to List.remove(int), which removes by position and
        // not by element.
        int posistion = Integer.valueOf(data.getIndex())-1;
        this.mData.remove(posistion);
        notifyItemRemoved(posistion);
    }

    @NonNull
    @Override
    public CustomLogAlarmGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomTableLogAlarmRowBinding dataBinding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                , mLayoutId, parent, false);
        CustomLogAlarmGridAdapter.ViewHolder viewHolder = new CustomLogAlarmGridAdapter.ViewHolder(dataBinding);
        ItemClickEvent(viewHolder);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomLogAlarmGridAdapter.ViewHolder holder, int position) {
        holder.getBinding().setVariable(mVarId, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private CustomTableLogAlarmRowBinding binding;

        public ViewHolder(CustomTableLogAlarmRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CustomTableLogAlarmRowBinding getBinding() {
            return binding;
        }
    }

    private void ItemClickEvent(CustomLogAlarmGridAdapter.ViewHolder viewHolder) {
        viewHolder.binding.getRoot().setOnClickListener(v -> {
            int position = viewHolder.getAdapterPosition();
            // NO_POSITION (-1) appears while a holder is being removed or has not been laid out
            // yet. Skipping it keeps mData.get from being called with -1.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(viewHolder.getAdapterPosition(), mData.get(position));
            }
        });
    }

    public interface ItemClickListener {
        public void onItemClick(int position, LogRowItem viewModel);
    }
}

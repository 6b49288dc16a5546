/*
 * Shows a list of Bread items in a RecyclerView, binding each item into a data-binding row layout
 * whose layout id and variable id come from the constructor. The list passed in is kept by
 * reference and edited in place by add and removeAfter, and each of these sends the matching
 * insert or remove notice so the rows stay in step with mData. Taps and long presses on a row both
 * go to one ItemClickListener, together with the row's position and its Bread.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.databinding.CustomBreadItemBinding;
import com.zalmelix.module_app.viewModel.custom.Bread;

import java.util.ArrayList;
import java.util.List;

public class CustomBreadTableAdapter extends RecyclerView.Adapter<CustomBreadTableAdapter.ViewHolder> {

    Context mContext;
    List<Bread> mData;
    int mLayoutId;
    int mVarId;

    /**
     * Appends at the end, so the old size is the new index: with three items, the new one lands at
     * position 3 and only that row is announced.
     */
    public void add(Bread data) {
        int lastIdx = mData.size();
        mData.add(lastIdx, data);
        notifyItemInserted(lastIdx);
    }

    /**
     * Drops every item after idx, matched by path, and reports one removed range starting at idx +
     * 1. With five items and idx 1, the paths at 2, 3 and 4 are gathered, two items remain, and
     * the range is (2, 3). If idx is at or past the last index, nothing is removed and the count
     * is 0.
     */
    public void removeAfter(int idx) {
        int count = mData.size();
        List<String> deleteList = new ArrayList<>();

        for (int i = 0; i <= count - 1; i++) {
            if (i > idx) {
                deleteList.add(mData.get(i).getPath());
            }
        }

        mData.removeIf(data -> deleteList.contains(data.getPath()));

        // Tell the adapter about the removal
        notifyItemRangeRemoved(idx + 1, count - mData.size());
    }

    ItemClickListener onItemClickListener;


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    /**
     * The list is assigned, not copied, so any outside change to it needs its own notify call.
     */
    public CustomBreadTableAdapter(Context ctx, int rid, int brid, List data) {
        mContext = ctx;
        mLayoutId = rid;
        mVarId = brid;
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomBreadItemBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                mLayoutId, parent, false
        );

        ViewHolder holder = new ViewHolder(binding);

        ItemClickEvent(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // mVarId names the layout variable that receives the Bread at this position.
        holder.getBinding().setVariable(mVarId, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Listeners are set once per holder. The position is read at click time so a reused row
     * reports its current index, and NO_POSITION is ignored.
     */
    private void ItemClickEvent(ViewHolder holder) {
        holder.binding.getRoot().setOnClickListener((v) -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(holder.getAdapterPosition(), mData.get(pos));
        });
        holder.binding.getRoot().setLongClickable(true);
        // A long press calls the same onItemClick as a tap and returns true, which marks the event
        // as handled.
        holder.binding.getRoot().setOnLongClickListener((v) -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(holder.getAdapterPosition(), mData.get(pos));
            return true;
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private CustomBreadItemBinding binding;

        public CustomBreadItemBinding getBinding() {
            return binding;
        }

        public ViewHolder(CustomBreadItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, Bread model);
    }
}

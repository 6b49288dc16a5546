/*
 * Binds a caller-owned list of UserRowItem objects to rows inflated through data binding, each row
 * carrying a drop-down whose adapter, selected item and selection callback come from its item.
 * Items are appended at the end and removed by the 1-based index stored in the item; row clicks
 * report the current position and item.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.databinding.CustomTableUserRowBinding;
import com.zalmelix.module_app.viewModel.setting.user.UserRowItem;

import java.util.List;

public class CustomUserGridAdapter extends RecyclerView.Adapter<CustomUserGridAdapter.ViewHolder> {

    Context mContext;
    int mLayoutId;
    int mVarId;
    List<UserRowItem> mData;

    public void setItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    ItemClickListener onItemClickListener;

    public CustomUserGridAdapter(Context mContext, int mLayoutId, int mVarId, List data)
    {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.mVarId = mVarId;
        this.mData = data;

    }

    public void addData(UserRowItem item) {
        // Appended at the end, so only the new last row is announced; the item's own index is not
        // read here.
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }
    public void removeData(UserRowItem item) {
        // The stored index is 1-based: an index of 3 removes list slot 2. Other items keep their
        // stored indexes, so those must stay in step with the list for later removals to hit the
        // right row.
        int i = Integer.valueOf(item.getIndex()) - 1;
        mData.remove(i);
        notifyItemRemoved(i);
    }

    public interface  ItemClickListener{
        void onItemClick(int pos, UserRowItem entity);
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CustomTableUserRowBinding v = (CustomTableUserRowBinding) DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), mLayoutId, parent, false);
        ViewHolder holder = new ViewHolder(v);
        ItemClickEvent(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.getBinding().setVariable(mVarId, (UserRowItem) mData.get(position));
        // All three drop-down settings are reapplied on each bind, so a recycled row never shows
        // another item's adapter, selection or callback.
        holder.getBinding().drop.setmCustomDropsAdapter(mData.get(position).getCustomListAdapter());
        holder.getBinding().drop.setSelectItem(mData.get(position).getDropItem());
        holder.getBinding().drop.setmOnItemSelect(mData.get(position).getOnDropSelect());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private CustomTableUserRowBinding binding;

        public ViewHolder(CustomTableUserRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CustomTableUserRowBinding getBinding() {
            return binding;
        }
    }

    private void ItemClickEvent(ViewHolder holder)
    {
        holder.binding.getRoot().setOnClickListener(v -> {
            // Position is read at click time; clicks on a row being removed (NO_POSITION) are
            // ignored.
            int position = holder.getAdapterPosition();
            if(onItemClickListener!=null && position != RecyclerView.NO_POSITION)
            {
                onItemClickListener.onItemClick(holder.getAdapterPosition(),mData.get(position));
            }
        });

    }
}

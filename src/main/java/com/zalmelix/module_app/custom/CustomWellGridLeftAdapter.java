/*
 * Binds WellLeft items into data-binding row cells for the left-hand grid. onCreateViewHolder
 * inflates layoutId and attaches one click listener per holder. onBindViewHolder sets the item
 * into binding variable varId and copies only the item's height onto the cell, so the width comes
 * from the layout. Clicks report the adapter position and the WellLeft at that position. This
 * adapter has no long-click listener.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.databinding.CustomWellItemLeftBinding;
import com.zalmelix.module_app.viewModel.experiment.sample.WellLeft;

import java.util.List;

public class CustomWellGridLeftAdapter
        extends RecyclerView.Adapter<CustomWellGridLeftAdapter.ViewHolder> {

    /**
     * Raw list, stored by reference. Its elements are cast to WellLeft only when a height is read
     * or a click is reported, so a wrong element type fails at that moment with
     * ClassCastException.
     */
    private List mData;

    Context mContext;
    /**
     * varId is the binding variable that receives each item. layoutId must inflate to a
     * CustomWellItemLeftBinding, or the cast in onCreateViewHolder fails.
     */
    int mVarId, mLayoutId;

    CustomWellGridLeftAdapter.ItemClickListener onItemClickListener;

    public void setItemClickListener(CustomWellGridLeftAdapter.ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CustomWellGridLeftAdapter(Context context, int layoutId, int varId, List data) {
        mContext = context;
        mLayoutId = layoutId;
        mVarId = varId;
        mData = data;
    }

    public CustomWellGridLeftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        CustomWellItemLeftBinding binding = DataBindingUtil.inflate(layoutInflater, mLayoutId, parent, false);
        CustomWellGridLeftAdapter.ViewHolder vh = new CustomWellGridLeftAdapter.ViewHolder(binding);
        // The listener is attached once per created holder and reads the position when clicked, so
        // recycled holders still report the item they currently show.
        ItemClickEvent(vh);
        return vh;
    }


    @Override
    public void onBindViewHolder(@NonNull CustomWellGridLeftAdapter.ViewHolder holder, int position) {
        holder.getBinding().setVariable(mVarId, this.mData.get(position));
        ViewGroup.LayoutParams params = holder.getBinding().getRoot().getLayoutParams();
        // Only the height is overwritten on each bind, so an item with getHeight 50 gives a
        // 50-high row while the width stays whatever the inflated layout params gave.
        params.height = ((WellLeft) mData.get(position)).getHeight();
        holder.getBinding().getRoot().setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return this.mData.size();
    }

    private void ItemClickEvent(CustomWellGridLeftAdapter.ViewHolder holder) {
        // item click 事件
        holder.binding.getRoot().setOnClickListener(view -> {
            // NO_POSITION means the item was removed or the data changed before the next layout,
            // so the click is ignored.
            int p = holder.getAdapterPosition();
            if (onItemClickListener != null && p != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), (WellLeft) this.mData.get(p));
            }
        });
    }

    /**
     * Keeps the binding so that binds can set variables and layout params on its root without
     * looking up views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private CustomWellItemLeftBinding binding;

        public ViewHolder(CustomWellItemLeftBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public CustomWellItemLeftBinding getBinding() {
            return binding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, WellLeft item);
    }

}

/*
 * Binds a list of WellViewModel items into data-binding cell views for the well grid. Each cell is
 * sized from its item, and clicks and long clicks are reported with the item's current position.
 * onCreateViewHolder inflates the layout given by layoutId and wires the listeners once per
 * holder. onBindViewHolder then pushes the item into binding variable varId and applies its width
 * and height. The adapter holds the caller's list itself, so a caller that changes the list must
 * notify the adapter.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.databinding.CustomWellItemBinding;
import com.zalmelix.module_app.viewModel.experiment.sample.WellViewModel;

import java.util.List;

public class CustomWellGridAdapter
        extends RecyclerView.Adapter<CustomWellGridAdapter.ViewHolder> {

    /**
     * This is the same List object that was passed to the constructor. getItemCount and every
     * lookup read it live, so a null list fails on the first count.
     */
    private List<WellViewModel> mData;

    Context mContext;
    /**
     * varId is the data-binding variable id that receives each item. layoutId is the layout
     * inflated for every cell, and it must generate a CustomWellItemBinding.
     */
    int mVarId, mLayoutId;
    CustomWellGridAdapter.ItemLongClickListener onItemLongClickListener;
    CustomWellGridAdapter.ItemClickListener onItemClickListener;

    public void setOnItemLongClickListener(CustomWellGridAdapter.ItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setItemClickListener(CustomWellGridAdapter.ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * data is a raw List, so its elements are not checked here. An element that is not a
     * WellViewModel fails with ClassCastException only when getHeight or a click reads it.
     */
    public CustomWellGridAdapter(Context context, int layoutId, int varId, List data) {
        mContext = context;
        mLayoutId = layoutId;
        mVarId = varId;
        mData = data;
    }

    public CustomWellGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView attaches the view itself. The result is cast
        // to CustomWellItemBinding, so a layout with another binding class fails here.
        CustomWellItemBinding binding =DataBindingUtil.inflate(layoutInflater, mLayoutId, parent, false);
        CustomWellGridAdapter.ViewHolder vh = new CustomWellGridAdapter.ViewHolder(binding);
        // Listeners are set once per holder rather than in onBindViewHolder, so they read the
        // position at click time instead of keeping a stale one.
        ItemClickEvent(vh);
        return vh;
    }


    @Override
    public void onBindViewHolder(@NonNull CustomWellGridAdapter.ViewHolder holder, int position) {
        holder.getBinding().setVariable(mVarId, this.mData.get(position));
        ViewGroup.LayoutParams params = holder.getBinding().getRoot().getLayoutParams();
        // The size is rewritten on every bind, so a recycled view never keeps the previous item's
        // size. For example, an item with getWidth 60 and getHeight 80 becomes a cell 60 wide and
        // 80 high.
        params.height = mData.get(position).getHeight();
        params.width = mData.get(position).getWidth();
        holder.getBinding().getRoot().setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return this.mData.size();
    }

    private void ItemClickEvent(CustomWellGridAdapter.ViewHolder holder) {
        // item click 事件
        holder.binding.getRoot().setOnClickListener(view -> {
            // getAdapterPosition gives NO_POSITION for a removed item or while data changes wait
            // for layout, and those clicks are dropped.
            int p = holder.getAdapterPosition();
            if (onItemClickListener != null && p != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), this.mData.get(p));
            }
        });

        holder.binding.getRoot().setLongClickable(true);
        holder.binding.getRoot().setOnLongClickListener(view -> {
            int p = holder.getAdapterPosition();
            if (onItemLongClickListener != null && p != RecyclerView.NO_POSITION) {
                onItemLongClickListener.onItemLongClick(view, holder.getAdapterPosition(), this.mData.get(p));
            }
            // Returns true even when no listener is set, so a long press is always consumed and
            // never also fires the plain click.
            return true;
        });
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can set variables without looking up child
     * views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private CustomWellItemBinding binding;

        public ViewHolder(CustomWellItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public CustomWellItemBinding getBinding() {
            return binding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, WellViewModel item);
    }

    public interface ItemLongClickListener {
        void onItemLongClick(View view, int position, WellViewModel item);
    }
}

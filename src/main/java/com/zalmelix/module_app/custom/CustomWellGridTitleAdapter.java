/*
 * Binds WellTitle items into data-binding header cells. onCreateViewHolder inflates layoutId and
 * sets one click listener per holder. onBindViewHolder puts the item into binding variable varId
 * and applies the item's width and height to the cell. Clicks report the adapter position and the
 * WellTitle at that position. Because the list is held by reference, changes made by the caller
 * need an adapter notify call before they show.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.databinding.CustomWellItemTitleBinding;
import com.zalmelix.module_app.viewModel.experiment.sample.WellTitle;

import java.util.List;

public class CustomWellGridTitleAdapter
        extends RecyclerView.Adapter<CustomWellGridTitleAdapter.ViewHolder> {

    /**
     * Raw list taken from the constructor without copying. Elements are cast to WellTitle only
     * when sized or clicked, and a wrong type fails at that point.
     */
    private List mData;

    Context mContext;
    /**
     * layoutId must inflate to a CustomWellItemTitleBinding, and varId is the binding variable
     * that receives each WellTitle.
     */
    int mVarId, mLayoutId;

    CustomWellGridTitleAdapter.ItemClickListener onItemClickListener;

    public void setItemClickListener(CustomWellGridTitleAdapter.ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CustomWellGridTitleAdapter(Context context, int layoutId, int varId, List data) {
        mContext = context;
        mLayoutId = layoutId;
        mVarId = varId;
        mData = data;
    }

    public CustomWellGridTitleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView attaches the inflated view itself.
        CustomWellItemTitleBinding binding = DataBindingUtil.inflate(layoutInflater, mLayoutId, parent, false);
        CustomWellGridTitleAdapter.ViewHolder vh = new CustomWellGridTitleAdapter.ViewHolder(binding);
        // Wiring listeners once per holder, not per bind, lets the click read the holder's current
        // position instead of a stale one.
        ItemClickEvent(vh);
        return vh;
    }


    @Override
    public void onBindViewHolder(@NonNull CustomWellGridTitleAdapter.ViewHolder holder, int position) {
        holder.getBinding().setVariable(mVarId, this.mData.get(position));
        ViewGroup.LayoutParams params = holder.getBinding().getRoot().getLayoutParams();
        // Width and height are both rewritten on every bind, so a recycled cell never keeps a
        // previous item's size. For example, getWidth 40 and getHeight 30 make a 40 by 30 cell.
        params.height = ((WellTitle) mData.get(position)).getHeight();
        params.width = ((WellTitle) mData.get(position)).getWidth();
        holder.getBinding().getRoot().setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return this.mData.size();
    }

    private void ItemClickEvent(CustomWellGridTitleAdapter.ViewHolder holder) {
        // item click 事件
        holder.binding.getRoot().setOnClickListener(view -> {
            // A click is skipped when the position is NO_POSITION, as for a removed item or data
            // changed since the last layout.
            int p = holder.getAdapterPosition();
            if (onItemClickListener != null && p != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), (WellTitle) this.mData.get(p));
            }
        });
    }

    /**
     * Keeps the binding so onBindViewHolder can update variables and root layout params directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private CustomWellItemTitleBinding binding;

        public ViewHolder(CustomWellItemTitleBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public CustomWellItemTitleBinding getBinding() {
            return binding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, WellTitle item);
    }
}

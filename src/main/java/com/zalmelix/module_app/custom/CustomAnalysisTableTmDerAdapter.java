/*
 * A RecyclerView adapter that inflates one data-bound row per AnalysisTableTmDerItem and binds the
 * item into the layout variable mVarId. It keeps the caller's list by reference, so the owner
 * changes that list in place and then calls a notify method. A click listener is attached once,
 * when each holder is created, and it reports the holder's current position and the item at that
 * position.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.databinding.CustomAnalysisTableTmDerRowBinding;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.AnalysisTableTmDerItem;

import java.util.List;

public class CustomAnalysisTableTmDerAdapter extends RecyclerView.Adapter<CustomAnalysisTableTmDerAdapter.ViewHolder> {

    /**
     * The same list object the caller passed in, not a copy. Replacing the caller's variable does
     * not reach the adapter; only changes to this list do.
     */
    List<AnalysisTableTmDerItem> mData;
    int mLayoutId, mVarId;
    Context mContext;
    ItemClickListener onItemClickListener;

    public void setItemClickListener(ItemClickListener _onItemClickListener) {
        this.onItemClickListener = _onItemClickListener;
    }
    /**
     * Takes a raw List, so an element of another type gets through here and only fails when the
     * row binding receives it.
     */
    public CustomAnalysisTableTmDerAdapter(Context mContext, int mLayoutId, int mVarId, List data) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.mVarId = mVarId;
        this.mData = data;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, mLayoutId, parent, false);
        // This cast assumes mLayoutId inflates a CustomAnalysisTableTmDerRowBinding. Any other
        // layout throws ClassCastException here.
        ViewHolder holder = new ViewHolder((CustomAnalysisTableTmDerRowBinding) binding);
        // The listener is attached at creation rather than in onBindViewHolder, so a recycled
        // holder never collects extra listeners. The position is read at click time, so it follows
        // rebinding.
        ItemClickEvent(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // If the layout has no variable with id mVarId, setVariable binds nothing and the row
        // shows no data.
        holder.getBinding().setVariable(mVarId, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private CustomAnalysisTableTmDerRowBinding binding;

        public ViewHolder(@NonNull CustomAnalysisTableTmDerRowBinding v) {
            super(v.getRoot());
            this.binding = v;
        }

        public CustomAnalysisTableTmDerRowBinding getBinding() {
            return binding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, AnalysisTableTmDerItem row);
    }

    private void ItemClickEvent(ViewHolder viewHolder) {
        viewHolder.binding.getRoot().setOnClickListener(view -> {
            int position = viewHolder.getAdapterPosition();
            // NO_POSITION means the holder has been removed or is waiting for a layout pass, so
            // mData.get would have no valid index to read.
            if (onItemClickListener!=null && position != RecyclerView.NO_POSITION){
                onItemClickListener.onItemClick(viewHolder.getAdapterPosition(),mData.get(position));
            }
        });
    }
}

/*
 * Shows a caller-owned list of SnpDetectorAnalysisSettingModel objects in rows inflated from a
 * layout id chosen by the caller and bound through data binding. Each bind sets the row's model
 * under the given variable id, and clicks on a row are reported with the row's current position
 * and model.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.databinding.CustomSnpSettingItemBinding;
import com.zalmelix.module_app.window.analysis.SnpDetectorAnalysisSettingModel;

import java.util.List;

public class CustomSnpSettingGridAdapter extends RecyclerView.Adapter<CustomSnpSettingGridAdapter.ViewHolder> {

    Context mContext;
    int mLayoutId;
    int mVarId;
    /**
     * Kept by reference from the constructor; after changing it the caller must notify the
     * adapter.
     */
    List<SnpDetectorAnalysisSettingModel> mData;
    ItemClickListener onItemClickListener;

    public void setItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public CustomSnpSettingGridAdapter(Context mContext, int mLayoutId, int mVarId, List data) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.mVarId = mVarId;
        this.mData = data;
    }

    public interface ItemClickListener {
        void onItemClick(int pos, SnpDetectorAnalysisSettingModel model);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The layout passed as mLayoutId must generate CustomSnpSettingItemBinding, or this cast
        // throws ClassCastException.
        CustomSnpSettingItemBinding v = (CustomSnpSettingItemBinding) DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), mLayoutId, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // The click listener is attached once per holder here, not on each bind, and looks up its
        // position only when clicked.
        ItemClickEvent(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.getBinding().setVariable(mVarId, mData.get(position));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private CustomSnpSettingItemBinding binding;

        public ViewHolder(CustomSnpSettingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CustomSnpSettingItemBinding getBinding() {
            return binding;
        }
    }

    private void ItemClickEvent(ViewHolder holder) {
        holder.binding.getRoot().setOnClickListener(v -> {
            // NO_POSITION comes back while the row is being removed or its position is not yet
            // known; such clicks are dropped.
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), mData.get(position));
            }
        });

    }
}

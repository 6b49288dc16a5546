/*
 * Binds a list of DetectorCtAnalysisSettingModel items to rows inflated from a data-binding
 * layout, setting each item into the layout variable given to the constructor. A tap on a row goes
 * to one ItemClickListener with the row's current position and its item; long presses are not
 * handled.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.databinding.CustomCtSettingItemBinding;
import com.zalmelix.module_app.window.analysis.DetectorCtAnalysisSettingModel;

import java.util.List;

public class CustomCtSettingGridAdapter extends RecyclerView.Adapter<CustomCtSettingGridAdapter.ViewHolder> {

    Context mContext;
    List<DetectorCtAnalysisSettingModel> mData;
    int mLayoutId;
    int mVarId;

    ItemClickListener onItemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position, DetectorCtAnalysisSettingModel model);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    /**
     * rid is the row layout and brid the binding variable id. The list is kept by reference, so
     * its current size drives getItemCount.
     */
    public CustomCtSettingGridAdapter(Context ctx, int rid, int brid, List data) {
        mContext = ctx;
        mLayoutId = rid;
        mVarId = brid;
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomCtSettingItemBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                mLayoutId, parent, false
        );

        ViewHolder holder = new ViewHolder(binding);

        // Click handling is wired once, when the holder is created, not on every bind.
        ItemClickEvent(holder);
        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private CustomCtSettingItemBinding binding;

        public CustomCtSettingItemBinding getBinding() {
            return binding;
        }

        public ViewHolder(CustomCtSettingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CustomCtSettingGridAdapter.ViewHolder holder, int position) {
        holder.getBinding().setVariable(mVarId, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void ItemClickEvent(ViewHolder holder) {
        holder.binding.getRoot().setOnClickListener((v) -> {
            // The position is read when the tap happens, so a reused row reports its current
            // index. A tap is skipped when the position is NO_POSITION or when no listener is set.
            int pos = holder.getAdapterPosition();
            if(onItemClickListener != null && pos != RecyclerView.NO_POSITION)
                onItemClickListener.onItemClick(holder.getAdapterPosition(), mData.get(pos));
        });
    }
}

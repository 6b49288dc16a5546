/*
 * Puts MeltAssayAnalysisSettingModel objects into RecyclerView rows through data binding.
 * onCreateViewHolder inflates the row layout and attaches one click handler per holder.
 * onBindViewHolder sets the model at that position into binding variable mVarId. The adapter has
 * no mutators, so a caller that changes mData must send the notify calls itself.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.databinding.CustomMeltSettingItemBinding;
import com.zalmelix.module_app.window.analysis.MeltAssayAnalysisSettingModel;

import java.util.List;

public class CustomMeltSettingGridAdapter extends RecyclerView.Adapter<CustomMeltSettingGridAdapter.ViewHolder> {

    Context mContext;
    int mLayoutId;
    int mVarId;
    /**
     * The caller's raw List is stored as it is. Its elements must be
     * MeltAssayAnalysisSettingModel, because clicks pass them to a parameter of that type.
     */
    List<MeltAssayAnalysisSettingModel> mData;
    CustomMeltSettingGridAdapter.ItemClickListener onItemClickListener;

    public void setItemClickListener(CustomMeltSettingGridAdapter.ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public CustomMeltSettingGridAdapter(Context context, @LayoutRes int mLayoutId, int mVarId, List datas) {
        this.mContext = context;
        this.mLayoutId = mLayoutId;
        this.mVarId = mVarId;
        this.mData = datas;
    }

    @NonNull
    @Override
    public CustomMeltSettingGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomMeltSettingItemBinding dataBinding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                , mLayoutId, parent, false);
        CustomMeltSettingGridAdapter.ViewHolder viewHolder = new CustomMeltSettingGridAdapter.ViewHolder(dataBinding);
        // The handler is attached once here, not on every bind, and it reads the holder's position
        // only when the click happens, so recycling or moving the row cannot leave it with a stale
        // index.
        ItemClickEvent(viewHolder);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomMeltSettingGridAdapter.ViewHolder holder, int position) {
        holder.getBinding().setVariable(mVarId, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private CustomMeltSettingItemBinding binding;

        public ViewHolder(CustomMeltSettingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CustomMeltSettingItemBinding getBinding() {
            return binding;
        }
    }

    private void ItemClickEvent(CustomMeltSettingGridAdapter.ViewHolder viewHolder) {
        viewHolder.binding.getRoot().setOnClickListener(v -> {
            int position = viewHolder.getAdapterPosition();
            // Clicks on a holder that is being removed report NO_POSITION (-1). They are dropped
            // so that mData is never indexed with -1.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(viewHolder.getAdapterPosition(), mData.get(position));
            }
        });
    }

    public interface ItemClickListener {
        public void onItemClick(int position, MeltAssayAnalysisSettingModel viewModel);
    }
}

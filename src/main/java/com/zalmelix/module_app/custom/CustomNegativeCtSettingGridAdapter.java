/*
 * Puts NegativeAssayModel objects into RecyclerView rows. Besides setting the model into binding
 * variable mVarId, each bind also sets up the row's itemJudgementDrop. The drop's adapter,
 * selected index and selection listener all come from the model. Each holder gets one row click
 * handler, which reports the current position and model to an optional ItemClickListener.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.databinding.CustomCtNegativeSettingItemBinding;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeAssayModel;

import java.util.List;

public class CustomNegativeCtSettingGridAdapter extends RecyclerView.Adapter<CustomNegativeCtSettingGridAdapter.ViewHolder> {

    Context mContext;
    int mLayoutId;
    int mVarId;
    /**
     * This is the caller's raw list, not a copy. It must hold only NegativeAssayModel elements,
     * since the bind and click paths call NegativeAssayModel methods and parameters on them.
     */
    List<NegativeAssayModel> mData;
    CustomNegativeCtSettingGridAdapter.ItemClickListener onItemClickListener;

    public void setItemClickListener(CustomNegativeCtSettingGridAdapter.ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public CustomNegativeCtSettingGridAdapter(Context context, @LayoutRes int mLayoutId, int mVarId, List datas) {
        this.mContext = context;
        this.mLayoutId = mLayoutId;
        this.mVarId = mVarId;
        this.mData = datas;
    }

    @NonNull
    @Override
    public CustomNegativeCtSettingGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomCtNegativeSettingItemBinding dataBinding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                , mLayoutId, parent, false);
        CustomNegativeCtSettingGridAdapter.ViewHolder viewHolder = new CustomNegativeCtSettingGridAdapter.ViewHolder(dataBinding);
        ItemClickEvent(viewHolder);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomNegativeCtSettingGridAdapter.ViewHolder holder, int position) {
        holder.getBinding().setVariable(mVarId, mData.get(position));
        // Holders are recycled, so all three drop settings are written on every bind. If any were
        // skipped, a reused row would keep the previous model's choices, selection or listener.
        holder.getBinding().itemJudgementDrop.setmCustomDropsAdapter(mData.get(position).getCustomListAdapter());
        // Sets the drop's selection from the model's judgement value, so the drop shows the choice
        // stored in the model.
        holder.getBinding().itemJudgementDrop.setSelectItemIndex(mData.get(position).getJudgement());
        holder.getBinding().itemJudgementDrop.setmOnItemSelect(mData.get(position).getOnDropSelect());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private CustomCtNegativeSettingItemBinding binding;

        public ViewHolder(CustomCtNegativeSettingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CustomCtNegativeSettingItemBinding getBinding() {
            return binding;
        }
    }

    private void ItemClickEvent(CustomNegativeCtSettingGridAdapter.ViewHolder viewHolder) {
        viewHolder.binding.getRoot().setOnClickListener(v -> {
            int position = viewHolder.getAdapterPosition();
            // Clicks that report NO_POSITION (-1) come from holders that are being removed. They
            // are ignored so that mData.get(-1) is never called.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(viewHolder.getAdapterPosition(), mData.get(position));
            }
        });
    }

    public interface ItemClickListener {
        public void onItemClick(int position, NegativeAssayModel viewModel);
    }
}

/*
 * Puts NegativeMeltAssayModel objects into RecyclerView rows through data binding. Each row's
 * model is set into binding variable mVarId on bind. A click handler attached once per holder
 * keeps the selection single: it unmarks every model, marks the clicked one, and then calls an
 * optional ItemClickListener. The adapter has no add or remove methods, so list changes and their
 * notify calls are up to the caller.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.databinding.CustomMeltNegativeSettingItemBinding;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.NegativeMeltAssayModel;

import java.util.List;

public class CustomNegativeMeltSettingGridAdapter extends
        RecyclerView.Adapter<CustomNegativeMeltSettingGridAdapter.ViewHolder> {

    Context mContext;
    int mLayoutId;
    int mVarId;
    /**
     * This is the caller's raw List. It is used directly, not copied, and must contain only
     * NegativeMeltAssayModel elements.
     */
    List<NegativeMeltAssayModel> mData;
    CustomNegativeMeltSettingGridAdapter.ItemClickListener onItemClickListener;

    public void setItemClickListener(CustomNegativeMeltSettingGridAdapter.ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public CustomNegativeMeltSettingGridAdapter(Context context, @LayoutRes int mLayoutId, int mVarId, List datas) {
        this.mContext = context;
        this.mLayoutId = mLayoutId;
        this.mVarId = mVarId;
        this.mData = datas;
    }

    @NonNull
    @Override
    public CustomNegativeMeltSettingGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomMeltNegativeSettingItemBinding dataBinding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                , mLayoutId, parent, false);
        CustomNegativeMeltSettingGridAdapter.ViewHolder viewHolder = new CustomNegativeMeltSettingGridAdapter.ViewHolder(dataBinding);
        // The handler is wired once when the holder is created. At click time it looks up the
        // holder's current position, so a recycled holder always acts on the row it shows now.
        ItemClickEvent(viewHolder);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomNegativeMeltSettingGridAdapter.ViewHolder holder, int position) {
        holder.getBinding().setVariable(mVarId, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private CustomMeltNegativeSettingItemBinding binding;

        public ViewHolder(CustomMeltNegativeSettingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CustomMeltNegativeSettingItemBinding getBinding() {
            return binding;
        }
    }

    private void ItemClickEvent(CustomNegativeMeltSettingGridAdapter.ViewHolder viewHolder) {
        viewHolder.binding.getRoot().setOnClickListener(v -> {
            int position = viewHolder.getAdapterPosition();
            // While a holder is being removed it reports NO_POSITION (-1). Returning early leaves
            // every model's selection as it was.
            if (position == RecyclerView.NO_POSITION) return;
            // Unmarks every model first, so after a click exactly one model, the clicked one, is
            // selected. No notify call is sent from here.
            for (NegativeMeltAssayModel m : mData){
                m.setItemSelected(false);
            }
            mData.get(position).setItemSelected(true);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(viewHolder.getAdapterPosition(), mData.get(position));
            }
        });
    }

    public interface ItemClickListener {
        public void onItemClick(int position, NegativeMeltAssayModel viewModel);
    }
}

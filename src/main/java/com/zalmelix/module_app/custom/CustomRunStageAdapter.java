/*
 * Lists program stages, each row holding a foot drop-down and a nested step table. Each stage
 * model supplies a CustomRunStepAdapter through getAdapter(mContext), and on bind the three step
 * callbacks kept here are passed to that adapter before it is attached to the table, so setters
 * called later reach a stage only when it is bound again. Stage edits locate rows by each model's
 * getIndex(), which must match its position in mData; step edits are forwarded to that stage's
 * step adapter.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.RunStageLayoutBinding;
import com.zalmelix.module_app.databinding.RunStepLayoutBinding;
import com.zalmelix.module_app.viewModel.experiment.program.RunStageViewModel;
import com.zalmelix.module_app.viewModel.experiment.program.RunStepViewModel;

import java.util.List;

public class CustomRunStageAdapter extends RecyclerView.Adapter<CustomRunStageAdapter.ViewHolder>{
    /**
     * Kept here only to be handed to each stage's step adapter on bind.
     */
    CustomRunStepAdapter.ItemClickListener onRunStepItemClickListener;
    RunStepViewModel.OnTargetTempChange onTargetTempChange;
    CustomRunStepAdapter.ImgClickListener onImgClickListener;
    private List<RunStageViewModel> mData;

    Context mContext;
    int mLayoutId;
    int mVarId;

    public CustomRunStageAdapter(Context mContext, int mLayoutId, int mVarId, List data){
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.mVarId = mVarId;
        mData = data;
    }

    /**
     * Besides the removal notice, a full data change is sent, so every remaining row is rebound.
     */
    public void remove(int position){
        mData.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * The stage is looked up by its getIndex() value and the step is removed through that stage's
     * step adapter.
     */
    public void removeRunStep(RunStageViewModel viewModel, RunStepViewModel idx){
        int position = viewModel.getIndex();
        mData.get(position).getAdapter(mContext).remove(idx);
    }

    /**
     * getIndex() must lie between 0 and the list size, or List.add throws
     * IndexOutOfBoundsException. Example: inserting at 1 into three stages gives four, and the
     * change range starts at 1 with count 3, rebinding rows 1 to 3.
     */
    public void addData(RunStageViewModel viewModel){
        int position = viewModel.getIndex();
        mData.add(position, viewModel);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, mData.size() - 1);
    }

    /**
     * Adds the step through the step adapter of the stage found by getIndex().
     */
    public void addRunStep(RunStageViewModel viewModel, RunStepViewModel idx, boolean isSelectDefault){
        int position = viewModel.getIndex();
        mData.get(position).getAdapter(mContext).addData(idx);
    }

    public interface ItemClickListener {
        void onItemClick(int position, RunStageViewModel model);
    }

    ItemClickListener onItemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    public void setOnRunStepItemClickListener(CustomRunStepAdapter.ItemClickListener itemClickListener) {
        this.onRunStepItemClickListener = itemClickListener;
    }

    public void setOnTargetTempChange(RunStepViewModel.OnTargetTempChange onTargetTempChange) {
        this.onTargetTempChange = onTargetTempChange;
    }

    public void setOnImgClickListener(CustomRunStepAdapter.ImgClickListener onImgClickListener) {
        this.onImgClickListener = onImgClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RunStageLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, mLayoutId, parent, false);
        // A step-row binding is inflated along with each stage row and kept in the holder,
        // reachable through getChildBinding.
        RunStepLayoutBinding childBinding = DataBindingUtil.inflate(layoutInflater, R.layout.run_step_layout, parent, false);
        ViewHolder holder = new ViewHolder(binding, childBinding);
        ItemClickEvent(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The drop-down takes its adapter, current selection and selection callback from the stage
        // model.
        holder.getBinding().footDrop.setmCustomDropsAdapter(mData.get(position).getCustomListAdapter());
        holder.getBinding().footDrop.setSelectItem(mData.get(position).getDropItem());
        holder.getBinding().footDrop.setmOnItemSelect(mData.get(position).getOnDropSelect());
        holder.getBinding().setVariable(mVarId, mData.get(position));
        final CustomRunStepTable runStepTable = holder.getBinding().runStepTable;
        // Obtained with the same getAdapter call that addRunStep and removeRunStep use; the
        // callbacks are set again on every bind, so the latest setter values apply.
        final CustomRunStepAdapter adapter = mData.get(position).getAdapter(mContext);
        adapter.setOnItemClickListener(onRunStepItemClickListener);
        adapter.setOnTargetTempChange(onTargetTempChange);
        adapter.setOnImgClickListener(onImgClickListener);
        runStepTable.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void ItemClickEvent(ViewHolder holder) {
        holder.binding.getRoot().setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Clicks from holders that were removed or are waiting for layout are dropped.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), mData.get(position));
            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RunStageLayoutBinding binding;
        private RunStepLayoutBinding childBinding;

        public ViewHolder(RunStageLayoutBinding binding, RunStepLayoutBinding childBinding) {
            super(binding.getRoot());
            this.binding = binding;
            this.childBinding = childBinding;
        }

        public RunStageLayoutBinding getBinding() {
            return binding;
        }

        public RunStepLayoutBinding getChildBinding() {
            return childBinding;
        }
    }
}

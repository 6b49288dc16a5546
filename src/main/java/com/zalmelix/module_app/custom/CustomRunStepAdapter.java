/*
 * Binds a caller-owned list of RunStepViewModel objects to rows inflated through data binding.
 * Each row gets its model as the binding variable, the shared target-temperature listener and a
 * height taken from the model. Inserts and removals use the index stored in the model as the list
 * position, and row and scan-image clicks are resolved to the holder's current adapter position
 * when they happen.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.databinding.RunStepLayoutBinding;
import com.zalmelix.module_app.viewModel.experiment.program.RunStepViewModel;

import java.util.List;

public class CustomRunStepAdapter extends RecyclerView.Adapter<CustomRunStepAdapter.ViewHolder> {

    Context mContext;
    int mLayoutId;
    int mVarId;
    /**
     * The caller's list itself, so changes made from outside need a notify call before the rows
     * reflect them.
     */
    private List<RunStepViewModel> mData;
    ItemClickListener onItemClickListener;
    ImgClickListener onImgClickListener;
    RunStepViewModel.OnTargetTempChange onTargetTempChange;

    class ViewHolder extends RecyclerView.ViewHolder {

        private RunStepLayoutBinding binding;

        public ViewHolder(RunStepLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public RunStepLayoutBinding getBinding() {
            return binding;
        }
    }

    public CustomRunStepAdapter(Context mContext, int mLayoutId, int mVarId, List data) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.mVarId = mVarId;
        this.mData = data;
    }

    public void addData(RunStepViewModel item) {

        // The model's own index is the insert slot; it must lie between 0 and the list size or add
        // throws IndexOutOfBoundsException.
        int position = item.getIndex();
        mData.add(position, item);
        notifyItemInserted(position);
        // Rows from the insert slot onward are marked changed so they rebind and pick up their
        // shifted data.
        notifyItemRangeChanged(position, mData.size() - 1);
    }

    public void remove(RunStepViewModel runStepViewModel) {
        // Removal goes by the stored index, not by finding the object, so that index must match
        // the model's current slot in the list.
        int position = runStepViewModel.getIndex();
        mData.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(int pos, RunStepViewModel runStep);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface ImgClickListener {
        void onImgClick(RunStepViewModel runStep);
    }

    public void setOnTargetTempChange(RunStepViewModel.OnTargetTempChange listener) {
        this.onTargetTempChange = listener;
    }

    public void setOnImgClickListener(ImgClickListener listener) {
        this.onImgClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RunStepLayoutBinding v = (RunStepLayoutBinding) DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), mLayoutId, parent, false);
        ViewHolder holder = new ViewHolder(v);
        ItemClickEvent(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener is put on the model before the binding receives it, so the model already
        // carries it when the row is bound.
        mData.get(position).setOnTargetTempChange(this.onTargetTempChange);
        holder.getBinding().setVariable(mVarId, mData.get(position));
        ViewGroup.LayoutParams lp = holder.getBinding().getRoot().getLayoutParams();
        // Row height comes from the model on each bind, so a recycled row never keeps a previous
        // row's height.
        lp.height = mData.get(position).getHeight();
        holder.getBinding().getRoot().setLayoutParams(lp);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void ItemClickEvent(ViewHolder holder) {
        holder.binding.getRoot().setOnClickListener(v -> {
            // Read at click time rather than captured at creation, so the position stays right
            // after inserts and removals; NO_POSITION means the row is being removed.
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), mData.get(position));
            }
        });
        holder.binding.scanImg.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onImgClickListener != null && position != RecyclerView.NO_POSITION) {
                onImgClickListener.onImgClick(mData.get(position));
            }
        });
    }
}

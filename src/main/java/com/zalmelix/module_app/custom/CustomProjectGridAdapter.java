/*
 * Binds ProjectAssayModel items to rows through data binding and passes row clicks and text edits
 * back to its callers. onCreateViewHolder inflates a row and attaches its listeners once per
 * holder. onBindViewHolder then fills the row with the item at that position. Each listener reads
 * the holder's current adapter position when it fires, so it always acts on the item shown at that
 * moment.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.CustomProjectItemBinding;
import com.zalmelix.module_app.viewModel.experiment.project.ProjectAssayModel;

import java.util.List;

public class CustomProjectGridAdapter extends RecyclerView.Adapter<CustomProjectGridAdapter.ViewHolder> {

    /**
     * mLayoutId must inflate to CustomProjectItemBinding; mVarId is the binding variable that
     * receives each item.
     */
    int mVarId, mLayoutId;
    ItemClickListener onItemClickListener;

    public void setItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static interface ItemClickListener {
        public void onItemClick(int itemPosition, ProjectAssayModel item);
    }


    Context mContext;
    List<ProjectAssayModel> mData;


    class ViewHolder extends RecyclerView.ViewHolder {
        private CustomProjectItemBinding binding;
        public ViewHolder(CustomProjectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public CustomProjectItemBinding getBinding() {
            return binding;
        }
    }


    /**
     * The caller's list is kept by reference, so any change to it must be followed by a matching
     * notify call on this adapter.
     */
    public CustomProjectGridAdapter(Context context, int layoutId, int varId, List mData) {
        mContext = context;
        mLayoutId = layoutId;
        mVarId = varId;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast needs mLayoutId to name the custom_project_item layout; any other layout fails
        // here.
        CustomProjectItemBinding binding = DataBindingUtil.inflate((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), mLayoutId, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        ItemClickEvent(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.getBinding().setVariable(mVarId, mData.get(position));
        // A recycled row gets the item's own drop-down adapter, selection and listener, so no
        // state is left over from the row's previous item.
        holder.getBinding().dyeTypeDrop.setmCustomDropsAdapter(mData.get(position).getCustomListAdapter());
        holder.getBinding().dyeTypeDrop.setSelectItem(mData.get(position).getDyeDropItem());
        holder.getBinding().dyeTypeDrop.setmOnItemSelect(mData.get(position).getOnDropSelect());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void ItemClickEvent(ViewHolder holder) {
        // A click that lands while the row has no adapter position, for example during removal, is
        // ignored.
        holder.binding.getRoot().setOnClickListener(view -> {
            int index = holder.getAdapterPosition();
            if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), mData.get(index));
            }
        });
        // One listener serves all three text fields, and view is the field that fired it.
        TextView.OnEditorActionListener mAction = (view, i, event) -> {
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) return false;
            ProjectAssayModel item = mData.get(index);
            int type = 0;
            ProjectAssayModel.OnTextChange action = item.getOnTextChange();
            String name = view.getEditableText().toString();
            // If the text equals the item's assay name, no change is reported.
            if(item.getAssayName().equals(name)){
                return false;
            }
            // The change is reported for the keyboard's Done action and for IME_NULL, which comes
            // from the Enter key. Code 66 is passed for detectorTxt and 13 for the other two
            // fields.
            if(i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_NULL){
                if (view.getId() == R.id.detectorTxt) {
                    type = 66;
                } else {
                    type = 13;
                }
                if(action != null) {
                    action.onChange(type, mData.get(index), view.getEditableText().toString());
                }
            }
            // Returning false lets the default editor action run as well.
            return false;
        };
        holder.binding.assayTxt.setOnEditorActionListener(mAction);
        holder.binding.assayTxt1.setOnEditorActionListener(mAction);
        holder.binding.detectorTxt.setOnEditorActionListener(mAction);
    }

}

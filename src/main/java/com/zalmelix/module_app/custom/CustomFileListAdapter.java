/*
 * Binds a list of FileModel items to rows inflated from a data-binding layout, setting each item
 * into the binding variable given at construction. The adapter works on the list instance it was
 * given, so setData, addData, addDataList and delete also change the caller's list. Each of these
 * calls notifyDataSetChanged to redraw. Click and long-click listeners receive the row position
 * and its item.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.viewModel.file.FileModel;

import java.util.List;

public class CustomFileListAdapter<T> extends BaseAdapter {
    private Context context;
    private int layoutId;
    private List<FileModel> list;
    private int variableId;
    private LayoutInflater inflater;
    public void setItemClickListener(ItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }
    private ItemClickListener onItemClick;
    public void setOnItemLongClickListener(ItemLongClickListener onItemLongClick) {
        this.onItemLongClick = onItemLongClick;
    }
    private ItemLongClickListener onItemLongClick;

    public CustomFileListAdapter(Context context, int layoutId, List<FileModel> list, int variableId) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
        this.variableId = variableId;
        this.inflater = LayoutInflater.from(context);
    }

    public List getDatas() {
        return this.list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    /**
     * The list is cleared before the new items are added, so passing the adapter's own list (for
     * example from getDatas) leaves it empty.
     */
    public void setData(List<FileModel> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(FileModel data) {
        // New items go to index 0, so they appear at the top of the list.
        this.list.add(0, data);
        notifyDataSetChanged();
    }

    public void addDataList(List<FileModel> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * An index outside 0..size-1 makes List.remove throw IndexOutOfBoundsException.
     */
    public void delete(int i) {
        this.list.remove(i);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewDataBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
        } else {
            binding = DataBindingUtil.getBinding(view);
        }
        binding.setVariable(variableId, list.get(i));
        // Listeners are set again on each bind, so a recycled row reports its current position;
        // the item is read at click time.
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemClick(i, list.get(i));
            }
        });
        binding.getRoot().setLongClickable(true);
        binding.getRoot().setOnLongClickListener(v -> {
            if (onItemLongClick != null) {
                onItemLongClick.onItemLongClick(i, list.get(i));
            }
            // Returning true consumes the long press, so the row's click listener does not also
            // fire for it.
            return true;
        });
        return binding.getRoot();
    }

    public interface ItemClickListener {
        void onItemClick(int i, FileModel model);
    }

    public interface ItemLongClickListener {
        void onItemLongClick(int i, FileModel model);
    }

}

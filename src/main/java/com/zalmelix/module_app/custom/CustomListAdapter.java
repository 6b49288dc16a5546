/*
 * Shows an in-memory list in an AdapterView through data binding. Each row layout is inflated
 * once, and each getView call sets the row's element into the binding variable chosen at
 * construction. The mutators change the list and then call notifyDataSetChanged, so the widget
 * asks getCount and getView again. A row click passes that row's element to an optional
 * OnItemSelect.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class CustomListAdapter<T> extends BaseAdapter {

    private Context context;
    private int layoutId;
    /**
     * The three-argument constructor keeps this empty list. The four-argument constructor stores
     * the caller's own list object instead, so the mutators below change that list.
     */
    private List<T> list = new ArrayList<>();
    private LayoutInflater inflater;
    private int variableId;

    public CustomListAdapter(Context context, int layoutId, int variableId) {
        this.context = context;
        this.layoutId = layoutId;
        this.variableId = variableId;
        inflater = LayoutInflater.from(context);
    }

    public CustomListAdapter(Context context, int layoutId, List<T> list, int variableId) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
        this.variableId = variableId;
        inflater = LayoutInflater.from(context);
    }

    private OnItemSelect mOnItemSelect;

    public void setmOnItemSelect(OnItemSelect mOnItemSelect) {
        this.mOnItemSelect = mOnItemSelect;
    }

    public List<T> getDatas() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the row's position, so after an insert or a delete the same id can belong to a
        // different element.
        return i;
    }

    /**
     * Copies the elements into the held list rather than replacing it. An empty data list leaves
     * the adapter with no rows.
     */
    public void setData(List<T> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(T data) {
        list.add(data);
        notifyDataSetChanged();
    }

    public void addDataList(List<T> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void delete(int position) {
        // Later elements shift down by one. An index outside 0..size-1 throws
        // IndexOutOfBoundsException.
        list.remove(position);
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding viewDataBinding;
        if (convertView == null) {
            viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        } else {
            // A recycled convertView must carry a binding inflated above, because getBinding finds
            // it from the view.
            viewDataBinding = DataBindingUtil.getBinding(convertView);
        }
        viewDataBinding.setVariable(this.variableId, list.get(position));
        // The listener is set again on every call, so a recycled row reports the element at its
        // current position and not the one it first showed.
        viewDataBinding.getRoot().setOnClickListener(v -> {
            if (mOnItemSelect != null) {
                mOnItemSelect.onSelectItem(list.get(position));
            }
        });

        return viewDataBinding.getRoot();
    }

    public interface OnItemSelect {
        void onSelectItem(Object s);
    }

}

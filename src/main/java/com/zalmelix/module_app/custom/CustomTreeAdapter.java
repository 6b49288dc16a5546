/*
 * Flattens a tree of TreeNode objects into a ListView. topNodes holds the rows currently shown in
 * display order and allNodes is the full pool; tapping a node with children splices its direct
 * children in after it or removes its whole visible subtree, then refreshes the list. Both lists
 * belong to the caller and are changed in place.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.databinding.CustomTreeItemBinding;
import com.zalmelix.module_app.viewModel.custom.TreeNode;

import java.util.ArrayList;

public class CustomTreeAdapter extends BaseAdapter {
    private ArrayList<TreeNode> topNodes;
    private ArrayList<TreeNode> allNodes;
    private LayoutInflater inflater;
    /**
     * Left padding per depth: level 0 gets 20, level 2 gets 60.
     */
    private static final int IndentionBase = 20;
    private int variableId;
    OnItemClickListener onItemClick;

    public void setOnItemClick(OnItemClickListener item) {
        this.onItemClick = item;
    }

    public CustomTreeAdapter(Context context, ArrayList<TreeNode> topNodes, ArrayList<TreeNode> allNodes, int vid) {
        this.topNodes = topNodes;
        this.allNodes = allNodes;
        this.inflater = LayoutInflater.from(context);
        this.variableId = vid;
    }

    public ArrayList<TreeNode> getTopNodes() {
        return topNodes;
    }

    public ArrayList<TreeNode> getAllNodes() {
        return allNodes;
    }

    @Override
    public int getCount() {
        return topNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return topNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomTreeItemBinding binding;
        if (convertView == null) {

            binding = DataBindingUtil.inflate(inflater, R.layout.custom_tree_item, parent, false);
        } else {
            // A recycled row already has a binding, so it is fetched from the view instead of
            // inflating again.
            binding = DataBindingUtil.getBinding(convertView);

        }
        binding.setVariable(variableId, topNodes.get(position));
        int level = topNodes.get(position).getLevel();
        binding.homeImg.setPadding(IndentionBase * (level + 1), binding.homeImg.getPaddingTop(),
                binding.homeImg.getPaddingRight(), binding.homeImg.getPaddingBottom());

        // A new listener is set on every bind, so the captured position is the row's current one;
        // the click callback fires for leaves too, before any expand or collapse.
        binding.getRoot().setOnClickListener(v -> {
            TreeNode item = (TreeNode) getItem(position);
            ArrayList<TreeNode> topNodes = getTopNodes();
            ArrayList<TreeNode> allNodes = getAllNodes();
            if (onItemClick != null) {
                onItemClick.itemClick(item);
            }
            if (!item.isHasChildren())
                return;

            boolean isExpanded = !item.isExpanded();
            if (!isExpanded) {
                item.setExpanded(false);
                ArrayList<TreeNode> temp = new ArrayList<>();
                // Removes the following rows while they are deeper than the item. An item at level
                // 1 followed by levels 2, 3, 2, 1 loses three rows and stops at the level 1 node.
                for (int i = position + 1; i < topNodes.size(); i++) {
                    TreeNode node = topNodes.get(i);
                    if (item.getLevel() >= node.getLevel())
                        break;
                    temp.add(node);
                }
                topNodes.removeAll(temp);
            } else {
                item.setExpanded(true);
                int n = 1;
                // Only direct children (parentId equal to the item's id) are inserted, in allNodes
                // order, each marked collapsed so its own children stay hidden.
                for (TreeNode node : allNodes) {
                    if (node.getParentId() == item.getId()) {
                        node.setExpanded(false);
                        topNodes.add(position + n, node);
                        n++;
                    }
                }
            }
            notifyDataSetChanged();
        });
        return binding.getRoot();
    }

    public interface OnItemClickListener {
        void itemClick(TreeNode model);
    }
}

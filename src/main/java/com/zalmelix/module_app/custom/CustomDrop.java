/*
 * Shows a tappable, data-bound layout that opens a PopupWindow list of DropItems and mirrors the
 * chosen item. initAttrs must run first, since initView inflates the layout named by _outLayout
 * and binds dropItem to it. Picks from the popup and the setSelectItem methods copy icon, value
 * and label into that one dropItem and record the source item in selectedItem; reset clears both.
 * Nothing happens until setmCustomDropsAdapter supplies the adapter, and only popup picks and
 * setSelectItemWithChange notify mOnItemSelect.
 */
package com.zalmelix.module_app.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.utils.ResourceUtils;
import com.zalmelix.module_app.viewModel.DropItem;

import java.util.Optional;

public class CustomDrop extends FrameLayout {
    /**
     * Set by showPopWindow and cleared by closePopWindow.
     */
    private PopupWindow popupWindow = null;
    /**
     * From attributes: the layout name to inflate, a pixel amount subtracted from the popup's y,
     * and a list height in pixels that applies only when above 0.
     */
    String _outLayout;
    float offY = 0;
    float layHeight = 0;
    CustomListAdapter<DropItem> mCustomDropsAdapter;

    /**
     * The instance bound to the inflated layout; selections change its fields in place instead of
     * replacing it, so the binding keeps pointing at it.
     */
    DropItem dropItem = new DropItem(" ", " ");
    private DropItem selectedItem = null;
    CustomListAdapter.OnItemSelect mOnItemSelect;

    public CustomDrop(Context context) {
        super(context);
    }

    public CustomDrop(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs, context);
        initView(context);
    }


    public CustomDrop(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomDrop(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public DropItem getSelectedItem() {
        return selectedItem;
    }

    public void setmOnItemSelect(CustomListAdapter.OnItemSelect mOnItemSelect) {
        this.mOnItemSelect = mOnItemSelect;
    }


    public void initAttrs(AttributeSet attrs, Context context) {
        @SuppressLint("CustomViewStyleable") TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomDrop);
        // Read by index, so 2, 3 and 1 must follow the CustomDrop styleable order.
        _outLayout = typedArray.getString(2);
        offY = typedArray.getFloat(3, 0);
        layHeight = typedArray.getFloat(1, 0);
        typedArray.recycle();
    }

    public void initView(final Context context) {
        int id = ResourceUtils.getLayoutId(getContext(), _outLayout);
        // Inflated attached to this FrameLayout, so the bound root becomes its child and receives
        // the click listener below.
        ViewDataBinding v = DataBindingUtil.inflate(LayoutInflater.from(context), id, this,
                true);
        v.setVariable(BR.dropItem, dropItem);
        v.getRoot().setOnClickListener(view -> {
            // Taps are ignored while this view is disabled. The popup's y is the root's screen top
            // plus its height minus offY: top 500, height 48 and offY 8 give 540.
            if (this.isEnabled() == false)
                return;
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int main_h = (int) view.getMeasuredHeight();
            location[1] += main_h - (int) offY;
            showPopWindow(view, location);
        });
    }

    public void setmCustomDropsAdapter(CustomListAdapter<DropItem> mCustomDropsAdapter) {
        this.mCustomDropsAdapter = mCustomDropsAdapter;
    }

    /**
     * Copies the item at index without notifying mOnItemSelect; an empty list or a missing adapter
     * leaves the selection unchanged.
     */
    public void setSelectItemIndex(int index) {
        if (mCustomDropsAdapter != null) {

            if (mCustomDropsAdapter.getDatas().size() == 0)
                return;

            DropItem item = mCustomDropsAdapter.getDatas().get(index);
            dropItem.setItemSelected(true);
            dropItem.setIcon(item.getIcon());
            dropItem.setValue(item.getValue());
            dropItem.setLabel(item.getLabel());
            selectedItem = item;
        }
    }

    public void setSelectItemKey(int key) {
        if (mCustomDropsAdapter != null) {

            if (mCustomDropsAdapter.getDatas().size() == 0)
                return;

            DropItem item = null;
            // Linear search in which the first item with the key wins; no match leaves the
            // selection unchanged.
            for (DropItem item2 : mCustomDropsAdapter.getDatas()) {
                if (item2.getKey() == key) {
                    item = item2;
                    break;
                }
            }
            if (item == null) return;

            dropItem.setItemSelected(true);
            dropItem.setIcon(item.getIcon());
            dropItem.setValue(item.getValue());
            dropItem.setLabel(item.getLabel());
            selectedItem = item;
        }
    }

    public void setSelectItem(DropItem item2) {
        if (mCustomDropsAdapter != null) {
            if (item2 == null) return;
            if (mCustomDropsAdapter.getDatas().size() == 0)
                return;

            // Matches on both key and value, so an item with the same key but different value text
            // is not selected; no listener is notified.
            Optional<DropItem> dropItemIT = mCustomDropsAdapter.getDatas().stream().filter(c -> c.getKey() == item2.getKey() && c.getValue().equals(item2.getValue())).findFirst();
            if (dropItemIT.isPresent()) {
                DropItem item = dropItemIT.get();
                dropItem.setItemSelected(true);
                dropItem.setIcon(item.getIcon());
                dropItem.setValue(item.getValue());
                dropItem.setLabel(item.getLabel());
                selectedItem = item;
            }
        }
    }


    public void setSelectItemWithChange(DropItem item2) {
        if (mCustomDropsAdapter != null) {

            if (mCustomDropsAdapter.getDatas().size() == 0)
                return;

            // Matches on key alone and, unlike the other setters, notifies mOnItemSelect.
            Optional<DropItem> dropItemIT = mCustomDropsAdapter.getDatas().stream().filter(c -> c.getKey() == item2.getKey()).findFirst();
            if (dropItemIT.isPresent()) {
                DropItem item = dropItemIT.get();
                dropItem.setItemSelected(true);
                dropItem.setIcon(item.getIcon());
                dropItem.setValue(item.getValue());
                dropItem.setLabel(item.getLabel());
                selectedItem = item;
                if (mOnItemSelect != null)
                    mOnItemSelect.onSelectItem(item);

            }
        }
    }

    public void reset() {
        dropItem.setItemSelected(false);
        dropItem.setIcon(null);
        dropItem.setValue("");
        dropItem.setLabel("");
        // Key -1, a null icon and empty strings mark no selection, and getSelectedItem then
        // returns null.
        dropItem.setKey(-1);
        selectedItem = null;
    }

    private void showPopWindow(View view, final int[] location) {
        // Closes any earlier popup so only one is open.
        if (popupWindow != null) closePopWindow();

        View popupWindow_view = (LayoutInflater.from(getContext()))
                .inflate(R.layout.custom_drop_lv, null, false);

        ListView listView = popupWindow_view.findViewById(R.id.pop_listView);

        // Without an adapter, no popup is created.
        if (mCustomDropsAdapter == null) return;

        listView.setAdapter(mCustomDropsAdapter);

        if (layHeight > 0) {
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            layoutParams.height = (int) layHeight;
            listView.setLayoutParams(layoutParams);
        }
        // Replaces the adapter's listener on each opening. A DropItem pick flags both the list
        // item and dropItem as selected; mOnItemSelect is then told about any item, DropItem or
        // not, and the popup closes.
        mCustomDropsAdapter.setmOnItemSelect(item -> {
            if (item instanceof DropItem) {
                DropItem data = (DropItem) item;

                data.setItemSelected(true);
                dropItem.setIcon(data.getIcon());
                dropItem.setValue(data.getValue());
                dropItem.setLabel(data.getLabel());
                dropItem.setItemSelected(true);
                selectedItem = data;
            }
            if (mOnItemSelect != null) {
                mOnItemSelect.onSelectItem(item);
            }
            closePopWindow();

        });


        // Matches this view's measured width, falling back to WRAP_CONTENT before the first
        // measure.
        int width = getMeasuredWidth() > 0 ? getMeasuredWidth() : WindowManager.LayoutParams.WRAP_CONTENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(popupWindow_view,
                width,
                height);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.custom_pop_background));
        //设置点击外部关闭弹窗
        popupWindow.setOutsideTouchable(true);
        // With LEFT | TOP gravity the location is used as an offset from the screen's top-left
        // corner.
        popupWindow.showAtLocation(view, Gravity.LEFT | Gravity.TOP, location[0], location[1]);
    }

    private void closePopWindow() {
        popupWindow.dismiss();
        popupWindow = null;
    }
}

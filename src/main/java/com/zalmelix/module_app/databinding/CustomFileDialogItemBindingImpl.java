/*
 * Renders one file row from a TableRowItem: the background colour, the checkbox state and the
 * name. The checkbox is two-way. Item changes come in through onFieldChange and dirty bits, and
 * user taps go out through mboundView1androidCheckedAttrChanged, which calls setItemSelected, and
 * through the click callback, which calls onItemCkClick. The bits are 0x1 for a replaced item, 0x2
 * for colour, 0x4 for itemSelected, 0x8 for name and 0x10 for a full invalidation. executeBindings
 * rereads and rewrites only the parts whose bits are set.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalmelix.module_app.generated.callback.OnClickListener;
import com.zalmelix.module_app.viewModel.TableRowItem;

public class CustomFileDialogItemBindingImpl extends CustomFileDialogItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no id-only views, just the three tagged views are collected: the row at 0, the checkbox
    // at 1 and the name at 2.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final CheckBox mboundView1;

  @NonNull
  private final TextView mboundView2;

  /**
   * Starts with all bits set, so a bind is pending from construction.
   */
  private long mDirtyFlags = -1;
  /**
   * Source id 1 sends checkbox clicks to _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback56;
  public CustomFileDialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CustomFileDialogItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed slot, 0, for the TableRowItem.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CheckBox) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback56 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the only bit that installs listeners, and every mask below includes it, so a full
      // invalidation refreshes all parts.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 266: binding variable "tableRowItem"
    if (266 == variableId) {
      setTableRowItem((TableRowItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTableRowItem(@Nullable TableRowItem TableRowItem) {
    // Observes the new item in slot 0, so its property notifications reach onFieldChange.
    updateRegistration(0, TableRowItem);
    this.mTableRowItem = TableRowItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(266);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTableRowItem((TableRowItem) object, fieldId);
    }
    return false;
  }
  /**
   * Maps property ids to bits: 0 sets 0x1, 35 sets 0x2, 137 sets 0x4 and 168 sets 0x8. Other ids
   * return false and do not rebind.
   */
  private boolean onChangeTableRowItem(TableRowItem TableRowItem, int fieldId) {
    // 0: all properties, 35: color, 137: itemSelected, 168: name
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 35) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 137) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 168) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TableRowItem tableRowItem = mTableRowItem;
    boolean tableRowItemItemSelected = false;
    int tableRowItemColor = 0;
    String tableRowItemName = null;

    // 0x1f means any bit at all; each read below then checks its own narrower mask.
    if ((dirtyFlags & 0x1fL) != 0) {



      // 0x15 is 0x10, 0x4 and 0x1 combined. For example, a name-only change leaves 0x8, and 0x8 &
      // 0x15 = 0, so the checked state is not reread.
      if ((dirtyFlags & 0x15L) != 0) {

        // With a null item, the defaults stay false, 0 and null, so the row is unchecked, gets
        // colour 0 and shows no text.
        if (tableRowItem != null) {
          // read tableRowItem.itemSelected
          tableRowItemItemSelected = tableRowItem.isItemSelected();
        }
      }
      // 0x13 is 0x10, 0x2 and 0x1, so the colour is reread on a colour change, a new item or a
      // full invalidation.
      if ((dirtyFlags & 0x13L) != 0) {


        if (tableRowItem != null) {
          // read tableRowItem.color
          tableRowItemColor = tableRowItem.getColor();
        }
      }
      // 0x19 is 0x10, 0x8 and 0x1, so the name is reread on a name change, a new item or a full
      // invalidation.
      if ((dirtyFlags & 0x19L) != 0) {

        if (tableRowItem != null) {
          // read tableRowItem.name
          tableRowItemName = tableRowItem.getName();
        }
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {

      this.mboundView1.setOnClickListener(mCallback56);
      // The null OnCheckedChangeListener means only the inverse listener is notified of
      // checked-state changes.
      CompoundButtonBindingAdapter.setListeners(this.mboundView1, (CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      // The colour int is wrapped in a drawable before it becomes the row background.
      ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(tableRowItemColor));
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // The adapter only calls setChecked when the state differs, so writing back a value the view
      // already has does not set off the checked listener again.
      CompoundButtonBindingAdapter.setChecked(this.mboundView1, tableRowItemItemSelected);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, tableRowItemName);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // tableRowItem != null
    boolean tableRowItemJavaLangObjectNull = false;
    // tableRowItem
    TableRowItem tableRowItem = mTableRowItem;


    tableRowItemJavaLangObjectNull = (tableRowItem) != (null);
    if (tableRowItemJavaLangObjectNull) {

      // The tapped view is handed to the item; a click with no item set does nothing.
      tableRowItem.onItemCkClick(callbackArg_0);
    }
  }
  /**
   * Runs when the checkbox's checked state changes and copies it back into the current item.
   */
  private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of tableRowItem.isItemSelected()
      //         is tableRowItem.setItemSelected((boolean) callbackArg_0)
      boolean callbackArg_0 = mboundView1.isChecked();
      // tableRowItem != null
      boolean tableRowItemJavaLangObjectNull = false;
      // tableRowItem
      TableRowItem tableRowItem = mTableRowItem;

      tableRowItemJavaLangObjectNull = (tableRowItem) != (null);
      // With no item bound, the user's tap is not recorded anywhere.
      if (tableRowItemJavaLangObjectNull) {




        // If the item then reports itemSelected, bit 0x4 causes a rebind, and setChecked finds the
        // state already matches, so the cycle ends.
        tableRowItem.setItemSelected(((boolean) (callbackArg_0)));
      }
    }
  };
}

/*
 * Shows a DropItem's value in itemTv and reports clicks on the text back to that item. setDropItem
 * stores and observes the item and sets bit 0x1. Property changes on the item set 0x1 or 0x2, and
 * invalidateAll sets 0x4. executeBindings rewrites the text for any of these bits but attaches the
 * click listener only for 0x4. A click goes through an OnClickListener wrapper with source id 1
 * into _internalCallbackOnClick, which calls ItemSelected on whatever item is current at that
 * moment.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmelix.module_app.generated.callback.OnClickListener;
import com.zalmelix.module_app.viewModel.DropItem;

public class CustomEditTextDropItemBindingImpl extends CustomEditTextDropItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no id-only views, just the two tagged views are collected: the container at 0 and the
    // text at 1.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1;
  /**
   * Built once with this binding and source id 1, so every click on itemTv reaches
   * _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback289;
  public CustomEditTextDropItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CustomEditTextDropItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The text is bindings[1] and the container is bindings[0], which is also the root.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.itemTv.setTag(null);
    this.layoutContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback289 = new OnClickListener(this, 1);
    // The listener already exists here, and the first executeBindings attaches it under bit 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the only bit that reattaches the click listener, so only a full invalidation does
      // that.
      mDirtyFlags = 0x4L;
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
    // 81: binding variable "dropItem"
    if (81 == variableId) {
      setDropItem((DropItem) variable);
    }
    else {
      // Returns false for ids other than 81, so callers know the variable was not taken.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDropItem(@Nullable DropItem DropItem) {
    // Stops observing the previous item and starts observing this one in slot 0.
    updateRegistration(0, DropItem);
    this.mDropItem = DropItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(81);
    // Schedules a binding pass; the text updates later, not during this call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDropItem((DropItem) object, fieldId);
    }
    return false;
  }
  /**
   * Maps the item's change reports to bits: a whole-object change (0) sets 0x1 and a value change
   * (289) sets 0x2. Any other property returns false and causes no rebind.
   */
  private boolean onChangeDropItem(DropItem DropItem, int fieldId) {
    // 0: all properties, 289: value
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 289) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    // Reads the field once, so the null check and getValue both see the same item.
    DropItem DropItem = mDropItem;
    String dropItemValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if (DropItem != null) {
        // read dropItem.value
        dropItemValue = DropItem.getValue();
      }
    }
    // Any of the three bits rewrites the text; a null item clears it.
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.itemTv, dropItemValue);
    }
    // setDropItem alone (0x1) does not reattach the listener, because the handler reads mDropItem
    // at click time.
    if ((dirtyFlags & 0x4L) != 0) {

      this.itemTv.setOnClickListener(mCallback289);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // dropItem != null
    boolean dropItemJavaLangObjectNull = false;
    // dropItem
    DropItem dropItem = mDropItem;


    // A click before any item is set finds null and does nothing.
    dropItemJavaLangObjectNull = (dropItem) != (null);
    if (dropItemJavaLangObjectNull) {

      // The item is passed to its own ItemSelected; sourceId is not checked because there is only
      // one listener.
      dropItem.ItemSelected(dropItem);
    }
  }
}

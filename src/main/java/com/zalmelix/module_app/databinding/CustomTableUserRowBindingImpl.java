/*
 * Concrete binding for the user table row, which maps eleven views and observes a UserRowItem. It
 * copies the model's index, user name, type name, create and login times, color, enabled flag and
 * permission bits into those views. Changes arrive through setVm or onFieldChange, which OR bits
 * into mDirtyFlags. executeBindings takes and clears those flags under the lock, reads only the
 * getters whose flags are set, and updates the matching views. Clicks on the row and on four
 * checkboxes pass through OnClickListener wrappers with source ids 1 to 5 into
 * _internalCallbackOnClick, which forwards them to the current model.
 */
package com.zalmelix.module_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalmelix.module_app.custom.CustomDrop;
import com.zalmelix.module_app.generated.callback.OnClickListener;
import com.zalmelix.module_app.viewModel.setting.user.UserRowItem;

/**
 * Binding implementation for the user management table row layout, including
 * the five click listeners for the row and its permission checkboxes.
 */
public class CustomTableUserRowBindingImpl extends CustomTableUserRowBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit set of pending work: 0x1 means the whole model, 0x2 to 0x100 each mean one model
     * property, and 0x200 means a full refresh. It starts at -1 so everything counts as pending
     * until the constructor's invalidateAll sets it to 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root row layout; its background follows the model's color, and a click on it selects the
     * row.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * As executeBindings shows, text views 1, 2, 3, 5 and 6 display the index, user name, user
     * type name, create time and login time.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Checkbox for permission bit 16; checkboxes 7, 8 and 9 handle bits 2, 4 and 8.
     */
    @NonNull
    private final CheckBox mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final CheckBox mboundView7;
    @NonNull
    private final CheckBox mboundView8;
    @NonNull
    private final CheckBox mboundView9;

    // Click listeners for the row and the permission checkboxes.
    @NonNull
    private final View.OnClickListener mCallback67;
    /**
     * Each callback wraps this binding with a source id. 64 uses 1 (the row), and 65, 66, 67 and
     * 68 use 2 to 5, which _internalCallbackOnClick maps to permission bits 2, 4, 8 and 16.
     */
    @NonNull
    private final View.OnClickListener mCallback65;
    @NonNull
    private final View.OnClickListener mCallback64;
    @NonNull
    private final View.OnClickListener mCallback68;
    @NonNull
    private final View.OnClickListener mCallback66;

    public CustomTableUserRowBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // Asks mapBindings for 11 slots, matching indexes 0 to 10 used by the private constructor.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CustomTableUserRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, slot 0, where setVm registers the model; mapped view slot 4
        // is the CustomDrop.
        super(bindingComponent, root, 1,
                (CustomDrop) bindings[4]);

        // Each mapped view has its tag cleared once it is stored, and setRootTag afterwards ties
        // the root to this binding.
        this.drop.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);

        // Listeners are built once per binding and reused, so rebinding to a new model never swaps
        // them; the model is looked up at click time.
        this.mCallback67 = new OnClickListener(this, 4);
        this.mCallback65 = new OnClickListener(this, 2);
        this.mCallback64 = new OnClickListener(this, 1);
        this.mCallback68 = new OnClickListener(this, 5);
        this.mCallback66 = new OnClickListener(this, 3);

        // Marks a full refresh so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so it refreshes all views, and it is
            // the only bit that attaches the click listeners.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 291 is accepted and routed to setVm; other ids report false.
        if (291 == variableId) {
            setVm((UserRowItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable UserRowItem vm) {
        // Registers vm as local field 0 so its property changes reach onFieldChange; this replaces
        // the previous model's registration.
        updateRegistration(0, vm);
        mVm = vm;
        synchronized (this) {
            // 0x1 means the whole model changed; every property mask includes it, so all values
            // are read again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 291, then schedules executeBindings instead
        // of running it at once.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is registered, so any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeVm((UserRowItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(UserRowItem vm, int fieldId) {
        // Maps the changed property id to a dirty bit. Traced through the masks in
        // executeBindings, 35 drives color (0x2), 123 index (0x4), 286 user name (0x8), 288 type
        // name (0x10), 28 enabled state (0x20), 51 create time (0x40), 148 login time (0x80) and
        // 178 permissions (0x100); id 0 marks the whole model.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 123) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 286) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 288) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 148) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 178) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // An unknown property id returns false, which tells the caller that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so changes that arrive during the update set
        // new bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once; if it is null, each local keeps its default (null text, color 0,
        // permissions 0, enabled false), which clears the views.
        UserRowItem vm = mVm;
        String vmGetUserTypeName = null;
        boolean vmGetCanDisable = false;
        String vmGetCreateTime = null;
        String vmGetIndex = null;
        boolean androidDatabindingAdapterCompoundButtonBindingAdapterSetC = false;
        boolean androidDatabindingAdapterCompoundButtonBindingAdapterSetC1 = false;
        boolean androidDatabindingAdapterCompoundButtonBindingAdapterSetC2 = false;
        boolean androidDatabindingAdapterCompoundButtonBindingAdapterSetC3 = false;
        int vmGetColor = 0;
        String vmGetLoginTime = null;
        String vmGetUserName = null;
        int vmPermission = 0;

        // 0x3ff covers every bit. Each inner mask is one property's bit plus 0x1 (model changed)
        // and 0x200 (full refresh); for example 0x209 reads the user name.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x211L) != 0) {
                if (vm != null) {
                    vmGetUserTypeName = vm.getUserTypeName();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (vm != null) {
                    vmGetIndex = vm.getIndex();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (vm != null) {
                    vmPermission = vm.getPermission();
                }
                // Each checkbox state tests one bit of the permission mask; for example,
                // permission 18 (16 + 2) checks the 16 and 2 boxes and clears the 4 and 8 boxes.
                androidDatabindingAdapterCompoundButtonBindingAdapterSetC = (vmPermission & 16) == 16;
                androidDatabindingAdapterCompoundButtonBindingAdapterSetC1 = (vmPermission & 2) == 2;
                androidDatabindingAdapterCompoundButtonBindingAdapterSetC2 = (vmPermission & 4) == 4;
                androidDatabindingAdapterCompoundButtonBindingAdapterSetC3 = (vmPermission & 8) == 8;
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (vm != null) {
                    vmGetCreateTime = vm.getCreateTime();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (vm != null) {
                    vmGetUserName = vm.getUserName();
                }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                if (vm != null) {
                    vmGetColor = vm.getColor();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (vm != null) {
                    vmGetLoginTime = vm.getLoginTime();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (vm != null) {
                    vmGetCanDisable = vm.isCanDisable();
                }
            }
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // The drop-down's enabled state follows isCanDisable; with no model it is disabled.
            this.drop.setEnabled(vmGetCanDisable);
        }
        // The int color becomes a ColorDrawable for the root background; with no model, 0 gives a
        // transparent background.
        if ((dirtyFlags & 0x203L) != 0) {
            // read VM.getColor()
            ViewBindingAdapter.setBackground(this.mboundView0,
                    Converters.convertColorToDrawable(vmGetColor));
        }
        // Listeners are attached only on a full refresh; they read mVm when clicked, so they need
        // no update when the model changes.
        if ((dirtyFlags & 0x200L) != 0) {
            // row click -> VM.onItemSelected
            this.mboundView0.setOnClickListener(mCallback64);
            // checkboxes -> VM.clickPermission(16) / (2) / (4) / (8)
            this.mboundView10.setOnClickListener(mCallback68);
            this.mboundView7.setOnClickListener(mCallback65);
            this.mboundView8.setOnClickListener(mCallback66);
            this.mboundView9.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmGetIndex);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // View 10 gets bit 16, and views 7, 8 and 9 get bits 2, 4 and 8, matching the click
            // routing in _internalCallbackOnClick.
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, androidDatabindingAdapterCompoundButtonBindingAdapterSetC);
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, androidDatabindingAdapterCompoundButtonBindingAdapterSetC1);
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, androidDatabindingAdapterCompoundButtonBindingAdapterSetC2);
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, androidDatabindingAdapterCompoundButtonBindingAdapterSetC3);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmGetUserName);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmGetUserTypeName);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmGetCreateTime);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, vmGetLoginTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The source id comes from the OnClickListener wrapper built in the constructor; each case
        // reads mVm at click time and does nothing if no model is set.
        switch (sourceId) {
            case 1: {
                // Row click → forward to VM.
                UserRowItem vm = mVm;
                if (vm != null) {
                    vm.onItemSelected(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Toggle permission bit 2.
                UserRowItem vm = mVm;
                if (vm != null) {
                    vm.clickPermission(2);
                }
                break;
            }
            case 3: {
                // Toggle permission bit 4.
                UserRowItem vm = mVm;
                if (vm != null) {
                    vm.clickPermission(4);
                }
                break;
            }
            case 4: {
                // Toggle permission bit 8.
                UserRowItem vm = mVm;
                if (vm != null) {
                    vm.clickPermission(8);
                }
                break;
            }
            case 5: {
                // Toggle permission bit 16.
                UserRowItem vm = mVm;
                if (vm != null) {
                    vm.clickPermission(16);
                }
                break;
            }
        }
    }
}

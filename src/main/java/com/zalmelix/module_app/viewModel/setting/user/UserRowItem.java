/*
 * Bindable row of the user table. It holds a user's display fields, a selection flag that sets the
 * row background color, a permission bit mask, and the row's drop-down choice. A tap toggles
 * selection through onItemSelected. clickPermission flips permission bits and reports the new mask
 * to PermissionClick. The drop adapter's selection callback copies the chosen item into this row's
 * DropItem and reports it to DropSelect. Both listeners are optional and are skipped when unset.
 */
package com.zalmelix.module_app.viewModel.setting.user;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.custom.CustomListAdapter;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_common.utils.AppUtils;

public class UserRowItem extends BaseObservable {

    public interface DropSelect {
        void onSelectDrop(UserRowItem rowItem, DropItem dropItem);
    }

    public interface PermissionClick {
        void onClickPermission(UserRowItem rowItem, int permission);
    }

    private PermissionClick permissionClick;

    private String userName;

    private int userId;

    /**
     * userId and passWord are plain fields without change notification, so setting them does not
     * refresh bound views.
     */
    private String passWord;

    private int color;
    private String index;
    private String createTime;
    private String loginTime;
    private boolean canDisable;
    private int userType;
    private boolean itemSelected;
    /**
     * Bit mask that clickPermission toggles flag by flag.
     */
    private int permission;
    private String userTypeName;

    public void setPermissionClick(PermissionClick permissionClick){
        this.permissionClick = permissionClick;
    }

    /**
     * If every bit of permissionPerm is already set, the bits are removed by subtraction;
     * otherwise they are OR'd in. With permission 5 and permissionPerm 4, the result is 1, and a
     * second call restores 5. With permission 1 and permissionPerm 3, not all bits are set, so the
     * result is 3. The field changes without notifyPropertyChanged, so bindings on permission
     * update only through setPermission.
     */
    public void clickPermission(int permissionPerm){
        if((permission & permissionPerm) == permissionPerm){
            permission -= permissionPerm;
        }else{
            permission = permission | permissionPerm;
        }
        if(permissionClick != null){
            permissionClick.onClickPermission(this, permission);
        }
    }

    /**
     * Must be set before the drop adapter reports a choice, because onDropSelect writes into this
     * object instead of replacing it.
     */
    private DropItem dropItem;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getUserTypeName() {
        return userTypeName;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
        notifyPropertyChanged(BR.userTypeName);
    }

    @Bindable
    public boolean isItemSelected() {
        return itemSelected;
    }

    /**
     * Also sets the row background from app color resources, selected or normal, through setColor,
     * so both the color and itemSelected bindings fire.
     */
    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
        if (itemSelected) {
            setColor(AppUtils.getContext().getResources().getColor(R.color.tableSelectedRowColor));
        } else {
            setColor(AppUtils.getContext().getResources().getColor(R.color.tableRowsBgColor));
        }
        notifyPropertyChanged(BR.itemSelected);
    }

    /**
     * Layout click handler that inverts the current selection on each tap.
     */
    public void onItemSelected(View view) {
        setItemSelected(!itemSelected);
    }

    @Bindable
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        notifyPropertyChanged(BR.color);
    }

    @Bindable
    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
        notifyPropertyChanged(BR.index);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(BR.createTime);
    }

    @Bindable
    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
        notifyPropertyChanged(BR.loginTime);
    }

    private CustomListAdapter customListAdapter;

    public CustomListAdapter getCustomListAdapter() {
        return customListAdapter;
    }

    public DropItem getDropItem(){return dropItem;}

    public void setDropItem(DropItem dropItem){this.dropItem = dropItem;}

    public void setCustomListAdapter(CustomListAdapter customListAdapter) {
        this.customListAdapter = customListAdapter;
    }

    /**
     * Copies key, value and label of the chosen item into the existing dropItem, so views bound to
     * that object see the choice, then tells the optional DropSelect listener which row changed.
     */
    private CustomListAdapter.OnItemSelect onDropSelect = (data) -> {
        dropItem.setKey(((DropItem) data).getKey());
        dropItem.setValue(((DropItem) data).getValue());
        dropItem.setLabel(((DropItem) data).getLabel());
        if (this.dropSelect != null) {
            this.dropSelect.onSelectDrop(this, dropItem);
        }
    };

    public CustomListAdapter.OnItemSelect getOnDropSelect() {
        return onDropSelect;
    }

    private DropSelect dropSelect;

    public void setDropSelect(DropSelect dropSelect) {
        this.dropSelect = dropSelect;
    }

    @Bindable
    public boolean isCanDisable() {
        return canDisable;
    }

    public void setCanDisable(boolean canDisable) {
        this.canDisable = canDisable;
        notifyPropertyChanged(BR.canDisable);
    }

    @Bindable
    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
        notifyPropertyChanged(BR.permission);
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}

/*
 * Holds one user row as public fields that the getters and setters also touch, so direct field
 * access and the accessors share the same values; ints default to 0 and strings to null when
 * unset.
 */
package com.zalmelix.module_app.accessor.table;

import com.zalmelix.module_common.db.DbTable;

/**
 * Row type for the "AppUser" table. userType follows UserTypeInDef, isDisabled DisableTypeInDef,
 * isRemembered IsRemember; permission is the PermissionInDef bit mask as text, loginTime the last
 * login as a SQL date string. updateTime is stamped when the password changes.
 */
public class AppUserTable extends DbTable {
    public String userName;
    public String password;
    public int userType;
    public int isDisabled;
    public int isRemembered;
    /**
     * permission holds the mask as a String, so callers must parse it before testing bits.
     */
    public String permission;
    /**
     * loginTime has no getter or setter, so it is read and written only through the public field.
     */
    public String loginTime;

    @Override
    public String tableName() {
        // Returns the same literal for every row, whatever its field values.
        return "AppUser";
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getIsDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(int isDisabled) {
        this.isDisabled = isDisabled;
    }

    public int getIsRemembered() {
        return isRemembered;
    }

    public void setIsRemembered(int isRemembered) {
        this.isRemembered = isRemembered;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}

/*
 * Defines three user roles numbered 0 to 2 and maps each to a resource-backed display name at
 * class initialization. It also offers a holder object with a freely settable type.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class UserTypeInDef {
    @IntDef({RootUser, AdminUser, NormUser})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserType {
    }

    public static final int RootUser = 0;
    public static final int AdminUser = 1;
    public static final int NormUser = 2;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
    /**
     * No lookup method wraps this map, so callers read it directly; get on a value outside 0 to 2
     * yields null.
     */
    public final static Map<Integer, String> localNameMaps = new HashMap<Integer, String>() {{
        put(RootUser, AppUtils.getString(R.string.UserWindow_UserType_Root));
        put(AdminUser, AppUtils.getString(R.string.UserWindow_UserType_Admin));
        put(NormUser, AppUtils.getString(R.string.UserWindow_UserType_Normal));
    }};
}

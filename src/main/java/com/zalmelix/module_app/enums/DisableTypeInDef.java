/*
 * Defines UnDisable and Disable states as an IntDef set, with a per-instance type field and a map
 * of localized labels. No lookup method is provided, so callers read localNameMaps directly.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.utils.ResourceUtils;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class DisableTypeInDef {
    public static final int UnDisable = 0;
    public static final int Disable = 1;
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({UnDisable,Disable})
    public @interface DisableType {
    }
    private int type;

    public void setType(@DisableType int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * The resource ids are found by name through ResourceUtils at class initialization, so these
     * entries depend on string resources with exactly these names existing.
     */
    public static final Map<Integer, String> localNameMaps = new HashMap<Integer, String>() {{
        put(UnDisable, AppUtils.getString(ResourceUtils.getStringId(AppUtils.getContext(), "Setting.UnDisabled")));
        put(Disable, AppUtils.getString(ResourceUtils.getStringId(AppUtils.getContext(), "Setting.Disabled")));
    }};
}

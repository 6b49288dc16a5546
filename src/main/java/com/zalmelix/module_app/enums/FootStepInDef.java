/*
 * Defines two codes, Continue and FootStep, as an IntDef set and exposes them in two forms: a list
 * of DropItem entries, and a map from code to localized label that getLocalName uses.
 */
package com.zalmelix.module_app.enums;

import androidx.annotation.IntDef;

import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.DropItem;
import com.zalmelix.module_common.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FootStepInDef {
    public static final int Continue = 0;
    public static final int FootStep = 1;
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Continue, FootStep})
    public @interface FootStep {
    }

    /**
     * Each entry is built from the same string resources as localMaps, so changing a label means
     * updating both places.
     */
    public static final List<DropItem> dropItems = new ArrayList<DropItem>() {{
        add(new DropItem(Continue, AppUtils.getLContext().getString(R.string.continuous), AppUtils.getLContext().getString(R.string.continuous)));
        add(new DropItem(FootStep, AppUtils.getLContext().getString(R.string.footstep), AppUtils.getLContext().getString(R.string.footstep)));
    }};

    /**
     * Strings are resolved once at class initialization, just as they are for dropItems.
     */
    public static final Map<Integer, String> localMaps = new HashMap<Integer, String>() {
        {
            put(Continue, AppUtils.getLContext().getString(R.string.continuous));
            put(FootStep, AppUtils.getLContext().getString(R.string.footstep));
        }
    };

    /**
     * Returns null for keys other than 0 and 1.
     */
    public static String getLocalName(@FootStep int key) {
        return localMaps.get(key);
    }
}

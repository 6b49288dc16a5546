/*
 * A no-argument callback fired when curve settings change, so each listener has to read the
 * current values itself.
 */
package com.zalmelix.module_app.config.analysis;

public interface ICurveSettingChanged {
    void onChanged();
}

/*
 * Empty observable model passed to RecoveryViewModel's button callback.
 */
package com.zalmelix.module_app.viewModel.setting.backup;

import androidx.databinding.BaseObservable;

public class RecoveryModel extends BaseObservable {
}

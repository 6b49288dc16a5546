/*
 * Bridges CustomEditText's icon-click callback to one Listener. It adds the source id given at
 * construction ahead of the edit text and the int argument, and passes both of those through
 * unchanged.
 */
package com.zalmelix.module_app.generated.callback;

public final class OnIconClickListener implements com.zalmelix.module_app.custom.CustomEditText.OnIconClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnIconClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    public interface Listener {
        void _internalCallbackOnIconClickListener(int sourceId, com.zalmelix.module_app.custom.CustomEditText callbackArg_0, int callbackArg_1);
    }

    @Override
    public void onIconClickListener(com.zalmelix.module_app.custom.CustomEditText callbackArg_0, int callbackArg_1) {
        // A null listener is not caught at construction and fails only here, when an icon click
        // arrives.
        this.mListener._internalCallbackOnIconClickListener(this.mSourceId , callbackArg_0, callbackArg_1);
    }
}

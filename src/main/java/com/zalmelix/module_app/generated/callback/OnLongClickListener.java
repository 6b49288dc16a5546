/*
 * Passes each long click to one Listener with the source id fixed at construction. It returns the
 * listener's boolean as its own result, which Android reads as whether the event was consumed.
 */
package com.zalmelix.module_app.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0);
    }

    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        return this.mListener._internalCallbackOnLongClick(this.mSourceId , callbackArg_0);
    }
}

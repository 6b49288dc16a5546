/*
 * Relays a DropItem selection to one Listener, adding the source id fixed at construction so the
 * listener knows which source fired.
 */
package com.zalmelix.module_app.generated.callback;

public final class OnItemSelect implements com.zalmelix.module_app.viewModel.DropItem.OnItemSelect {
    final Listener mListener;
    final int mSourceId;
    public OnItemSelect(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    public interface Listener {
        void _internalCallbackOnSelectItem(int sourceId, com.zalmelix.module_app.viewModel.DropItem callbackArg_0);
    }

    @Override
    public void onSelectItem(com.zalmelix.module_app.viewModel.DropItem callbackArg_0) {
        this.mListener._internalCallbackOnSelectItem(this.mSourceId , callbackArg_0);
    }
}

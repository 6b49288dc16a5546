/*
 * Forwards a RadioGroup selection change to one Listener together with the source id fixed at
 * construction. The last argument is the id of the newly checked button as RadioGroup reports it,
 * which is -1 when the selection is cleared.
 */
package com.zalmelix.module_app.generated.callback;

public final class OnCheckedChangeListener1 implements android.widget.RadioGroup.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener1(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged1(int sourceId, android.widget.RadioGroup callbackArg_0, int callbackArg_1);
    }

    @Override
    public void onCheckedChanged(android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        this.mListener._internalCallbackOnCheckedChanged1(this.mSourceId , callbackArg_0, callbackArg_1);
    }
}

// Stand-in for the support library's Fragment (com.android.support:support-fragment, not served
// here). ARouter 1.5.2 tests each routed fragment against it; an Android build's Jetifier rewrites
// that test to androidx, this host has no Jetifier, so the class only has to exist. No view is one.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    /**
     * Ignores the arguments; the support Fragment keeps them for getArguments.
     */
    public void setArguments(Bundle args) {
    }
}

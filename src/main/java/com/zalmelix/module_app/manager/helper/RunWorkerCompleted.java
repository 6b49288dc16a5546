/*
 * Callback with no arguments that a run context is given to call on completion.
 */
package com.zalmelix.module_app.manager.helper;

public interface RunWorkerCompleted {
    void runCompleted();
}

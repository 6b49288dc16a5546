/*
 * Functional interface for a single no-argument action that returns nothing.
 */
package com.zalmelix.module_app.viewModel.custom;

public interface CallBack {
    void run();
}

/*
 * Single-method interface, so callers can pass a lambda over FlrGraphModel.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

/**
 * Decides whether a curve's Ct marker is shown.
 */
public interface VisbSelector {
    boolean select(FlrGraphModel val);
}

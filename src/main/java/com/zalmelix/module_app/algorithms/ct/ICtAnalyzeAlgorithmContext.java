/*
 * Declares an interface that has no methods or constants.
 */
package com.zalmelix.module_app.algorithms.ct;

public interface ICtAnalyzeAlgorithmContext {
}

/*
 * Adds lookup of a Ct algorithm by its id.
 */
package com.zalmelix.module_app.algorithms;

interface IAnalysisAlgorithmManagerEx extends IAnalysisAlgorithmManager {

    IAnalysisAlgorithm getCtAlgorithm(String id);
}

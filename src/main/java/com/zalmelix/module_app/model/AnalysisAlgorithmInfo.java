/*
 * Pairs a CtAnalysisAlgInfo with a function that builds an IAnalysisAlgorithm from such a
 * description, so a caller can keep both together and create the algorithm later by applying the
 * provider to the stored description.
 */
package com.zalmelix.module_app.model;

import com.zalmelix.module_app.algorithms.IAnalysisAlgorithm;

import java.util.function.Function;

public class AnalysisAlgorithmInfo {
    private final CtAnalysisAlgInfo algInfo;
    private final Function<CtAnalysisAlgInfo, IAnalysisAlgorithm> algorithmProvider;


    public AnalysisAlgorithmInfo(CtAnalysisAlgInfo algInfo, Function<CtAnalysisAlgInfo, IAnalysisAlgorithm> algorithmProvider) {
        this.algInfo = algInfo;
        this.algorithmProvider = algorithmProvider;
    }

    public CtAnalysisAlgInfo getAlgInfo() {
        return algInfo;
    }

    public Function<CtAnalysisAlgInfo, IAnalysisAlgorithm> getAlgorithmProvider() {
        return algorithmProvider;
    }
}

/*
 * Contract for picking an analysis algorithm by reason, listing Ct algorithm infos, and
 * registering a Ct algorithm with a factory that builds it from its info.
 */
package com.zalmelix.module_app.algorithms;

import com.zalmelix.module_app.enums.AnalysisReason;
import com.zalmelix.module_app.model.CtAnalysisAlgInfo;

import java.util.List;
import java.util.function.Function;

public interface IAnalysisAlgorithmManager {
    IAnalysisAlgorithm getAlgorithm(AnalysisReason reason);
    List<CtAnalysisAlgInfo> getCtAlgorithmInfos();
    void registryCtAlgorithm(CtAnalysisAlgInfo info, Function<CtAnalysisAlgInfo, IAnalysisAlgorithm> func) throws Exception;
}

/*
 * Keeps a registry of Ct analysis algorithms, each stored as an info object paired with a factory
 * function. getAnalysis lazily builds one process-wide instance and registers three entries,
 * Default, MaxSecondDerivative and Linreg, with localized display names. getCtAlgorithm looks up
 * an entry by name and calls its factory, so each call returns a new algorithm object.
 * getAlgorithm instead returns a controller that dispatches on an analysis reason.
 * setAlgorithmManager replaces the shared instance; a later getAnalysis returns the replacement
 * unchanged, or rebuilds the registry if null was set.
 */
package com.zalmelix.module_app.algorithms;

import com.zalmelix.module_app.algorithms.ct.CtAnalysisAlgorithm;
import com.zalmelix.module_app.enums.AnalysisReason;
import com.zalmelix.module_app.model.AnalysisAlgorithmInfo;
import com.zalmelix.module_app.model.CtAnalysisAlgInfo;
import com.zalmelix.module_app.utils.I18nHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class AlgorithmManager implements IAnalysisAlgorithmManagerEx {
    /**
     * This is a public mutable static, initialised from the name of the first entry that
     * getAnalysis registers.
     */
    public static String DefaultCtAlgorithmName = AlgorithmNames.Ct.Default;
    private static IAnalysisAlgorithmManager algorithmManager;

    /**
     * Entries stay in registration order, and registryCtAlgorithm keeps their names unique.
     */
    private List<AnalysisAlgorithmInfo> algorithms = new ArrayList<>();

    @Override
    public IAnalysisAlgorithm getCtAlgorithm(String name) {
        // if the algorithm is not found, return null
        AnalysisAlgorithmInfo algorithmInfo = algorithms.stream().
                filter(w -> name.equals(w.getAlgInfo().getName())).findFirst().orElse(null);
        if (algorithmInfo != null) {
            return algorithmInfo.getAlgorithmProvider().apply(algorithmInfo.getAlgInfo());
        }
        return null;
    }

    /**
     * Declared to throw because registryCtAlgorithm can throw on duplicate names. The three
     * constants registered here are distinct, so the first build does not hit that check.
     */
    public static IAnalysisAlgorithmManager getAnalysis() throws Exception {
        if (algorithmManager == null) {
            algorithmManager = new AlgorithmManager();
            CtAnalysisAlgInfo defaultCtAnalysisAlgInfo = new CtAnalysisAlgInfo(AlgorithmNames.Ct.Default);
            // Editing flags differ between entries: Default may edit both baseline and threshold,
            // Linreg only the threshold, and MaxSecondDerivative neither.
            defaultCtAnalysisAlgInfo.setCanEditBaseline(true);
            defaultCtAnalysisAlgInfo.setCanEditThreshold(true);

            defaultCtAnalysisAlgInfo.setLocalizedName
                    (I18nHelper.getMessage("CtAlgorithm.Default"));
            algorithmManager.registryCtAlgorithm(defaultCtAnalysisAlgInfo
                    , getDefaultCtAnalysisAlgorithm(defaultCtAnalysisAlgInfo));

            CtAnalysisAlgInfo maxSecondDerivativeAnalysisAlgInfo = new CtAnalysisAlgInfo
                    (AlgorithmNames.Ct.MaxSecondDerivative);

            maxSecondDerivativeAnalysisAlgInfo.setLocalizedName
                    (I18nHelper.getMessage("CtAlgorithm.MaxSecondDerivative"));
            algorithmManager.registryCtAlgorithm(maxSecondDerivativeAnalysisAlgInfo
                    , getDefaultCtAnalysisAlgorithm(maxSecondDerivativeAnalysisAlgInfo));

            CtAnalysisAlgInfo linregInfo = new CtAnalysisAlgInfo(AlgorithmNames.Ct.Linreg);
            linregInfo.setCanEditThreshold(true);
            linregInfo.setLocalizedName
                    (I18nHelper.getMessage("CtAlgorithm.Linreg"));
            algorithmManager.registryCtAlgorithm(linregInfo
                    , getDefaultCtAnalysisAlgorithm(linregInfo));
        }
        return algorithmManager;
    }

    /**
     * A replacement that does not implement IAnalysisAlgorithmManagerEx makes the cast in
     * AnalysisAlgorithmController.executeNormal fail.
     */
    public static void setAlgorithmManager(IAnalysisAlgorithmManager algorithmManager) {
        AlgorithmManager.algorithmManager = algorithmManager;
    }

    @Override
    public void registryCtAlgorithm(CtAnalysisAlgInfo algorithmInfo
            , Function<CtAnalysisAlgInfo, IAnalysisAlgorithm> algorithmInitFn) throws Exception {
        // Duplicates are matched by exact name. For example, registering "Linreg" a second time
        // throws and leaves the list unchanged.
        long count = algorithms.stream().
                filter(w -> w.getAlgInfo().getName().equals(algorithmInfo.getName())).count();
        if (count > 0) {
            throw new Exception(String.format("Ct Algorithm(name= %s) has been registered.", algorithmInfo.getName()));
        }
        algorithms.add(new AnalysisAlgorithmInfo(algorithmInfo, algorithmInitFn));
    }


    /**
     * The returned factory ignores both the outer argument and its own input and always builds a
     * CtAnalysisAlgorithm. As a result, all three registered names currently yield the same
     * implementation type.
     */
    private static Function<CtAnalysisAlgInfo, IAnalysisAlgorithm>
    getDefaultCtAnalysisAlgorithm(CtAnalysisAlgInfo ctAlgorithmInfo) {
        return new Function<CtAnalysisAlgInfo, IAnalysisAlgorithm>() {
            @Override
            public IAnalysisAlgorithm apply(CtAnalysisAlgInfo ctAlgorithmInfo) {
                return new CtAnalysisAlgorithm();
            }
        };
    }

    @Override
    public IAnalysisAlgorithm
    getAlgorithm(AnalysisReason reason) {
        // Each call builds a new controller bound to the given reason; no instance is cached.
        return new AnalysisAlgorithmController(reason);
    }

    @Override
    public List<CtAnalysisAlgInfo> getCtAlgorithmInfos() {
        // Returns the infos in registration order as a new list.
        return algorithms.stream().map(w->w.getAlgInfo()).collect(Collectors.toList());
    }
}

/*
 * Hides result pages of the experiment analysis view model according to which results the current
 * PrcDocument experiment holds. Both methods act only on a normal experiment that has results,
 * hide the amplification page when there is no quantitative result and hide the melting page when
 * there is no melt result. Every setter here is passed false, so these methods never make a page
 * visible. The run-complete path also hides the standard or SNP page depending on the experiment
 * type.
 */
package com.zalmelix.module_app.manager.pcrNavigate;

import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisViewModel;

public class PcrNavigateController {
    /**
     * Used after a document loads; unlike the run-complete path it hides no standard or SNP page.
     */
    public static void controlPagesWhenDocumentLoaded() {
        if (PrcDocument.getInstance().getExperiment().isNormalExperiment() &&
                PrcDocument.getInstance().getExperiment().hasResult()) {
            if (!PrcDocument.getInstance().getExperiment().hasQuanResult()) {
                VmProvider.get(ExperimentAnalysisViewModel.class).getLiveModel().setAmplificationVisible(false);
                if (PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType() == 1) {
                    PrcDocument.getInstance().getExperiment().hasMeltResult();
                }
            }
            if (!PrcDocument.getInstance().getExperiment().hasMeltResult()) {
                VmProvider.get(ExperimentAnalysisViewModel.class).getLiveModel().setMeltingVisible(false);
            }
        }
    }

    public static void showPagesWhenRunCompelete() {
        if (PrcDocument.getInstance().getExperiment().isNormalExperiment() &&
                PrcDocument.getInstance().getExperiment().hasResult()) {
            // The type-based hiding below runs only when there is no quantitative result.
            if (!PrcDocument.getInstance().getExperiment().hasQuanResult()) {
                VmProvider.get(ExperimentAnalysisViewModel.class).getLiveModel().setAmplificationVisible(false);
                // Types 1, 2 and 4 hide the standard page and type 3 hides the SNP page; any other
                // type hides neither.
                if (PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType() == 1) {
                    VmProvider.get(ExperimentAnalysisViewModel.class).getLiveModel().setStandardVisible(false);
                } else if (PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType() == 2) {
                    VmProvider.get(ExperimentAnalysisViewModel.class).getLiveModel().setStandardVisible(false);
                } else if (PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType() == 3) {
                    VmProvider.get(ExperimentAnalysisViewModel.class).getLiveModel().setSnpVisible(false);
                }
                // A separate if rather than an else-if, but type 4 matches none of the earlier
                // branches, so the effect is the same.
                if (PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType() == 4) {
                    VmProvider.get(ExperimentAnalysisViewModel.class).getLiveModel().setStandardVisible(false);
                }
            }
            if (!PrcDocument.getInstance().getExperiment().hasMeltResult()) {
                VmProvider.get(ExperimentAnalysisViewModel.class).getLiveModel().setMeltingVisible(false);
            } else {
                PrcDocument.getInstance().getExperiment().getExperimentProperty().getExperimentType();
            }
        }
    }
}

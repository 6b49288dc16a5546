/*
 * Switches the experiment screen between its sub-views, addressed by ids 0 to 6, and keeps one
 * ExperimentModel in LiveData for data binding. onCheckChanged is the single path. It runs the
 * leave hook of the sub-view being left, records the new id, and navigates through the
 * NavigatorController singleton. Some branches also feed the experiment held by the PrcDocument
 * singleton into the target view model from VmProvider. The helper methods first set the checked
 * button in the model, then call onCheckChanged with a null view so that the switch happens even
 * when that id is already current.
 */
package com.zalmelix.module_app.viewModel.experiment;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmelix.module_app.enums.ViewConstants;
import com.zalmelix.module_app.navigator.NavigatorController;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.VmProvider;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.ExperimentAnalysisViewModel;
import com.zalmelix.module_app.viewModel.experiment.experimentOperation.ExperimentOperationViewModel;
import com.zalmelix.module_app.viewModel.experiment.report.ReportViewModel;
import com.zalmelix.module_app.viewModel.experiment.sample.SampleViewModel;

public class ExperimentViewModel extends ViewModel {
    /**
     * Id of the sub-view currently shown; 0 means none is shown.
     */
    private int _checkSubViewId = 0;
    private MutableLiveData<ExperimentModel> liveModel = new MutableLiveData<>();

    public ExperimentViewModel(){
        liveModel.setValue(new ExperimentModel());
    }

    public ExperimentModel getLiveModel() {
        return liveModel.getValue();
    }

    /**
     * Only the sample sub-view (id 3) has a leave hook, so its view model can react before another
     * sub-view replaces it.
     */
    public void onLeaveViewChange(int viewId){
        if(viewId == 3){
            SampleViewModel vm = VmProvider.get(SampleViewModel.class);
            vm.onLeave();
        }
    }

    public void onCheckChanged(View view,int viewId){
        // A repeat click on the sub-view already shown is ignored. Calls with a null view always
        // go through, so setDefaultSubView reloads id 1 even when 1 is current.
        if(_checkSubViewId == viewId && view!=null){return;}
        // Runs before the id is overwritten, so the hook sees the sub-view being left. Switching
        // from 3 to 4, for example, calls the sample onLeave first.
        onLeaveViewChange(_checkSubViewId);
        _checkSubViewId = viewId;

        if(viewId==0){
            // Id 0 only clears the current sub-view after the leave hook; it does not navigate
            // anywhere.
            return;
        }else if(viewId==1){
            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_EXPERIMENT_PROJECT_VIEW);
        } else if(viewId==2){
            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_EXPERIMENT_PROGRAM_VIEW);
        }else if(viewId==3){
            // Sample data is refreshed before the sample view is shown.
            PrcDocument.getInstance().onSampleChange();
            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_EXPERIMENT_SAMPLE_VIEW);

        }else if(viewId==4){
            ExperimentOperationViewModel vm = VmProvider.get(ExperimentOperationViewModel.class);
            // For the operation view the source is set before navigating, whereas ids 5 and 6
            // navigate first and set their source afterwards.
            vm.initSource(PrcDocument.getInstance().getExperiment());
            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_EXPERIMENT_OPERATION_VIEW);
        }else if(viewId==5){
            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_EXPERIMENT_ANALYSIS_VIEW);

            ExperimentAnalysisViewModel vm = VmProvider.get(ExperimentAnalysisViewModel.class);
            vm.initSource(PrcDocument.getInstance().getExperiment());
        }else if(viewId==6){
            NavigatorController.getInstance().NavigateInner(ViewConstants.BUSINESS_EXPERIMENT_REPORT_VIEW);

            ReportViewModel vm = VmProvider.get(ReportViewModel.class);
            vm.initSource(PrcDocument.getInstance().getExperiment());
        }
    }

    /**
     * Selects button 1 in the bound model and forces the project sub-view to load.
     */
    public void setDefaultSubView() {
        getLiveModel().setCheckedButtonId(1);
        onCheckChanged(null,1);
    }

    /**
     * Selects button 4 and forces the operation sub-view to load with the current experiment.
     */
    public void goRunSubView() {
        getLiveModel().setCheckedButtonId(4);
        onCheckChanged(null,4);
    }
    public void goAnalysisView(){
        // Does nothing when no inner view is shown or when the current inner view is the analysis
        // constant itself.
        if(NavigatorController.getInstance().getCurrentInnerView()==ViewConstants.NONE ||
                NavigatorController.getInstance().getCurrentInnerView()==ViewConstants.BUSINESS_EXPERIMENT_ANALYSIS_VIEW){
            return;
        }
        if(NavigatorController.getInstance().getCurrentInnerView().getId() == ViewConstants.BUSINESS_EXPERIMENT_ANALYSIS_VIEW.getId()){
            getLiveModel().setCheckedButtonId(5);
            onCheckChanged(null,5);
        }
    }
}

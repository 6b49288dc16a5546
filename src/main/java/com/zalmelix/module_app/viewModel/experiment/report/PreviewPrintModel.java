/*
 * Observable holder for a list of PrintReportModel entries; getModelList returns the live list
 * itself, so callers fill and read that same list.
 */
package com.zalmelix.module_app.viewModel.experiment.report;

import androidx.databinding.BaseObservable;

import com.zalmelix.module_app.window.report.PrintReportModel;

import java.util.ArrayList;
import java.util.List;

public class PreviewPrintModel extends BaseObservable {

    private List<PrintReportModel> modelList =new ArrayList<>();

    public List<PrintReportModel> getModelList() {
        return modelList;
    }
}

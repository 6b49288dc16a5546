/*
 * Builds SampleReportItem wrappers for an experiment's report: experiment type 3 takes the melt
 * report items, and any other type takes the regular items. Each wrapper is paired with the same
 * Experiment. A new list is built on each call, and the report's own lists are only read.
 */
package com.zalmelix.module_app.manager.service;

import com.zalmelix.module_app.model.ExperReportItem;
import com.zalmelix.module_app.model.SampleReportItem;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

import java.util.ArrayList;
import java.util.List;

public class SampleReportEditor {
	private Experiment exper; 
	
	public SampleReportEditor(Experiment exper){
		this.exper = exper;
	}

	public List<SampleReportItem> getReportSamples(int experType) {
		// 3: 熔解实验
		if (experType == 3) {
			List<SampleReportItem> items = new ArrayList<SampleReportItem>();
			
			for (ExperReportItem item : getExper().getReport().getMeltItems()) {
				items.add(new SampleReportItem(this.getExper(), item));
			}
			
			return items;	
		}
		else {
			List<SampleReportItem> items = new ArrayList<SampleReportItem>();
			
			for (ExperReportItem item : getExper().getReport().getItems()) {
				items.add(new SampleReportItem(this.getExper(), item));
			}
			
			return items;				
		}
	}


	public Experiment getExper() {
		return exper;
	}
	
}

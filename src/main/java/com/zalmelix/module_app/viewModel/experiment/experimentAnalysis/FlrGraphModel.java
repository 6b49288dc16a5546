/*
 * Holds one well's curve on the analysis graph: its line and scatter data sets, the assay and well
 * it belongs to, and its CT, SNP, melt and HRM results. setGraphColorDisplayType recolors the data
 * sets for the chosen color mode, reading samples and detectors from the shared PrcDocument
 * experiment. getStandardConcentration uses an explicitly set value first and otherwise falls back
 * to the well's matching assay task.
 */
package com.zalmelix.module_app.viewModel.experiment.experimentAnalysis;

import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.zalmelix.module_app.contants.ColorTables;
import com.zalmelix.module_app.model.CtWcResult;
import com.zalmelix.module_app.model.HRMWcResult;
import com.zalmelix.module_app.model.MeltWcResult;
import com.zalmelix.module_app.model.SnpWdResult;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.AssayTask;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;
import com.zalmelix.module_app.viewModel.experiment.common.Sample;
import com.zalmelix.module_app.viewModel.experiment.sample.WellViewModel;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class FlrGraphModel {

    public int genotype;
    private LineDataSet lineDataSet;
    private ScatterDataSet pointDataSet;
    private Double _standardConcentration;
    public int graphColorDisplayType;

    public List<SingleFlrLine> getSingleFlrLineList() {
        return singleFlrLineList;
    }

    public void setSingleFlrLineList(List<SingleFlrLine> singleFlrLineList) {
        this.singleFlrLineList = singleFlrLineList;
    }

    public List<SingleFlrLine> singleFlrLineList;

    public WellViewModel getWellInfo() { return wellInfo; }

    public void setWellInfo(WellViewModel wellInfo) {
        this.wellInfo = wellInfo;
    }

    public WellViewModel wellInfo;

    public int getGenotype() {
        return genotype;
    }

    public void setGenotype(int genotype) {
        this.genotype = genotype;
    }

    public LineDataSet getLineDataSet() {
        return lineDataSet;
    }

    public void setLineDataSet(LineDataSet lineDataSet) {
        this.lineDataSet = lineDataSet;
    }

    public ScatterDataSet getPointDataSet() {
        return pointDataSet;
    }

    public void setPointDataSet(ScatterDataSet pointDataSet) {
        this.pointDataSet = pointDataSet;
    }

    public int getGraphColorDisplayType() {
        return _graphColorDisplayType;
    }

    /**
     * Starts at 2, so a new model reports assay coloring until a mode is set;
     * getGraphColorDisplayType reads this field.
     */
    private int _graphColorDisplayType = 2;

    /**
     * 0：按任务类型着色，1：按样本着色，2：按Assay着色，3：按基因型着色
     */
    public void setGraphColorDisplayType(int value) {
        // The mode is stored even when no well is attached, but in that case no data set is
        // recolored.
        _graphColorDisplayType = value;
        if (wellInfo == null) return;
        switch (value) {
            case 2:
                // Colors the line with the assay's back color, so assay must be set for this mode.
                lineDataSet.setColor(assay.getRenderSetting().getBackColor());
                break;
            case 1:
                // A well with a sample id takes its sample's back color; a well without one gets a
                // color picked against the colors the assays already use.
                if (!StringUtils.isEmpty(wellInfo.getSampleId())) {
                    // The sample must be present in the experiment, since get() throws when no
                    // sample id matches.
                    Sample sample = PrcDocument.getInstance().getExperiment().getSamples().stream().filter(
                            (o) ->
                                    o.getSampleId().equals(wellInfo.getSampleId())).findFirst().get();
                    lineDataSet.setColor(sample.getRenderSetting().getBackColor());
                } else
                    lineDataSet.setColor(getDefaultSampleColor());

                break;
            case 3:
                // Genotype mode recolors the scatter points, not the line; genotypes outside 0 to
                // 4 leave the point color unchanged.
                if (genotype == 3) // SNP未知基因型
                    pointDataSet.setColor(getColorWithSnpGenotype(3));
                else if (genotype == 1) // SNP纯合突变
                    pointDataSet.setColor(getColorWithSnpGenotype(1));
                else if (genotype == 2) // SNP 纯合野生型
                    pointDataSet.setColor(getColorWithSnpGenotype(2));
                else if (genotype == 4) // SNP杂合突变
                    pointDataSet.setColor(getColorWithSnpGenotype(4));
                else if (genotype == 0) // 阴性
                    pointDataSet.setColor(getColorWithSnpGenotype(0));
                break;
            case 0:
                // The well's task type is used directly as an index into AssayTaskTypeColors, so
                // it must lie within that array.
                lineDataSet.setColor(ColorTables.AssayTaskTypeColors[wellInfo.getAssayTaskType()]);
                break;
            default:
                break;
        }
    }

    /**
     * 获取GenoTypeColor
     *
     * @return 颜色的int值
     */
    private int getColorWithSnpGenotype(int genotype) {
        // Genotypes 0 to 3 map to the same index; every other value, e.g. 4 or 7, falls to
        // GenotypeColors[4].
        if (genotype == 0)
            return ColorTables.GenotypeColors[0]; // 未检测
        if (genotype == 1)
            return ColorTables.GenotypeColors[1]; // 纯合突变
        if (genotype == 2)
            return ColorTables.GenotypeColors[2]; // 纯合野生型
        if (genotype == 3)
            return ColorTables.GenotypeColors[3]; // 未知基因型
        return ColorTables.GenotypeColors[4]; // 杂合突变
    }

    private int getDefaultSampleColor() {
        Experiment experiment = PrcDocument.getInstance().getExperiment();
        // Gathers the back color of every assay under every detector, duplicates included, and
        // passes them with the AssayColors palette to ColorTables.getNewColor.
        List existsColors = new ArrayList();
        experiment.getDetectors().stream().forEach((detector) -> {
            detector.getAssayList().stream().forEach((assay -> {
                existsColors.add(assay.getRenderSetting().getBackColor());
            }));
        });
        return ColorTables.getNewColor(ColorTables.AssayColors, existsColors);
    }

    public SnpWdResult wdSnpAnalysisResult;

    public CtWcResult getWdAnalysisResult() {
        return wdAnalysisResult;
    }

    public void setWdAnalysisResult(CtWcResult wdAnalysisResult) {
        this.wdAnalysisResult = wdAnalysisResult;
    }

    public SnpWdResult getWdSnpAnalysisResult() {
        return wdSnpAnalysisResult;
    }

    public void setWdSnpAnalysisResult(SnpWdResult wdSnpAnalysisResult) {
        this.wdSnpAnalysisResult = wdSnpAnalysisResult;
    }

    public CtWcResult wdAnalysisResult;
    public MeltWcResult wdMeltResult;
    public HRMWcResult wdHRMResult;
    public Assay assay;

    public MeltWcResult getWdMeltResult() {
        return wdMeltResult;
    }

    public void setWdMeltResult(MeltWcResult wdMeltResult) {
        this.wdMeltResult = wdMeltResult;
    }

    public HRMWcResult getWdHRMResult() {
        return wdHRMResult;
    }

    public void setWdHRMResult(HRMWcResult wdHRMResult) {
        this.wdHRMResult = wdHRMResult;
    }


    public Assay getAssay() {
        return assay;
    }

    public void setAssay(Assay assay) {
        this.assay = assay;
    }

    public int channelIndex;

    public void setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    public boolean visibility;

    public int getChannelIndex() {
        // Takes the channel from the assay rather than from the channelIndex field; without an
        // assay it returns -1.
        if (assay != null) {
            return assay.getChannelIndex();
        } else {
            return -1;
        }
    }

    public boolean isVisibility() {
        // Reads the flag from the line data set, so lineDataSet must be set; setVisibility instead
        // ignores calls while it is null.
        return lineDataSet.isVisible();
    }

    public void setVisibility(boolean visibility) {
        if (lineDataSet == null) return;
        lineDataSet.setVisible(visibility);
    }

    public Object tag;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setStandardConcentration(double value) {
        _standardConcentration = value;
    }

    public double getStandardConcentration() {
        // An explicitly set value wins, including 0.
        if (_standardConcentration != null) return _standardConcentration;
        else {
            // Otherwise uses the first assay task on this well whose channel equals the
            // channelIndex field. For example, with channelIndex 1 and tasks on channels 0 and 1,
            // the channel-1 task's known concentration is returned; with no match the result is 0.
            Optional<AssayTask> opAssayTask = wellInfo.getWell()
                    .findAssayTasks(item -> item.getChannelIndex() == channelIndex).stream().findFirst();

            if (opAssayTask.isPresent()) {
                return opAssayTask.get().getKnownConcentration();
            }
            return 0;
        }
    }
}

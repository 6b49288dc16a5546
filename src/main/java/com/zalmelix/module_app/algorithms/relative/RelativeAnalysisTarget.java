/*
 * Collects, for one target assay and its control assays, the valid well results of the experiment
 * and groups them by sample and then by assay, ready for RelativeAnalysisTargetAlg. Construction
 * does all the gathering at once from the context, so the context's wells, well results and
 * settings must already be set. The reference sample, when it qualifies, comes first in the list
 * and is flagged; every other sample follows unflagged. Results computed later are collected in
 * rqResult.
 */
package com.zalmelix.module_app.algorithms.relative;

import com.zalmelix.module_app.enums.RqAnalysisAlgorithm;
import com.zalmelix.module_app.model.CtWcResult;
import com.zalmelix.module_app.model.CtWcResultEx;
import com.zalmelix.module_app.model.RqAnalysisSetting;
import com.zalmelix.module_app.model.RqResult;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;
import com.zalmelix.module_app.viewModel.experiment.common.AssayTask;
import com.zalmelix.module_app.viewModel.experiment.common.Well;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class RelativeAnalysisTarget {
    /**
     * Double.MIN_VALUE is the smallest positive double, so the concentration check below drops
     * zero and negative concentrations.
     */
    private static double epsilon = Double.MIN_VALUE;
    private RqAnalysisContext exper;
    /**
     * 靶基因
     */
    public Assay goiAssay;
    /**
     * 内参基因
     */
    public List<Assay> hkgAssays;

    public RqAnalysisSetting rqSetting;
    public RqResult rqResult;
    public List<RelativeAnaysisSample> anaysisSamples;


    public RelativeAnalysisTarget() {
    }
    public RelativeAnalysisTarget(RqAnalysisContext exper, Assay goiAssay, List<Assay> hkgAssays) {
        this.exper = exper;
        this.goiAssay = goiAssay;
        this.hkgAssays = hkgAssays;
        this.rqSetting = exper.getRqSetting();
        // Starts empty for each target; RelativeAnalysisTargetAlg adds one entry per analyzed
        // sample.
        this.rqResult = new RqResult();
        this.anaysisSamples = prepareAnaysisSamples();
    }

    private List<RelativeAnaysisSample> prepareAnaysisSamples(){
        List<RelativeAnaysisSample> anaysisSamples = new ArrayList<>();
        // 按Sample分组
        List<CtWcResultEx> wcResultExes = getWcResultEx();
        // 首先筛选内参Sample对应的AnaysisSample
        String referenceSampleId = getExper().getRqSetting().getReferenceSampleId();
        List<CtWcResultEx> referenceWcs = wcResultExes.stream().filter(wcResultEx -> referenceSampleId.equals(wcResultEx.getWell().getSampleId())).collect(Collectors.toList());
        if (referenceWcs.size() > 0) {
            Map<Assay, List<CtWcResultEx>> group = referenceWcs.stream().collect(Collectors.groupingBy(CtWcResultEx::getAssay));
            // The reference sample is kept only when it has data for the target assay and for at
            // least one control assay; otherwise no sample is flagged as reference.
            if (group.containsKey(goiAssay) && group.keySet().stream().anyMatch(hkgAssays::contains)) {
                List<RelativeAssayData> datas = new ArrayList<>();
                for (Map.Entry<Assay, List<CtWcResultEx>> entry : group.entrySet()) {
                    RelativeAssayData assayData = new RelativeAssayData(
                            entry.getKey(),
                            entry.getValue().stream().map(d -> d.getWcResult()).collect(Collectors.toList()));
                    datas.add(assayData);
                }
                anaysisSamples.add(new RelativeAnaysisSample(referenceSampleId, datas, true));
            }
        }

        // 其次筛选其他Sample对应的AnaysisSample
        List<CtWcResultEx> snormalWcs = wcResultExes.stream().filter(wcResultEx -> !referenceWcs.contains(wcResultEx)).collect(Collectors.toList());
        if (snormalWcs.size() > 0) {
            // groupingBy gives a hash map, so the order of ordinary samples is unspecified.
            // Samples lacking target or control data are still added; execute skips them.
            Map<String, List<CtWcResultEx>> sampleGroup = snormalWcs.stream().collect(Collectors.groupingBy(ct -> ct.getWell().getSampleId()));
            for (Map.Entry<String, List<CtWcResultEx>> sampleEntry : sampleGroup.entrySet()) {
                List<RelativeAssayData> datas = new ArrayList<>();
                Map<Assay, List<CtWcResultEx>> group = sampleEntry.getValue().stream().collect(Collectors.groupingBy(CtWcResultEx::getAssay));
                for (Map.Entry<Assay, List<CtWcResultEx>> entry : group.entrySet()) {
                    RelativeAssayData assayData = new RelativeAssayData(
                            entry.getKey(),
                            entry.getValue().stream().map(d -> d.getWcResult()).collect(Collectors.toList()));
                    datas.add(assayData);
                }
                anaysisSamples.add(new RelativeAnaysisSample(sampleEntry.getKey(), datas, false));
            }
        }
        return anaysisSamples;
    }

    /**
     * Pairs each raw well result with its well and assay, dropping results that this target cannot
     * use.
     */
    private List<CtWcResultEx> getWcResultEx() {
        List<CtWcResultEx> ctWcResultExes = new ArrayList<>();
        // 获取有效的CtWcResult
        for (CtWcResult ctWcResult : getExper().getWcResults()){
            // Results with a Ct below 1, such as 0 or 0.5, are skipped.
            if (ctWcResult.getCt() < 1) continue;
            // Only the standard curve method needs a concentration; under any other algorithm a
            // zero concentration is still accepted.
            if (getRqSetting().getAlgorithm() == RqAnalysisAlgorithm.StandardCurve && ctWcResult.getConcentration() < epsilon) continue;
            // 获取Well Id, 获取对应的Well对象
            Well well = getExper().getWells().stream().filter(f->f.getWellIndex() == ctWcResult.getWellIndex()).findFirst().orElse(null);
            if (well == null) continue;
            if (StringUtils.isEmpty(well.getSampleId())) continue;

            // 查找通道对应的AssayTask
            for (AssayTask task : well.findAssayTasks(assayTask -> assayTask.getAssay().getChannelIndex() == ctWcResult.getChannelIndex())) {
                CtWcResultEx resultEx = new CtWcResultEx();
                resultEx.setWcResult(ctWcResult);
                resultEx.setAssay(task.getAssay());
                resultEx.setWell(well);
                ctWcResultExes.add(resultEx);
            }
        }
        // The target assay is matched by identity and the control assays by the list's contains;
        // entries for any other assay are dropped.
        return ctWcResultExes.stream().filter(f -> f.getAssay() == getGoiAssay()|| getHkgAssays().contains(f.getAssay())).collect(Collectors.toList());
    }

    public RqAnalysisContext getExper() {
        return exper;
    }

    public void setExper(RqAnalysisContext exper) {
        this.exper = exper;
    }
    public Assay getGoiAssay() {
        return goiAssay;
    }

    public void setGoiAssay(Assay goiAssay) {
        this.goiAssay = goiAssay;
    }

    public List<Assay> getHkgAssays() {
        return hkgAssays;
    }

    public void setHkgAssays(List<Assay> hkgAssays) {
        this.hkgAssays = hkgAssays;
    }

    public List<RelativeAnaysisSample> getAnaysisSamples() {
        return anaysisSamples;
    }

    public void setAnaysisSamples(List<RelativeAnaysisSample> anaysisSamples) {
        this.anaysisSamples = anaysisSamples;
    }

    public RqAnalysisSetting getRqSetting() {
        return rqSetting;
    }

    public void setRqSetting(RqAnalysisSetting rqSetting) {
        this.rqSetting = rqSetting;
    }

    public RqResult getRqResult() {
        return rqResult;
    }

    public void setRqResult(RqResult rqResult) {
        this.rqResult = rqResult;
    }
}

/*
 * Creates samples in the shared experiment's sample list and reuses any sample whose id is already
 * present. createSample either returns an existing match or appends a new sample with an unused
 * background color. createAutoSampleId builds a series of ids from the range form and passes each
 * one through createSample with isAppend true, so samples that already exist keep their names.
 */
package com.zalmelix.module_app.utils;

import com.zalmelix.module_app.contants.ColorTables;
import com.zalmelix.module_app.viewModel.PrcDocument;
import com.zalmelix.module_app.viewModel.experiment.common.Sample;
import com.zalmelix.module_app.viewModel.experiment.sample.SampleRangeAddModel;
import com.zalmelix.module_common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SampleHelper {
    public static Sample createSample(String sampleId, String sampleName, boolean isAppend) {
        List<Sample> samples = PrcDocument.getInstance().getExperiment().getSamples();
        //判断是否存在相同SampleId的Sample
        List<Sample> sameSamples = samples.stream().filter(a->a.getSampleId().equals(sampleId)).collect(Collectors.toList());
        if (sameSamples != null && sameSamples.size() > 0) {
            if (!isAppend)
                sameSamples.forEach(a -> a.setSampleName(sampleName));
            // When there are duplicates, every match is renamed unless appending, but only the
            // first match is returned.
            return sameSamples.get(0);
        }
        //取出已用的背景颜色，生成一种未使用的新颜色
        List<Integer> colors = samples.stream().map(a -> a.getRenderSetting().getBackColor()).collect(Collectors.toList());
        int backgroundColor = ColorTables.getNewColor(ColorTables.SampleColors, colors);

            Sample sample = new Sample();
            sample.setSampleId(sampleId);
            sample.setSampleName(sampleName);
            sample.getRenderSetting().setBackColor(backgroundColor);
            // The new sample is added to the experiment's own list, so the document changes as a
            // side effect of this call.
            samples.add(sample);
            return sample;
    }

    public static List<Sample> createAutoSampleId(SampleRangeAddModel model, int count){
        List<Sample> sampleList = new ArrayList<>();
        //前缀
        String preName = model.getPreName();
        //Sample Id起始值
        String sampleIdString = model.getStartValue();
        //间隔值
        String splitString = model.getSplitValue();
        //显示长度
        String lengthString = model.getLength();

        // Empty or non-integer fields fall back to a start of 0, a step of 1 and a length of 1.
        int startValue = StringUtils.isEmpty(sampleIdString) || !StringUtils.isInteger(sampleIdString) ? 0 : Integer.parseInt(sampleIdString);
        int splitValue = StringUtils.isEmpty(splitString) || !StringUtils.isInteger(splitString) ? 1 : Integer.parseInt(splitString);
        int length = StringUtils.isEmpty(lengthString) || !StringUtils.isInteger(lengthString) ? 1 : Integer.parseInt(lengthString);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // With start 5, step 2 and count 3, the values are 5, 7 and 9; each is padded with "0"
            // up to the length and prefixed with preName when that is set.
            int sampleIdVal = startValue + i * splitValue;

            if (!StringUtils.isEmpty(preName))
                sb.append(preName);

            String digital = StringUtils.coverString(String.valueOf(sampleIdVal),"0", length,false);
            sb.append(digital);
            sampleList.add(createSample(sb.toString(),"", true));
            // Clears the builder so the next id does not carry this one's text.
            sb.setLength(0);
        }
        return sampleList;
    }

}

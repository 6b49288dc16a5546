/*
 * Builds one gain byte per valid channel from a named calibration's reference gains, starting
 * every channel at the configured maximum gain. For each channel, the experiment's dyes used by
 * detector assays are matched to calibration entries by dye name, or by channel when no name
 * matches, and the lowest gain among the matches wins. Channel dyes not covered by the chosen
 * entries are appended to the caller's list.
 */
package com.zalmelix.module_app.manager.helper;

import com.zalmelix.module_app.config.ConfigFile;
import com.zalmelix.module_app.config.GainSettingConfig;
import com.zalmelix.module_app.model.DyeReferenceGain;
import com.zalmelix.module_app.model.DyeReferenceGainCollection;
import com.zalmelix.module_app.viewModel.experiment.common.Dye;
import com.zalmelix.module_app.viewModel.experiment.common.Experiment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ReferenceGainHelper {
    public static byte[] getReferenceGains(Experiment experiment, String calibrationName, List<String> unknowDyes) {
        List<String> dyeNames = experiment.getDetectors().stream().flatMap(x -> x.getAssayList().stream()).map(x -> x.getDyeName()).distinct().collect(Collectors.toList());

        DyeReferenceGainCollection collection = ConfigFile.getReferenceGainFile(calibrationName);
        // A missing calibration returns null before the caller's unknown-dye list is touched.
        if(collection == null) return null;
        List<DyeReferenceGain> dyeReferenceGains = collection.getDyeReferenceGains();

        byte[] result = new byte[experiment.getValidChannelCount()];
        for(int i = 0; i < experiment.getValidChannelCount(); i++) {
            // Channels with no assay dye keep this maximum.
            result[i] = Integer.valueOf(GainSettingConfig.getMaxGainNum()).byteValue();
        }
        List<String> unparsedDyeNames = new ArrayList<>();
        for(int i = 0; i < experiment.getValidChannelCount(); i++) {
            List<Dye> channelDyes = new ArrayList<>();
            for(String dyeName : dyeNames) {
                for(Dye dye : experiment.getDyes()) {
                    // Array index i corresponds to the 1-based channel number i + 1.
                    if(dye.getName().equals(dyeName) && dye.getChannel() == (i + 1)) {
                        channelDyes.add(dye);
                    }
                }
            }

            if(channelDyes.size() > 0) {
                //优先按染料获取参考增益
                List<DyeReferenceGain> calibrationChannelDyes = dyeReferenceGains.stream().filter(x -> channelDyes.stream().anyMatch(d -> d.getName().equals(x.getDyeName()))).collect(Collectors.toList());
                List<String> parsedDyes = new ArrayList<>();
                if(calibrationChannelDyes == null || calibrationChannelDyes.size() == 0) {
                    //未获取到匹配染料，则获取通道下最小增益
                    int index = i;
                    calibrationChannelDyes = dyeReferenceGains.stream().filter(x -> x.getChannel() == (index + 1)).collect(Collectors.toList());
                }
                if(calibrationChannelDyes != null && calibrationChannelDyes.size() > 0) {
                    // Example: entries with gains 20 and 15 give 15; gains compare as signed
                    // bytes.
                    DyeReferenceGain referenceGain = calibrationChannelDyes.stream().min(Comparator.comparing(DyeReferenceGain::getGain)).get();
                    result[i] = referenceGain.getGain();
                    parsedDyes = calibrationChannelDyes.stream().map(x -> x.getDyeName()).collect(Collectors.toList());
                }
                List<String> finalParsedDyes = parsedDyes;
                // With the channel fallback, dyes whose names differ from every channel entry's
                // name are still reported as unparsed.
                unparsedDyeNames.addAll(channelDyes.stream().filter(x -> !finalParsedDyes.contains(x.getName())).map(x -> x.getName()).collect(Collectors.toList()));
            }
        }
        if(unknowDyes != null) {
            unknowDyes.addAll(unparsedDyeNames);
        }

        return result;
    }
}

/*
 * Supplies the default negative-judgement setting, read from a JSON config file when that file
 * exists and otherwise built from fixed values.
 */
package com.zalmelix.module_app.manager.helper;

import com.zalmelix.module_app.model.NegativeJudgementSetting;
import com.zalmelix.module_app.utils.JsonUtils;
import com.zalmelix.module_common.config.ConfigPath;

import java.io.File;

public class NegativeJudgementHelper {

    /**
     *  获取默认的阴性判断设置
     *
     */
    public static NegativeJudgementSetting getDefaultSetting(){
        String path = ConfigPath.getDefaultNegativeJudgementSettingFile();
        // 如果文件不存在，直接返回默认值
        if (new File(path).exists()) {
            return (NegativeJudgementSetting) JsonUtils.toObject(path, NegativeJudgementSetting.class);
        } else {
            // The constructor values 1000.0, 30.0 and 1 are used whenever the config file is
            // absent.
            return new NegativeJudgementSetting(1000.0, 30.0, 1);
        }
    }
}

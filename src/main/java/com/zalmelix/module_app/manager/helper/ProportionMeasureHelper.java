/*
 * Reads four fluorescence multiple factors, P1 to P4, from the FluorescentMultiple section of an
 * INI file. The defaults of a new FluorescentMultiple are kept when the file is missing or a key
 * is absent.
 */
package com.zalmelix.module_app.manager.helper;

import com.zalmelix.module_app.enums.FluorescentMultiple;
import com.zalmelix.module_app.utils.FileUtils;
import com.zalmelix.module_app.utils.IniFileTools;
import com.zalmelix.module_common.utils.LogUtils;

import java.io.File;

public class ProportionMeasureHelper {
    public static FluorescentMultiple getProportionConfig(String filePath,int diff)
    {
        FluorescentMultiple proportionMeasure=new FluorescentMultiple();

        try
        {
            if(FileUtils.existFile(filePath)) {

                // Keys use diff plus one as the middle digit: diff 0 reads P11 to P14, and diff 2
                // reads P31 to P34.
                String p1Key="P"+(diff + 1)+"1";
                String p2Key="P"+(diff + 1)+"2";
                String p3Key="P"+(diff + 1)+"3";
                String p4Key="P"+(diff + 1)+"4";

                IniFileTools iniFileTools=new IniFileTools(new File(filePath));
                // String.valueOf turns a null lookup into the text "null", which the checks below
                // treat as absent.
                String p1Value = String.valueOf(iniFileTools.get("FluorescentMultiple",p1Key));
                String p2Value = String.valueOf(iniFileTools.get("FluorescentMultiple",p2Key));
                String p3Value = String.valueOf(iniFileTools.get("FluorescentMultiple",p3Key));
                String p4Value = String.valueOf(iniFileTools.get("FluorescentMultiple",p4Key));

                if(p1Value!=null&&!p1Value.isEmpty()&&!p1Value.equals("null"))
                    proportionMeasure.setP1(Double.valueOf(p1Value));
                if(p2Value!=null&&!p2Value.isEmpty()&&!p2Value.equals("null"))
                    proportionMeasure.setP2(Double.valueOf(p2Value));
                if(p3Value!=null&&!p3Value.isEmpty()&&!p3Value.equals("null"))
                    proportionMeasure.setP3(Double.valueOf(p3Value));
                if(p4Value!=null&&!p4Value.isEmpty()&&!p4Value.equals("null"))
                    proportionMeasure.setP4(Double.valueOf(p4Value));
            }

        }catch (Exception e){
            // A value that is not a number stops parsing; factors already set stay, later ones
            // keep their defaults, and the object is still returned.
            e.printStackTrace();
            LogUtils.error(e.getMessage());
        }

        return proportionMeasure;
    }
}

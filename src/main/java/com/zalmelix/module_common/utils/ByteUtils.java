/*
 * Number helpers: bytes to a gigabyte string, a rounded ratio, and a big-endian byte-array-to-int
 * conversion.
 */
package com.zalmelix.module_common.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class ByteUtils {

    public static String byteToGStr(long time) {
        // Divides by 1024 three times, for example 1,610,612,736 → 1.5 → "1.50GB".
        double gb = time / 1024.0 / 1024.0 / 1024.0;
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(gb) + "GB";
    }

    public static double percent(long used, long total) {
        if (total == 0)
            return 0;
        // Gives a fraction, not a percentage: 1 of 3 → 0.333… → 0.33 after half-up rounding. A
        // zero total returns 0.
        BigDecimal number = new BigDecimal(used / (double)total);
        return number.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static int convertInt32(byte[] data) {
        int result = 0;
        for(int i = 0; i < data.length; i++) {
            // Big-endian: {0x01, 0x02} → 0x0102 = 258. An empty array gives 0, and with more than
            // four bytes only the last four survive the shifts.
            result = (result << 8) | (data[i] & 0xFF);
        }
        return result;
    }
}

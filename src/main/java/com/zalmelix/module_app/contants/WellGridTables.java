/*
 * Fills two static maps once when the class loads, keyed by 0-based position.
 */
package com.zalmelix.module_app.contants;

import java.util.HashMap;
import java.util.Map;

/**
 * Plate header texts by position: columns "1" to "12", rows "A" to "H" (enough for a 96-well
 * plate).
 */
public class WellGridTables {
    public static final Map<Integer, String> titleMaps = new HashMap<>();
    public static final Map<Integer, String> leftMaps = new HashMap<>();

    static {
        for (int i = 0; i < 12; i++) {
            // Texts are 1-based: key 0 maps to "1", key 11 to "12".
            titleMaps.put(i, String.valueOf(i + 1));
        }
        for (int i = 0; i < 8; i++) {
            // Adds the key to the code of 'A', so key 0 gives "A" and key 7 gives "H".
            leftMaps.put(i, String.valueOf((char) ('A' + i)));
        }
    }
}

/*
 * Checks text against whole-string regular expressions and converts between seconds and the mm:ss
 * and HH:mm:ss texts the UI shows. convertSecondsToTimeFormat and convertTimeFormatToSeconds work
 * as a pair: the infinity sign is written for Integer.MAX_VALUE and read back as it. Every
 * is-check answers false for null.
 */
package com.zalmelix.module_common.utils;

import java.util.regex.Pattern;

public class StringUtils {
    /** Shown for a hold that lasts until the run is stopped (Integer.MAX_VALUE seconds). */
    private static final String Infinite = "\u221e";

    /**
     * Needs digits on both sides of a dot, so ".5" and "12." fail.
     */
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");
    /** Also takes a trailing dot ("12."), as the keypad checks the text on every key. */
    private static final Pattern NUMERIC = Pattern.compile("-?\\d+(\\.\\d*)?");
    private static final Pattern INTEGER = Pattern.compile("-?\\d+");
    /**
     * Leading zeros pass ("007"), but "0", "000" and negatives fail.
     */
    private static final Pattern POSITIVE_INTEGER = Pattern.compile("0*[1-9]\\d*");
    /** mm:ss as convertSecondsToTimeFormat writes it. */
    private static final Pattern TIME_FORMAT = Pattern.compile("\\d{2,}:[0-5]\\d");
    /** Minutes and seconds of any width, e.g. "2:75", read as 2 * 60 + 75 seconds. */
    private static final Pattern TIME_FORMAT_TWO = Pattern.compile("\\d+:\\d+");

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * True for null or text made of whitespace only.
     */
    public static boolean isSpace(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static String trimSpaces(String s) {
        return s == null ? null : s.trim();
    }

    /** A complete decimal number such as "-3", "12" or "12.5". */
    public static boolean isNumber(String s) {
        return s != null && NUMBER.matcher(s).matches();
    }

    /** A decimal number, possibly still being typed ("12."). */
    public static boolean isNumeric(String s) {
        return s != null && NUMERIC.matcher(s).matches();
    }

    public static boolean isInteger(String s) {
        return s != null && INTEGER.matcher(s).matches();
    }

    public static boolean isPositiveInteger(String s) {
        return s != null && POSITIVE_INTEGER.matcher(s).matches();
    }

    public static boolean isTimeFormat(String s) {
        return s != null && TIME_FORMAT.matcher(s).matches();
    }

    public static boolean isTimeFormatTwo(String s) {
        return s != null && TIME_FORMAT_TWO.matcher(s).matches();
    }

    /**
     * Integer text to int; empty or non-integer text gives 0.
     */
    public static int convertInt(String s) {
        // Digit strings outside the int range still match INTEGER, so parseInt throws
        // NumberFormatException for them instead of giving 0.
        return isInteger(s) ? Integer.parseInt(s) : 0;
    }

    /**
     * Pads src with pad up to length characters, on the right when atEnd, else on the left:
     * ("3", "0", 2, false) gives "03". Longer text is kept whole.
     */
    public static String coverString(String src, String pad, int length, boolean atEnd) {
        StringBuilder sb = new StringBuilder(src);
        // The pad is added whole each round, so a longer pad can overshoot: ("3", "ab", 4, false)
        // gives "abab3".
        while (sb.length() < length) {
            if (atEnd) {
                sb.append(pad);
            } else {
                sb.insert(0, pad);
            }
        }
        return sb.toString();
    }

    /**
     * Seconds as mm:ss (150 gives "02:30"); minutes go past 59 ("61:40"). Integer.MAX_VALUE, the
     * hold until the run is stopped, gives the infinity sign.
     */
    public static String convertSecondsToTimeFormat(int seconds) {
        if (seconds == Integer.MAX_VALUE) {
            return Infinite;
        }
        // 3700 gives "61:40", because minutes aren't wrapped into hours.
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Seconds as HH:mm:ss (3725 gives "01:02:05").
     */
    public static String convertSecondsToHmsTimeFormat(int seconds) {
        // Hours aren't wrapped either: 360000 gives "100:00:00".
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Inverse of convertSecondsToTimeFormat: "02:30" gives 150; plain seconds ("90") stay as
     * they are.
     */
    public static int convertTimeFormatToSeconds(String time) {
        // The infinity sign is tested first, since parsing it as digits would throw.
        if (Infinite.equals(time.trim())) {
            return Integer.MAX_VALUE;
        }
        String[] parts = time.trim().split(":");
        int seconds = 0;
        // Each part multiplies the running total by 60 and adds itself. "01:02:05" gives (1 * 60 +
        // 2) * 60 + 5 = 3725, and "2:75" gives 195. A non-numeric part throws
        // NumberFormatException, and null text throws too.
        for (String part : parts) {
            seconds = seconds * 60 + Integer.parseInt(part.trim());
        }
        return seconds;
    }
}

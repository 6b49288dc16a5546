package com.zalmelix.module_common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void numberChecksOfTheInputFields() {
        // The keypad checks every keystroke with isNumeric, so a trailing dot must pass there,
        // while the fields' setters take only complete numbers.
        assertTrue(StringUtils.isNumeric("12."));
        assertFalse(StringUtils.isNumber("12."));
        assertTrue(StringUtils.isNumber("-3.5"));
        assertFalse(StringUtils.isNumeric("1.2.3"));
        assertFalse(StringUtils.isNumber(""));
        assertTrue(StringUtils.isInteger("-2"));
        assertFalse(StringUtils.isInteger("2.0"));
        assertFalse(StringUtils.isPositiveInteger("0"));
        // Exponent notation parses, and an empty string gives 0.0 instead of failing.
        assertEquals(100000.0, NumUtils.toDouble("1.0E+05"), 0);
        assertEquals(0.0, NumUtils.toDouble(""), 0);
    }

    @Test
    public void holdTimesRoundTrip() {
        // The values cover zero, times under and over a minute, and times past an hour. In every
        // case the text must parse back to the same number of seconds.
        for (int seconds : new int[]{0, 59, 150, 3599, 6000}) {
            String text = StringUtils.convertSecondsToTimeFormat(seconds);
            assertTrue(text, StringUtils.isTimeFormat(text));
            assertEquals(seconds, StringUtils.convertTimeFormatToSeconds(text));
        }
        assertEquals("02:30", StringUtils.convertSecondsToTimeFormat(150));
        // Integer.MAX_VALUE formats as the infinity sign, not as a time.
        assertEquals("\u221e", StringUtils.convertSecondsToTimeFormat(Integer.MAX_VALUE));
        // The keypad takes "2:75" only through isTimeFormatTwo and reformats it.
        assertFalse(StringUtils.isTimeFormat("2:75"));
        assertTrue(StringUtils.isTimeFormatTwo("2:75"));
        // 3725 s is 1 h, 2 min and 5 s, with each part padded to two digits.
        assertEquals("01:02:05", StringUtils.convertSecondsToHmsTimeFormat(3725));
    }

    @Test
    public void wellAndSampleNumbersArePaddedOnTheLeft() {
        // Width 2 with false pads "1" to "01" on the left, which gives the well name A01.
        assertEquals("A01", "A" + StringUtils.coverString("1", "0", 2, false));
        // A string already longer than the width comes back unchanged, not cut.
        assertEquals("123", StringUtils.coverString("123", "0", 2, false));
    }
}

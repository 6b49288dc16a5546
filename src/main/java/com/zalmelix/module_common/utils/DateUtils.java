/*
 * Date and time helpers built on SimpleDateFormat, Calendar and java.time, using the device's
 * default time zone unless a zone ID is given. Text conversion uses "yyyy-MM-dd HH:mm:ss",
 * optionally with milliseconds, and parsing or building returns null or false on bad input. The
 * add helpers copy a Date into a new Calendar, shift one field and return a new Date. The
 * remaining helpers report zone offsets in whole hours, split date-time strings at the first
 * space, and split minutes into hours and remainder.
 */
package com.zalmelix.module_common.utils;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class DateUtils {

    private static final String FORMAT_DATE = "yyyy-MM-dd";
    private static final String FORMAT_TIME = "HH:mm:ss";
    private static final String FORMAT_SQL = "yyyy-MM-dd HH:mm:ss";
    private static final String FORMAT_SQL_MILLIS = "yyyy-MM-dd HH:mm:ss.SSS";
    private static final String FORMAT_SYSTEM_DATETIME = "yyyy-MM-dd HH:mm:ss";
    private static final String ZONE_CN = "CST";

    /**
     * Date to DateString
     *
     * @param date
     * @return String
     */
    public static String toSqlDateStr(Date date) {
        // Creates a new formatter on each call because SimpleDateFormat is not thread-safe; it
        // formats in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_SQL);
        return sdf.format(date);
    }

    public static String toSqlDateStrWithMillis(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_SQL_MILLIS);
        return sdf.format(date);
    }

    /**
     * DateString to Date, null if it can't be parsed
     *
     * @param datetime
     */
    public static Date toSqlDate(String datetime) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_SQL);
        Date date = new Date();
        try {
            // The text must match the pattern from its start, so a date without its time part
            // throws; any exception, including one for null input, yields null.
            date = sdf.parse(datetime);
        } catch (Exception e) {
            date = null;
        }
        return date;
    }

    /**
     * 毫秒數
     *
     * @param date
     */
    public static String timeToSqlDateStr(long date) {
        // Takes epoch milliseconds.
        return toSqlDateStr(new Date(date));
    }

    /**
     * 获取UTC的时间差（小时）
     * @param zoneId The ID for this timezone
     */
    public static int getZonedOffSet(String zoneId)
    {
        Set<String> zi = ZoneId.getAvailableZoneIds();
        LocalDateTime today = LocalDateTime.now();
        List<String> zoneldList = new ArrayList<String>(zi);
        int resultSec = 0;

        // Unknown IDs give 0. For a known ID, the current offset in seconds is divided by 3600 and
        // truncated, e.g. Asia/Tokyo 32400 → 9 and Asia/Kolkata 19800 → 5; daylight saving in
        // effect now is included.
        if ( zoneldList.indexOf(zoneId) >= 0 ){
            ZonedDateTime dt = today.atZone(ZoneId.of(zoneId));
            resultSec = dt.getOffset().getTotalSeconds() / 3600;
        }
        return resultSec;
    }

    /** 獲取時間間隔多久*/
    public static int getTimeZone() {
        Date d = new Date();
        Calendar cal = Calendar.getInstance();
        int hour = 0;
        // 減去時區偏移的小時數
        cal.add(Calendar.HOUR, -(hour + cal.get(Calendar.ZONE_OFFSET) / 3600000));

        Long cDate = cal.getTimeInMillis();
        Long sDate = d.getTime();

        // The gap between the two instants is turned into hours by long division, which truncates
        // toward zero.
        hour = Long.valueOf((sDate - cDate) / (1000 * 60 * 60)).intValue(); // 差3600000
        return hour;
    }

    /**
     * 目前時間
     */
    public static Date currentTime() {
        return Calendar.getInstance().getTime();
    }

    /**
     * 增加日期中某类型的某数值。如增加日期
     *
     * @param date
     * @param amount 数值
     * @return 增加以后的日期
     */
    public static Date addDays(Date date, int amount) {
        // 增加日期的时间不会影响原日期
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // A negative amount moves backwards, and Calendar carries any overflow into the month and
        // year.
        cal.add(Calendar.DATE, amount);
        return cal.getTime();
    }

    /**
     * 增加日期中某类型的某数值。如增加日期
     *
     * @param date
     * @param amount 数值
     * @return 增加以后的日期
     */
    public static Date addMinus(Date date, int amount) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Same pattern as addDays, with minutes as the field; negative amounts subtract.
        cal.add(Calendar.MINUTE, amount);
        return cal.getTime();
    }

    /**
     * 增加日期中某类型的某数值。如增加日期
     *
     * @param date
     * @param amount 数值
     * @return 增加以后的日期
     */
    public static Date addSeconds(Date date, int amount) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Same pattern, with seconds as the field.
        cal.add(Calendar.SECOND, amount);
        return cal.getTime();
    }

    public static Date addMillSeconds(Date date, int amount) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Same pattern, with milliseconds as the field; an int amount limits the shift to about
        // 24.8 days.
        cal.add(Calendar.MILLISECOND, amount);
        return cal.getTime();
    }

    /**
     * 取得當前日期加上天數
     */
    public static Date nowAddDays(int amount) {
        Calendar cal = Calendar.getInstance();
        // Counts from the current moment, so the result keeps the current time of day.
        cal.add(Calendar.DATE, amount);
        return cal.getTime();
    }

    /**
     * 取得當前日期加上天數 ( yyyy-MM-dd HH:mm:ss )
     */
    public static String nowAddDaysString(int amount) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, amount);
        return toSqlDateStr(cal.getTime());
    }

    /**
     * 取得當前時間 ( yyyy-MM-dd HH:mm:ss )
     */
    public static String nowTimeString() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_SQL);
        return sdf.format(cal.getTime());
    }

    /**
     * 取得当年yyyy
     */
    public static int nowYear(){
        // The year is decided in the device's default time zone.
        LocalDate now = LocalDate.now();
        return now.getYear();
    }

    /**
     * 格式化日期
     */
    public static String formatDateString(String dateTime) {
        // Keeps the text before the first space, which is the date part of a "yyyy-MM-dd HH:mm:ss"
        // string; input without a space comes back whole.
        return StringUtils.isEmpty(dateTime) ? "" : dateTime.split(" ")[0];
    }

    /**
     * 格式化时间
     */
    public static String formatTimeString(String dateTime) {
        // Keeps the text after the first space; input without a space throws
        // ArrayIndexOutOfBoundsException.
        return StringUtils.isEmpty(dateTime) ? "" : dateTime.split(" ")[1];
    }

    /**
     * yyyy-MM-dd HH:mm:ss, null if the values are invalid
     * @param year
     * @param month
     * @param day
     * @param hour
     * @param minute
     * @param second
     */
    public static String ofDate(int year, int month, int day, int hour, int minute, int second){
        try {
            // LocalDateTime.of rejects out-of-range fields, such as month 13 or February 30, and
            // the exception becomes null.
            LocalDateTime d = LocalDateTime.of(year, month, day, hour, minute, second);
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            return d.format(formatter);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Whether the string parses as yyyy-MM-dd HH:mm:ss
     *
     * @param dateTimeString
     */
    public static boolean isDateStringValid(String dateTimeString) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_SQL);
        try {
            // The parser is lenient by default, so out-of-range fields such as month 13 still
            // parse and return true; only text that fails the pattern, or null, returns false.
            Date date = sdf.parse(dateTimeString);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** 将分钟转换成几小时 */
    public static String convertHourStr(int minute){
        if (minute == 0) {
            return "0";
        }
        // Whole hours by integer division: 125 → "2", 59 → "0", -90 → "-1".
        return String.valueOf(minute/60);
    }

    /** 将分钟转换成几分钟 */
    public static String convertMinStr(int minute){
        if (minute == 0) {
            return "0";
        }
        // Leftover minutes: 125 → "5", and -90 → "-30" because Java's remainder keeps the sign of
        // the dividend.
        return String.valueOf(minute%60);
    }
}

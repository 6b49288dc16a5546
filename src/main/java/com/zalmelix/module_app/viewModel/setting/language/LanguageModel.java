/*
 * Builds the language drop list and fills the date and time fields from the device clock. onLoad
 * must run before the list is used, and each call clears and rebuilds it, so repeated loads add no
 * duplicates. initTime sets each select index and its matching value field to the same number, but
 * after that each one changes only through its own setter, so a pair can differ.
 */
package com.zalmelix.module_app.viewModel.setting.language;

import com.zalmelix.module_app.enums.LanguageTypeInDef;
import com.zalmelix.module_app.locale.MultiLanguage;
import com.zalmelix.module_app.viewModel.DropItem;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * The language choice and the date and time being edited. A drop's item key is its value, so each
 * select index holds the language code or the year, month, day, hour or minute itself.
 */
public class LanguageModel {
    /**
     * No getters are shown for these package-private fields; other classes in the package can read
     * them directly.
     */
    List<DropItem> languageDropItems = new ArrayList<>();
    int selectLanguageIndex;
    int selectYearIndex;
    int selectMonIndex;
    int selectDayIndex;
    int selectHourIndex;
    int selectMinIndex;
    /**
     * The chosen time as plain numbers, kept apart from the select indexes.
     */
    private int year;
    private int mon;
    private int day;
    private int hour;
    private int min;

    /**
     * Lists the languages in code order, selects the current one and loads the current time.
     */
    public void onLoad() {
        languageDropItems.clear();
        // Chinese then English; selection goes by key, so this order sets only the order of the
        // list.
        for (int type : new int[]{LanguageTypeInDef.Chinese, LanguageTypeInDef.English}) {
            languageDropItems.add(new DropItem(type, LanguageTypeInDef.getLocalName(type), LanguageTypeInDef.getLocalName(type)));
        }
        // The current language code becomes the selected key; it is not checked against the two
        // listed codes.
        selectLanguageIndex = MultiLanguage.getLanguageType();
        initTime();
    }

    public void initTime() {
        // Read once so all five fields come from the same instant; separate now() calls could
        // straddle midnight, e.g. the date read at 23:59 and the hour at 00:00.
        LocalDateTime now = LocalDateTime.now();
        setSelectYearIndex(now.getYear());
        setYear(now.getYear());
        // getMonthValue runs from 1 to 12, not 0-based as in java.util.Calendar, e.g. March is 3.
        setSelectMonIndex(now.getMonthValue());
        setMon(now.getMonthValue());
        setSelectDayIndex(now.getDayOfMonth());
        setDay(now.getDayOfMonth());
        // Hour is on the 24-hour clock, 0 to 23, so 3 pm is stored as 15.
        setSelectHourIndex(now.getHour());
        setHour(now.getHour());
        setSelectMinIndex(now.getMinute());
        setMin(now.getMinute());
    }

    public void setSelectLanguageIndex(int selectLanguageIndex) {
        this.selectLanguageIndex = selectLanguageIndex;
    }

    public void setSelectYearIndex(int selectYearIndex) {
        this.selectYearIndex = selectYearIndex;
    }

    public void setSelectMonIndex(int selectMonIndex) {
        this.selectMonIndex = selectMonIndex;
    }

    public void setSelectDayIndex(int selectDayIndex) {
        this.selectDayIndex = selectDayIndex;
    }

    public void setSelectHourIndex(int selectHourIndex) {
        this.selectHourIndex = selectHourIndex;
    }

    public void setSelectMinIndex(int selectMinIndex) {
        this.selectMinIndex = selectMinIndex;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMon() {
        return mon;
    }

    public void setMon(int mon) {
        this.mon = mon;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }
}

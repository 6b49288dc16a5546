/*
 * Builds and holds shared static lists of numbered dropdown options for date and time pickers:
 * years around the current one, months, days, hours and minutes. init() fills the lists, and
 * callers then read the public lists directly, so init() must run before they are used. Every item
 * is built the same way, from one integer that supplies its int value and, as decimal text, both
 * of its string fields.
 */
package com.zalmelix.module_app.utils.drop;

import com.zalmelix.module_app.viewModel.DropItem;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class DropUtils
{
    /**
     * Compared with the current year in init(); a negative value counts as not yet set.
     */
    private static int CacheYear= -1;

    /**
     * Years on each side of the current one, so for year Y the list runs from Y-5 to Y+5, which is
     * eleven items.
     */
    private static int YearRange= 5;
    private static int MonCount= 12;
    private static int DayCount= 31;
    /**
     * Upper bounds are inclusive: hours run from 0 to 23 (24 items) and minutes from 0 to 59 (60
     * items).
     */
    private static int HourCount= 23;
    private static int MinCount= 59;

    public static List<DropItem> timeHourDropItems = new ArrayList<>();
    public static List<DropItem> timeMinDropItems = new ArrayList<>();
    public static List<DropItem> dateYearDropItems = new ArrayList<>();
    public static List<DropItem> dateMonDropItems = new ArrayList<>();
    public static List<DropItem> dateDayDropItems = new ArrayList<>();


    public static void init()
    {
        LocalDate  now = LocalDate.now();
        int year= now.getYear() ;
        if(CacheYear<0 ||  CacheYear!=year)
        {
            cacheYearDrops(year);
        }

        // Months, days, hours and minutes are filled only while their list is empty, so repeated
        // init() calls do not add duplicates.
        if(dateMonDropItems.size()==0)
        {
            cacheMonDrops();
        }

        if(dateDayDropItems.size()==0)
        {
            cacheDayDrops();
        }

        if(timeHourDropItems.size()==0)
        {
            cacheHourDrops();
        }

        if(timeMinDropItems.size()==0)
        {
            cacheMinDrops();
        }

    }
    private static void cacheYearDrops(int year)
    {
        // The list is cleared first, so a rebuild replaces the old years instead of appending a
        // second span.
        dateYearDropItems.clear();
        for(int i=year-YearRange;i<=year+ YearRange;i++)
        {
            DropItem dropItem=new DropItem(i, String.valueOf(i),String.valueOf(i));
            dateYearDropItems.add(dropItem);
        }
    }

    private static void cacheMonDrops()
    {
        for(int i=1;i<= MonCount;i++)
        {
            DropItem dropItem=new DropItem(i, String.valueOf(i),String.valueOf(i));
            dateMonDropItems.add(dropItem);
        }
    }

    private static void cacheDayDrops()
    {
        // Always gives 31 entries, whatever the month.
        for(int i=1;i<= DayCount;i++)
        {
            DropItem dropItem=new DropItem(i, String.valueOf(i),String.valueOf(i));
            dateDayDropItems.add(dropItem);
        }
    }

    private static void cacheHourDrops()
    {
        for(int i=0;i<= HourCount;i++)
        {
            DropItem dropItem=new DropItem(i, String.valueOf(i),String.valueOf(i));
            timeHourDropItems.add(dropItem);
        }
    }

    private static void cacheMinDrops()
    {
        for(int i=0;i<= MinCount;i++)
        {
            DropItem dropItem=new DropItem(i, String.valueOf(i),String.valueOf(i));
            timeMinDropItems.add(dropItem);
        }
    }

}

/*
 * Formats and parses dates with SimpleDateFormat in the device's default locale and time zone.
 * Parsing uses one of two fixed patterns; formatting takes any pattern. Each call builds a new
 * formatter, so no formatter is shared between threads. Day arithmetic goes through Calendar,
 * which carries over month and year ends.
 */
package cn.oblevia.silo_cc.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * Now as yyyy-MM-dd HH:mm:ss when isTime, else as yyyy-MM-dd.
     */
    public static String currentDate(boolean isTime) {
        return currentDate(isTime ? DATE_TIME : DATE);
    }

    /**
     * Now in the given pattern.
     */
    public static String currentDate(String pattern) {
        return Date2String(new Date(), pattern);
    }

    /**
     * The day days away from date (negative for earlier), as yyyy-MM-dd.
     */
    public static String getDayForString(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add rolls over month ends: three days after the 30th of a 31-day month lands on
        // the 2nd of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return Date2String(calendar.getTime(), DATE);
    }

    public static String Date2String(Date date, String pattern) {
        // An invalid pattern throws IllegalArgumentException here.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * The same time one day before date.
     */
    public static Date getYesterday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Keeps the time of day. The first of a month gives the last day of the month before, at
        // the same time.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime();
    }

    /**
     * Parses str as yyyy-MM-dd HH:mm:ss when isTime, else as yyyy-MM-dd; null when it does not
     * parse.
     */
    public static Date String2Date(String str, boolean isTime) {
        try {
            // The formatter is lenient and stops at the end of the pattern. An out-of-range month
            // or day rolls forward instead of failing, and text after the date is ignored.
            return new SimpleDateFormat(isTime ? DATE_TIME : DATE).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Does the same as Date2String under another name.
     */
    public static String GetStringDate(Date date, String pattern) {
        return Date2String(date, pattern);
    }
}

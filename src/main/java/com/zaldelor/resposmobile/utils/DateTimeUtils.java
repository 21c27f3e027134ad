/*
 * Converts between Date values and text with SimpleDateFormat, and builds the first and last
 * second of a day in the device's default time zone for day-range queries. Most methods catch
 * failures and return null or an empty string instead of throwing.
 */
package com.zaldelor.resposmobile.utils;

import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    /**
     * Returns midnight (00:00:00.000) of the given date's local day, or null if date is null or
     * anything else fails.
     */
    public static Date dateWithStartTime(Date date) {
        Date resultDate = null;
        try {


            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());

            Calendar calendar2 = Calendar.getInstance();
            // A fresh Calendar is filled with only the year, month and day, so the input's time of
            // day is discarded.
            calendar2.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            calendar2.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            calendar2.set(Calendar.DATE, calendar.get(Calendar.DATE));
            calendar2.set(Calendar.HOUR_OF_DAY, 0);
            calendar2.set(Calendar.MINUTE, 0);
            calendar2.set(Calendar.SECOND, 0);
            calendar2.set(Calendar.MILLISECOND, 0);

            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Formatting and parsing again keeps the same local instant at whole-second precision.
            resultDate = format1.parse(format1.format(calendar2.getTime()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultDate;
    }


    /**
     * Returns 23:59:59.000 of the given date's local day, the inclusive upper bound that
     * DatabaseUtil's saledate range queries use.
     */
    public static Date dateWithEndTime(Date date) {
        Date resultDate = null;
        try {


            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());

            Calendar calendar2 = Calendar.getInstance();
            calendar2.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            calendar2.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            calendar2.set(Calendar.DATE, calendar.get(Calendar.DATE));
            calendar2.set(Calendar.HOUR_OF_DAY, 23);
            calendar2.set(Calendar.MINUTE, 59);
            calendar2.set(Calendar.SECOND, 59);
            calendar2.set(Calendar.MILLISECOND, 0);

            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            resultDate = format1.parse(format1.format(calendar2.getTime()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultDate;
    }

    /**
     * Reformats text from pattern in to pattern out. For example, "14:05" with "HH:mm" to "hh:mm
     * a" gives "02:05 PM". Null, empty or unparseable input gives "".
     */
    public static String parseDateTime(String inputDate, String in, String out) {

        if (TextUtils.isEmpty(inputDate)) {
            return "";
        }

        String parsed = "";
        SimpleDateFormat inFormat = new SimpleDateFormat(in, Locale.US);
        try {
            Date date = inFormat.parse(inputDate);
            SimpleDateFormat outFormat = new SimpleDateFormat(out, new Locale("US"));
            parsed = outFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed;
    }


    /**
     * Any exception, including null text or text that does not match the pattern, yields null.
     */
    public static Date makeDate(String dateAsString, String format) {
        Date date = null;
        try {
            SimpleDateFormat inFormat = new SimpleDateFormat(format, Locale.US);
            date = inFormat.parse(dateAsString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns "" when inputDate is null or the pattern is invalid.
     */
    public static String parseDateTime(Date inputDate, String format) {
        String parsed = "";
        try {
            SimpleDateFormat outFormat = new SimpleDateFormat(format, new Locale("US"));
            parsed = outFormat.format(inputDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return parsed;
    }

    /**
     * Describes the parsed time relative to now, as Android's DateUtils phrases it. Text that does
     * not match the pattern yields "".
     */
    public static String getRelativeTimeSpan(String inputDate, String in) {
        String parsed = "";
        SimpleDateFormat inFormat = new SimpleDateFormat(in, Locale.US);
        try {
            Date date = inFormat.parse(inputDate);

            parsed =
                    DateUtils.getRelativeTimeSpanString(date.getTime()).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed;

    }
}

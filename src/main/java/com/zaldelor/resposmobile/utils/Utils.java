/*
 * Static helpers for the app: a screen-size check, current-date strings, days left in a period,
 * cache cleanup, keypad text editing, money formatting, image loading and fixed-width receipt
 * columns. The receipt getters share the private padRight and padLeft and the width constants. A
 * 48-column line is built as qty (5) + name (33) + total (10), while the 32-column getters each
 * fill or cap a whole line. No state is kept apart from the constants.
 */
package com.zaldelor.resposmobile.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class Utils {

    // Receipt layout (Epson, 48 columns): "Qty  " | item name | price right-aligned at the end.
    private static final int LINE_WIDTH = 48;
    private static final int QTY_WIDTH = 5;
    private static final int TOTAL_WIDTH = 10;
    /**
     * 48 - 5 - 10 = 33, so the three 48-column getters add up to exactly LINE_WIDTH when no input
     * is wider than its column.
     */
    private static final int NAME_WIDTH = LINE_WIDTH - QTY_WIDTH - TOTAL_WIDTH;
    // Bluetooth receipt (R.string.print_line, 32 columns): every column on a line of its own.
    private static final int LINE_WIDTH_N = 32;

    /**
     * Masks the size bits of screenLayout and compares them as a number, so large and xlarge
     * screens both count as tablets, while normal and small do not.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getCuurentDate() {
        // Uses the device's default time zone and locale, with a new formatter on each call.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String getCuurentDatewithouttime() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // "yyyy-MM-dd HH:mm:ss" -> "yyyy-MM-dd"
    public static String getDate(String datetime) {
        return DateTimeUtils.parseDateTime(datetime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
    }

    // "yyyy-MM-dd HH:mm:ss" -> "HH:mm:ss"
    public static String getTime(String datetime) {
        return DateTimeUtils.parseDateTime(datetime, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
    }

    // Days left of a period of "days" days that started on "date" (dd-MM-yyyy).
    public static long diff(String date, int days) {
        try {
            Date start = new SimpleDateFormat("dd-MM-yyyy").parse(date);
            // toDays truncates: with a start 3 days and 20 hours ago, passed is 3, so diff(date,
            // 30) returns 27. A start date in the future gives a negative span and a result above
            // days.
            long passed = TimeUnit.MILLISECONDS.toDays(new Date().getTime() - start.getTime());
            return days - passed;
        } catch (ParseException e) {
            e.printStackTrace();
            // A date not in dd-MM-yyyy form gives 0, the same value as a period that ends today.
            return 0;
        }
    }

    public static void deleteCache(Context context) {
        deleteDir(context.getCacheDir());
    }

    /**
     * Deletes depth-first, so contents go before their directory, because File.delete fails on a
     * directory that is not empty. The returned flag reports only dir itself, and failures inside
     * are ignored; deleteCache passes the cache directory itself, which is removed too when it
     * empties.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            // list() gives null on an I/O error, which the null check skips.
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
        }
        return dir != null && dir.delete();
    }

    // Removes the last typed character.
    public static String backspace(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Drops the last char: "12.5" becomes "12.", and both null and "" give "".
        return text.substring(0, text.length() - 1);
    }

    // True when the entry already has two digits after the decimal point.
    public static boolean checktwodigit(String text) {
        if (text == null || !text.contains(".")) {
            return false;
        }
        // Counts the characters after the first dot: "12.34" gives 5 - 2 - 1 = 2, which is true,
        // and "12.3" gives 1, which is false.
        return text.length() - text.indexOf('.') - 1 >= 2;
    }

    // Gives an amount two decimals: "12" -> "12.00", "Rs12.5" -> "Rs12.50".
    public static String getDoubleDigit(String amount) {
        if (amount == null) {
            return "";
        }
        int dot = amount.indexOf('.');
        if (dot < 0) {
            return amount + ".00";
        }
        // "12." has 0 decimals and gets "00", and "12.5" has 1 and gets "0". Three or more
        // decimals come back unchanged, not rounded.
        int decimals = amount.length() - dot - 1;
        if (decimals == 0) {
            return amount + "00";
        }
        if (decimals == 1) {
            return amount + "0";
        }
        return amount;
    }

    public static String getitemQty(String qty) {
        // A quantity wider than 5 characters is not cut and pushes the rest of the line to the
        // right.
        return padRight(qty, QTY_WIDTH);
    }

    public static String getItemname(String name) {
        String text = name == null ? "" : name;
        // The name is cut to NAME_WIDTH - 1 = 32, so at least one space always separates it from
        // the total column. A 40-character name keeps 32 characters plus one space.
        if (text.length() > NAME_WIDTH - 1) {
            text = text.substring(0, NAME_WIDTH - 1);
        }
        return padRight(text, NAME_WIDTH);
    }

    public static String getTotal(String total) {
        return padLeft(total, TOTAL_WIDTH);
    }

    // Right-aligns a summary line ("Total:..", "GST:..") on the receipt.
    public static String getemptyspace(String text) {
        // For example, "Total:55.00Rs" (13 chars) gets 35 leading spaces.
        return padLeft(text, LINE_WIDTH);
    }

    public static String getitemQtyn(String qty) {
        return padRight(qty, QTY_WIDTH);
    }

    public static String getItemnamen(String name) {
        String text = name == null ? "" : name;
        // Capped at one 32-column line without padding, since each column prints on its own line.
        if (text.length() > LINE_WIDTH_N) {
            text = text.substring(0, LINE_WIDTH_N);
        }
        return text;
    }

    public static String getTotaln(String total) {
        return padLeft(total, LINE_WIDTH_N);
    }

    // Shows an image saved on the device; false when there is no such file.
    public static boolean loadImageFromStorage(String path, ImageView imageView) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        // decodeFile gives null for a file it cannot decode, so the method returns false and
        // leaves the ImageView as it was.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return false;
        }
        imageView.setImageBitmap(bitmap);
        return true;
    }

    /**
     * Null counts as empty. Text already at least width long comes back unchanged and is never
     * cut.
     */
    private static String padRight(String text, int width) {
        StringBuilder builder = new StringBuilder(text == null ? "" : text);
        while (builder.length() < width) {
            builder.append(' ');
        }
        return builder.toString();
    }

    private static String padLeft(String text, int width) {
        StringBuilder builder = new StringBuilder(text == null ? "" : text);
        while (builder.length() < width) {
            builder.insert(0, ' ');
        }
        return builder.toString();
    }
}

/*
 * Formats numbers as text with exactly two decimals.
 */
package com.zaldelor.resposmobile.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Utility {

    // Two decimals: 150.0 -> "150.00"
    public static String doubleFormatter(double value) {
        // Locale.US forces a dot separator on any phone locale, and the pattern has no grouping,
        // so 1234.5 gives "1234.50".
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}

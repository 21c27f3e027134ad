package com.zaldelor.resposmobile.utils;

import java.text.DecimalFormat;

public class Utility {

    // Two decimals: 150.0 -> "150.00"
    public static String doubleFormatter(double value) {
        return new DecimalFormat("0.00").format(value);
    }
}

/*
 * Holds process-wide values: a mutable printer-connected flag, set by BluetoothPrinterActivity's
 * handler on the connected state, plus fixed branch address, currency, label and tax constants.
 */
package com.zaldelor.resposmobile.printproject;

public class StaticValue {

    public static boolean isPrinterConnected = false;

    public static final String BRANCH_ADDRESS = "No:7B, Example Lane," +
            "\nHigh Avenue, Sampleville," +
            "\nTestcity-100001";

    public static final String CURRENCY = "EUR";

    public static final String Total = "Total";
    public static final String NetBill = "Net Amt";
    public static final String NetSale = "Net Sale";
    public static final String VAT_REGISTRATION_NUMBER="1234AB5678";
    public static final double VAT = 7.0;

}

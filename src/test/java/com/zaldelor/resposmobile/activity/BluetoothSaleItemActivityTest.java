/*
 * Checks BluetoothSaleItemActivity, which prints the item sales for ReportsActivity.dateString to
 * a Bluetooth printer. One test records what a registered Bluetooth printer receives and checks
 * the per-item and total lines. The other has no printer address and expects a failure toast with
 * the screen left open.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.widget.Button;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.printproject.Printers;
import com.zaldelor.resposmobile.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The day's item sales report printed over Bluetooth from the cashier report's print menu.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothSaleItemActivityTest {

    @Test
    public void printsTheDaysItemSalesAndCloses() throws Exception {
        // The printer is registered at the same address that the restaurant settings name on the
        // next line.
        Printers.Received received = new Printers.Received(Printers.bluetoothPrinter("00:11:22:33:44:55", "RT printer"));
        Printers.restaurant("Bluetooth", "00:11:22:33:44:55");
        // Tea sells 2 + 1 = 3 at 10.00 = 30.00 and Cake 1 at 25.00, so the net sale is 55.00.
        ReportSeed.paidOrder(1, false, ReportSeed.item(11, "Tea", 2, 10), ReportSeed.item(21, "Cake", 1, 25));
        ReportSeed.paidOrder(2, false, ReportSeed.item(11, "Tea", 1, 10));
        // The report date comes from this static field, set here to today.
        ReportsActivity.dateString = Utils.getCuurentDatewithouttime();

        Activity screen = Robolectric.buildActivity(BluetoothSaleItemActivity.class).setup().get();

        // Printers.printed is given the net-sale line to look for in the received text.
        String report = Printers.printed(received, "Net Sale:55.00Rs\n", screen);
        assertTrue(report, report.contains("Item Based Reports"));
        assertTrue(report, report.contains("3x10.00") && report.contains("Tea") && report.contains("30.00"));
        assertTrue(report, report.contains("1x25.00") && report.contains("Cake"));
        assertTrue(report, report.contains("Total:55.00Rs"));
    }

    @Test
    public void printWithoutAPrinterSaysSoAndStays() {
        Printers.restaurant("Bluetooth", "");
        ReportsActivity.dateString = Utils.getCuurentDatewithouttime();

        Activity screen = Robolectric.buildActivity(BluetoothSaleItemActivity.class).setup().get();
        ((Button) screen.findViewById(R.id.btn_print)).performClick();

        assertFalse(screen.isFinishing());
        assertEquals("Printing failed.", ShadowToast.getTextOfLatestToast());
    }
}

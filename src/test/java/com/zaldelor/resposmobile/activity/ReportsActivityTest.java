/*
 * Covers ReportsActivity, which summarises one day from SQLite orders. The first test seeds paid
 * and voided orders directly, checks today's counts and totals and the item rows, and prints
 * through the options menu. It then picks another day in the date dialog and checks that the
 * report empties and the print item starts nothing. The second test goes end to end: a Cashier
 * signs in and makes two sales, then a Supervisor signs in and lands on this report. Both tests
 * read the static ReportsActivity.dateString, the day on show.
 */
package com.zaldelor.resposmobile.activity;

import static com.zaldelor.resposmobile.activity.OrderSeed.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.utils.CommonConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The Supervisor/Manager report: the day's SQLite summary and item report, another day from the
 * picker, and the print menu that prints the day shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsActivityTest {

    @Test
    public void showsTheDaySummaryAndItemsAndPrintsThatDay() {
        // Order 1 totals 12.5 and order 2 totals 2.5, so the completed sales come to 15.00 over 2
        // orders.
        ReportSeed.paidOrder(1L, false, ReportSeed.item(30L, "Tea", 2, 2.5), ReportSeed.item(40L, "Cake", 1, 7.5));
        ReportSeed.paidOrder(2L, false, ReportSeed.item(30L, "Tea", 1, 2.5));
        // The voided order (2 x 7.5 = 15.00) is counted apart, as one void worth 15.00.
        ReportSeed.paidOrder(3L, true, ReportSeed.item(40L, "Cake", 2, 7.5));
        ReportsActivity activity = Robolectric.buildActivity(ReportsActivity.class).setup().get();

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ReportsActivity.dateString);
        assertEquals("2", text(activity, R.id.activityTV));
        assertEquals(CommonConstant.CurrencyType + "15.00", text(activity, R.id.totalTV));
        assertEquals("1", text(activity, R.id.voidTV));
        assertEquals(CommonConstant.CurrencyType + "15.00", text(activity, R.id.totalvoidTV));
        // Items group by name across orders, so Tea and Cake give two rows.
        assertEquals(2, OrderSeed.rows(activity.findViewById(R.id.itemreportRecyclerview)));

        // The printer type picks the print screen: with Bluetooth, the menu item starts
        // BluetoothSaleItemActivity.
        CommonConstant.PRINTERTYPE = "Bluetooth";
        Menu menu = ReportSeed.optionsMenu(activity);
        menu.performIdentifierAction(R.id.menu_item, 0);
        Intent print = shadowOf(activity).getNextStartedActivity();
        assertEquals(BluetoothSaleItemActivity.class.getName(), print.getComponent().getClassName());

        // A day without sales: empty report, and nothing to print.
        activity.findViewById(R.id.datepickertv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 0 is January and the day becomes 2020-01-05.
        picker.updateDate(2020, 0, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the date callback reload the report before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2020-01-05", ReportsActivity.dateString);
        assertEquals("0", text(activity, R.id.activityTV));
        assertEquals(0, OrderSeed.rows(activity.findViewById(R.id.itemreportRecyclerview)));
        menu.performIdentifierAction(R.id.menu_item, 0);
        // With no sales on that day, the print item starts no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theCashiersSalesReachTheSupervisorsReport() {
        TableNoDashBoardActivity screen = OrderSeed.cashierLogin();
        // Grid position 0 twice and position 1 once: 2 x 10.00 + 12.50 = 32.50. The next sale,
        // Coffee 12.50, brings the total to 45.00 over 2 orders.
        OrderSeed.sale(screen, 0, 0, 1); // Tea 2 x 10.00 and Coffee 12.50
        OrderSeed.sale(screen, 1);
        OrderSeed.saveUser("sue", "Supervisor", "3333");

        ReportsActivity activity = OrderSeed.signIn("3333", ReportsActivity.class);
        assertEquals("2", text(activity, R.id.activityTV));
        assertEquals(CommonConstant.CurrencyType + "45.00", text(activity, R.id.totalTV));
        assertEquals(CommonConstant.CurrencyType + "45.00", text(activity, R.id.totalsalesTV));
        // Coffee was sold once in each sale, so its row shows qty 2 and 2 x 12.50 = 25.00.
        View coffee = OrderSeed.row(activity.findViewById(R.id.itemreportRecyclerview), 0);
        assertEquals("Coffee", text(coffee, R.id.itemnametv));
        assertEquals("2", text(coffee, R.id.qtytv));
        assertEquals("Rs25.00", text(coffee, R.id.totaltv));
        assertEquals(2, OrderSeed.rows(activity.findViewById(R.id.itemreportRecyclerview)));
    }
}

/*
 * Seeds Realm payments for today and the day before, then walks the cashier report screen through
 * several stages. It covers today's summary and per-item rows, the print menu for each printer
 * type, and the month panel over SQLite paid orders. It ends with the reload after a report
 * broadcast. Async tasks run on the calling thread and the main looper is idled after each step,
 * so every assertion sees finished work.
 */
package com.zaldelor.resposmobile.activity;

import static com.zaldelor.resposmobile.activity.OrderSeed.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.epson.MonthlyReportActivity;
import com.zaldelor.resposmobile.beans.ItemBaseReport;
import com.zaldelor.resposmobile.beans.setting.MonthlyBaseReponse;
import com.zaldelor.resposmobile.utils.BroadCastReceiver;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.DateTimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Date;

/**
 * The cashier's report (drawer "Report"): Realm summary and item rows, the month panel over the
 * SQLite orders, the print menu and the refresh on the report broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierReportActivityTest {

    @Before
    public void seed() {
        ReportSeed.emptyRealm();
        // Today's payments total 12.5 + 5.0 = 17.5, with Tea 2 + 2 = 4 and Cake 1, which gives two
        // item rows.
        ReportSeed.payment(1L, 12.5, ReportSeed.item(30L, "Tea", 2, 2.5), ReportSeed.item(40L, "Cake", 1, 7.5));
        ReportSeed.payment(2L, 5.0, ReportSeed.item(30L, "Tea", 2, 2.5));
        // the day before: not in today's report
        ReportSeed.payment(new Date(System.currentTimeMillis() - 24 * 3600 * 1000L), 9L, 6.0, ReportSeed.item(30L, "Tea", 1, 2.5), ReportSeed.item(60L, "Soup", 1, 3.5));
    }

    @Test
    public void showsSummaryMonthPanelPrintsAndRefreshes() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // background work in step with the test
        ReportSeed.paidOrder(1L, false, ReportSeed.item(30L, "Tea", 2, 2.5));
        CashierReportActivity activity = Robolectric.buildActivity(CashierReportActivity.class,
                new Intent().putExtra(CommonConstant.REPORTS, "Hide")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(DateTimeUtils.parseDateTime(new Date(), "dd/MMM/yyyy"), text(activity, R.id.dateTV));
        // 17.5 covers only today's two payments; the 6.0 from the day before is left out.
        assertEquals("Rs17.5", text(activity, R.id.totalTV));
        assertEquals("2", text(activity, R.id.activityTV));
        assertEquals("1", text(activity, R.id.ordersTV));
        assertEquals(2, OrderSeed.rows(activity.findViewById(R.id.itemreportRecyclerview)));
        // Tea's quantity is summed over today's payments as 2 + 2 = 4, and the day before's 1 is
        // not added.
        assertEquals("4", ((TextView) OrderSeed.row(activity.findViewById(R.id.itemreportRecyclerview), 0).findViewById(R.id.qtytv)).getText().toString());

        // Item report to the printing screens: Wifi carries the rows, Bluetooth nothing.
        Menu menu = ReportSeed.optionsMenu(activity);
        // The static PRINTERTYPE decides which printing screen the item-report menu starts.
        CommonConstant.PRINTERTYPE = "Wifi";
        menu.performIdentifierAction(R.id.menu_item, 0);
        Intent wifi = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonthlyReportActivity.class.getName(), wifi.getComponent().getClassName());
        assertEquals(2, ((ItemBaseReport) wifi.getSerializableExtra(CommonConstant.C_ITEM_REPORT)).getItemReports().size());
        CommonConstant.PRINTERTYPE = "Bluetooth";
        menu.performIdentifierAction(R.id.menu_item, 0);
        Intent bluetooth = shadowOf(activity).getNextStartedActivity();
        assertEquals(BluetoothSaleItemActivity.class.getName(), bluetooth.getComponent().getClassName());
        assertNull(bluetooth.getExtras());

        // Month panel: this month has one day of paid orders.
        activity.findViewById(R.id.monthlyBtn).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.monthlyll).getVisibility());
        menu.performIdentifierAction(R.id.menu_item, 0);
        assertNull("no month picked yet", shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.choosemonth).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the month picker loads the chosen month, and idling lets that load finish
        // before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, OrderSeed.rows(activity.findViewById(R.id.reposrtrecyclerView)));
        CommonConstant.PRINTERTYPE = "Wifi";
        menu.performIdentifierAction(R.id.menu_item, 0);
        Intent monthly = shadowOf(activity).getNextStartedActivity();
        // While the panel is open, Wifi printing sends the month rows under MONTHLY_REPORT instead
        // of the item report.
        assertEquals(1, ((MonthlyBaseReponse) monthly.getSerializableExtra(CommonConstant.MONTHLY_REPORT)).getMonthlyReports().size());
        activity.findViewById(R.id.closebtn).performClick();
        // Closing the panel hides it again.
        assertEquals(View.GONE, activity.findViewById(R.id.monthlyll).getVisibility());

        // A deletion elsewhere sends the report broadcast; the item rows are read again.
        ReportSeed.payment(3L, 4.0, ReportSeed.item(50L, "Juice", 1, 4.0));
        // Juice is a new item, so the reload after the broadcast shows a third row.
        BroadCastReceiver.sendBroadcastReport(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, OrderSeed.rows(activity.findViewById(R.id.itemreportRecyclerview)));
    }
}

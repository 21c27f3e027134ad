/*
 * Robolectric tests for the screen that lists a month's sales day by day and deletes the ticked
 * days. Each test seeds orders and runs AsyncTask work inline. It confirms the month dialog
 * without changing it, so the month is always the current one, and ticks the first day row. It
 * then presses delete and idles the main looper. Results are read from the day list, the
 * selected-total label and the database, through OrderItemHelper or BackOfficeBo.
 */
package com.zaldelor.resposmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.bo.BackOfficeBo;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Admin → Monthly sales: a picked month listed by day, and the ticked days' orders and items
 * deleted, whatever their status.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteMonthByDateActivityTest {

    @Test
    public void deletesTheTickedDaysOfThePickedMonth() {
        // Replacing the executor with Runnable::run makes each AsyncTask's background step run on
        // the calling thread, so the load and the delete are finished by the time the looper is
        // idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // background work in step with the test
        ReportSeed.paidOrder(1L, false, ReportSeed.item(30L, "Tea", 2, 2.5));
        // Order 2 carries the flag set to true. The day total of 5.00 seen later comes from order
        // 1 alone (2 × 2.5), while getAllOrders still counts both orders.
        ReportSeed.paidOrder(2L, true, ReportSeed.item(40L, "Cake", 1, 7.5));
        DeleteMonthByDateActivity activity = Robolectric.buildActivity(DeleteMonthByDateActivity.class).setup().get();
        RecyclerView days = activity.findViewById(R.id.reposrtrecyclerView);
        TextView total = activity.findViewById(R.id.selectedtotalTv);
        String rs = CommonConstant.CurrencyType;

        // A second SqlliteHelper on the application context reads the same database the activity
        // writes to.
        OrderItemHelper helper = new OrderItemHelper(new SqlliteHelper(RuntimeEnvironment.getApplication()));

        // Before a month is picked there is nothing to delete.
        activity.findViewById(R.id.deleteSelectedBtn).performClick();
        // Idling runs any queued main-thread work, so a delete that the button had started would
        // already show in the count below.
        shadowOf(Looper.getMainLooper()).idle();
        // Both seeded orders remain, so the press with no month chosen changed nothing.
        assertEquals(2, helper.getAllOrders().size());

        activity.findViewById(R.id.choosemonth).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the chosen month's day rows load before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new SimpleDateFormat("MMMM - yyyy").format(new Date()),
                ((TextView) activity.findViewById(R.id.choosemonth)).getText().toString());
        assertEquals("one day, counting the paid order only", 1, OrderSeed.rows(days));
        assertEquals(rs + "5.00", total.getText().toString());

        OrderSeed.row(days, 0).performClick();
        // A ticked day turns the label into total − selection = remainder, here 5.00 − 5.00 =
        // 0.00.
        assertEquals(rs + "5.00 - " + rs + "5.00 = " + rs + "0.00", total.getText().toString());
        activity.findViewById(R.id.deleteSelectedBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, OrderSeed.rows(days));
        // Even the flagged order 2, which was not part of the day's total, is gone after the day
        // is deleted.
        assertEquals(0, helper.getAllOrders().size());
        // Order 1's Tea line is removed together with its order.
        assertEquals(0, helper.getPaidOrderItems(1L).size());
    }

    @Test
    public void deletingTodayAlsoEmptiesTodaysReceipts() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // background work in step with the test
        // This sale is rung up on the cashier screen, so today has a receipt that the delete must
        // clear.
        OrderSeed.sale(OrderSeed.cashierLogin(), 0);
        DeleteMonthByDateActivity activity = Robolectric.buildActivity(DeleteMonthByDateActivity.class).setup().get();
        activity.findViewById(R.id.choosemonth).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView days = activity.findViewById(R.id.reposrtrecyclerView);
        assertEquals(1, OrderSeed.rows(days));

        OrderSeed.row(days, 0).performClick();
        activity.findViewById(R.id.deleteSelectedBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, OrderSeed.rows(days));
        // Receipts are looked up by today's date in yyyy-MM-dd form.
        assertEquals(0, new BackOfficeBo().getReceiptList(new SimpleDateFormat("yyyy-MM-dd").format(new Date())).size());
    }
}

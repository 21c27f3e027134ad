/*
 * Robolectric tests for the screen that lists today's orders and deletes the ticked ones. The
 * first test writes orders straight to the database and listens on LocalBroadcastManager for the
 * report action. The second makes sales through the cashier screen, then checks receipts and item
 * reports through BackOfficeBo. After each delete the main looper is idled, so the list reload and
 * the broadcast have happened before the asserts run.
 */
package com.zaldelor.resposmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.Orders;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Admin → Manage orders: the day's paid orders, ticked ones deleted with their items, the list
 * reloaded and the report broadcast sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteOrdersActivityTest {

    @Test
    public void deletesTheTickedOrdersAndTellsTheReports() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // background work in step with the test
        Context context = RuntimeEnvironment.getApplication();
        ReportSeed.paidOrder(1L, false, ReportSeed.item(30L, "Tea", 2, 2.5));
        ReportSeed.paidOrder(2L, false, ReportSeed.item(40L, "Cake", 1, 7.5));
        // Order 3 has the flag set and stays out of the list. That leaves 2 rows and a total of
        // 12.50, which is 2 × 2.5 for order 1 plus 7.50 for order 2.
        ReportSeed.paidOrder(3L, true, ReportSeed.item(40L, "Cake", 1, 7.5));
        final List<String> broadcasts = new ArrayList<>();
        // Records the action of every report broadcast, so a single delete can be checked to send
        // exactly one.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter(CommonConstant.SEND_BROADCAST_REPORT));
        DeleteOrdersActivity activity = Robolectric.buildActivity(DeleteOrdersActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.expandalblelistview);
        TextView total = activity.findViewById(R.id.selectedtotalTv);
        String rs = CommonConstant.CurrencyType;
        assertEquals("the voided order is not listed", 2, OrderSeed.rows(grid));
        assertEquals(rs + "12.50", total.getText().toString());

        // Row 1 is order 2's 7.50 Cake, as the item checks below show. Ticking it gives 12.50 −
        // 7.50 = 5.00.
        OrderSeed.row(grid, 1).performClick();
        assertEquals(rs + "12.50 - " + rs + "7.50 = " + rs + "5.00", total.getText().toString());
        activity.findViewById(R.id.deleteSelectedBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, OrderSeed.rows(grid));
        // After the reload nothing is ticked, so the label drops the subtraction and shows only
        // what is left.
        assertEquals(rs + "5.00", total.getText().toString());
        assertEquals(1, broadcasts.size());
        OrderItemHelper helper = new OrderItemHelper(new SqlliteHelper(context));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(1, helper.getAllOrdersByDay(today).size());
        // The deleted order's item lines are gone, while order 1 keeps its single Tea line.
        assertEquals(0, helper.getPaidOrderItems(2L).size());
        assertEquals(1, helper.getPaidOrderItems(1L).size());

        // Select all from the menu, then delete: the day is empty.
        ReportSeed.optionsMenu(activity).performIdentifierAction(R.id.item_selectall, 0);
        activity.findViewById(R.id.deleteSelectedBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, OrderSeed.rows(grid));
        // The helper now returns no orders for today.
        assertEquals(0, helper.getAllOrdersByDay(today).size());
    }

    @Test
    public void deletingACashierSaleDropsItsReceiptAndItsItemsAndKeepsTheOther() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // background work in step with the test
        TableNoDashBoardActivity screen = OrderSeed.cashierLogin();
        OrderSeed.sale(screen, 0); // order 1: Tea 10.00
        OrderSeed.sale(screen, 1); // order 2: Coffee 12.50
        DeleteOrdersActivity activity = Robolectric.buildActivity(DeleteOrdersActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.expandalblelistview);
        assertEquals(2, OrderSeed.rows(grid));

        // Row 0 is the Tea sale (order 1), so only order 2's receipt should survive.
        OrderSeed.row(grid, 0).performClick();
        activity.findViewById(R.id.deleteSelectedBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, OrderSeed.rows(grid));
        List<Orders> receipts = new BackOfficeBo().getReceiptList();
        assertEquals(1, receipts.size());
        assertEquals(2L, receipts.get(0).getOrderid());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Today's item report keeps only the Coffee line from the surviving order.
        assertEquals("Coffee", new BackOfficeBo().getItemReports(today).get(0).getItemname());
        assertEquals(1, new BackOfficeBo().getItemReports(today).size());
    }
}

/*
 * Robolectric tests for table orders. A @Before step seeds the catalogue, a cashier on duty and
 * the tables, keeping the SqlliteHelper for direct reads, and sets the order type to dine-in.
 * Tests open the order screen with a "tablename" extra and add items through its search box. For
 * each action they build the activity it started from the started intent and hand its result back
 * with receiveResult. Results are checked in screen text, CommonConstant statics and the database.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.epson.EpsonPosActivity;
import com.zaldelor.resposmobile.beans.PrinterJob;
import com.zaldelor.resposmobile.fragments.OrderedFragment;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.printproject.Printers;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.RestaurentHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import standin.PrinterListener;

import static com.zaldelor.resposmobile.activity.OrderSeed.row;
import static com.zaldelor.resposmobile.activity.OrderSeed.rows;
import static com.zaldelor.resposmobile.activity.OrderSeed.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Orders at tables: the table list, a table's order screen with its totals, Wi-Fi print, discount,
 * void, transfer and split.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDashBoardActivityTest {
    /**
     * The helper returned when tables are seeded, used to read a table's order, print jobs and
     * order items.
     */
    private SqlliteHelper sqlite;

    @Before
    public void seed() {
        OrderSeed.catalogue();
        OrderSeed.cashierOnDuty();
        sqlite = OrderSeed.tables();
        // ORDER_TYPE is static and the first test changes it to take-away, so it is reset before
        // every test.
        CommonConstant.ORDER_TYPE = "Dinning";
    }

    @Test
    public void tableFromTheListGetsANewOrderThatTakesItems() throws Exception {
        OldPosTableActivity tables = Robolectric.setupActivity(OldPosTableActivity.class);
        // Ten tables are seeded, and row 2 is the table named "3".
        assertEquals(10, rows(tables.findViewById(R.id.table_recyclerView)));
        row(tables.findViewById(R.id.table_recyclerView), 2).findViewById(R.id.numberTextview).performClick();
        Intent started = shadowOf(tables).getNextStartedActivity();
        assertEquals("3", started.getStringExtra("tablename"));
        // The order screen is built from the intent the table list started, so it gets the table
        // name from there.
        OrderDashBoardActivity dash = Robolectric.buildActivity(OrderDashBoardActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the screen has idled, table "3" has an order in the database.
        assertEquals(40, OrderSeed.order(sqlite, "3").getOrderid());

        addBySearch(dash, "tea", 2);
        addBySearch(dash, "cake", 1);
        // Tea costs 10.00 and Cake 25.00, so 2 × 10.00 + 25.00 = 45.00. "Items: 2" counts order
        // lines, not quantities.
        assertEquals("45.00", text(dash, R.id.totalAmtTv));
        assertEquals("Items: 2", text(dash, R.id.noofitemsTV));
        dash.findViewById(R.id.takeawayRBtn).performClick();
        assertEquals("Take Away", CommonConstant.ORDER_TYPE);

        // Print on the Wi-Fi printer (the stand-in listening on this machine)
        try (PrinterListener printer = new PrinterListener(0, null)) {
            RestaurentHelper restaurants = new RestaurentHelper(sqlite);
            Restaurant restaurant = restaurants.getRestaurants();
            // The printer address is stored on the restaurant record as host:port, pointing the
            // print at this listener.
            restaurant.setIpaddress("127.0.0.1:" + printer.getPort());
            restaurants.updateCompany(restaurant);
            // Selects the network printer path for the print button.
            CommonConstant.PRINTERTYPE = "Wifi";
            dash.findViewById(R.id.printorderbtn).performClick();
            // The print button starts a print activity. Building it from that intent is what sends
            // the receipt.
            Intent print = shadowOf(dash).getNextStartedActivity();
            // Printers.printed takes the listener's received data, the total line and the built
            // print activity, and returns the receipt text checked below.
            String receipt = Printers.printed(printer::received, "Total:Rs45.00", Robolectric.buildActivity(EpsonPosActivity.class, print).setup().get());
            assertTrue(receipt, receipt.contains("SALES COPY") && receipt.contains("Bistro"));
            // Utils formats quantity, name and total the same way the receipt does, so each line
            // can be matched exactly.
            assertTrue(receipt, receipt.contains(Utils.getitemQty("2") + Utils.getItemname("Tea") + Utils.getTotal("20.00")));
            assertTrue(receipt, receipt.contains(Utils.getitemQty("1") + Utils.getItemname("Cake") + Utils.getTotal("25.00")));
            assertEquals("the table's order stays the current one", 40, CommonConstant.ORDERNO);
            // the job is recorded once the printer answers
            List<PrinterJob> jobs = sqlite.getPrintJob();
            assertEquals(1, jobs.size());
            // A single job row is stored with the success status and the printer's address
            // prefixed with "TCP:".
            assertEquals("PRINT SUCESS", jobs.get(0).getStatus());
            assertEquals("TCP:127.0.0.1:" + printer.getPort(), jobs.get(0).getIpaddress());
        }
    }

    @Test
    public void discountKeypadLowersTheTotal() {
        OrderDashBoardActivity dash = open("T1");
        dash.findViewById(R.id.discountLL).performClick();
        // Asking for a discount on an empty order only shows a toast.
        assertEquals("Please Add Items", ShadowToast.getTextOfLatestToast());
        addBySearch(dash, "tea", 2);
        addBySearch(dash, "cake", 1);

        dash.findViewById(R.id.discountLL).performClick();
        ShadowActivity.IntentForResult started = shadowOf(dash).getNextStartedActivityForResult();
        assertEquals("Discount", started.intent.getStringExtra(CommonConstant.INTENT_TITLE));
        // The keypad activity is built from the intent the discount button started. Row 0 of its
        // keyboard view holds the keys.
        AlertActivity keypad = Robolectric.buildActivity(AlertActivity.class, started.intent).setup().get();
        View keys = row(keypad.findViewById(R.id.keyboard_view), 0);
        keys.findViewById(R.id.numberback).performClick();
        keys.findViewById(R.id.numberenter).performClick();
        // Pressing Enter with no digits entered shows an error dialog instead of returning a
        // value.
        assertEquals("Please Enter Discount price!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTv)).getText().toString());
        keys.findViewById(R.id.number1).performClick();
        keys.findViewById(R.id.number0).performClick();
        // Typing 1 and 0 and pressing Enter returns "10.00" with type "%".
        keys.findViewById(R.id.numberenter).performClick();
        Intent result = shadowOf(keypad).getResultIntent();
        assertEquals("10.00", result.getStringExtra("KEY"));
        assertEquals("%", result.getStringExtra("TYPE"));

        shadowOf(dash).receiveResult(started.intent, Activity.RESULT_OK, result);
        // 10 % of 45.00 is 4.50, leaving 45.00 − 4.50 = 40.50.
        assertEquals("4.50", text(dash, R.id.discountAmtTv));
        assertEquals("40.50", text(dash, R.id.totalAmtTv));
    }

    @Test
    public void voidOrNewOrderClosesTheTableOrder() {
        OrderDashBoardActivity dash = open("T1");
        dash.findViewById(R.id.voidorderbtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner reasons = (Spinner) dialog.findViewById(R.id.editText);
        // The first reason in the spinner is preselected.
        assertEquals("Customer left", reasons.getSelectedItem());
        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        // Cancelling closes the dialog and leaves the table's order in place.
        assertNotNull(OrderSeed.order(sqlite, "T1"));

        dash.findViewById(R.id.voidorderbtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.saveBtn).performClick();
        // Saving voids the order, removes it from the table and closes the screen.
        assertNull(OrderSeed.order(sqlite, "T1"));
        assertTrue(dash.isFinishing());

        // a new order keeps the table's items for later and leaves the screen
        OrderDashBoardActivity other = open("T2");
        other.findViewById(R.id.neworderbtn).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void transferMovesTheOrderToTheChosenTable() {
        OrderDashBoardActivity dash = open("T1");
        addBySearch(dash, "tea", 1);
        // The order number is kept so the order can be recognised after it moves to T2.
        long orderno = CommonConstant.ORDERNO;
        dash.findViewById(R.id.transferbtn).performClick();
        ShadowActivity.IntentForResult started = shadowOf(dash).getNextStartedActivityForResult();
        assertEquals(33, started.requestCode);
        TransferActivity transfer = Robolectric.buildActivity(TransferActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The transfer screen has two tabs. The first page lists two tables, and row 1 is T2.
        assertEquals(2, ((TabLayout) transfer.findViewById(R.id.tabs)).getTabCount());
        View hall = ((ViewPager) transfer.findViewById(R.id.viewpager)).getChildAt(0);
        assertEquals(2, rows(hall.findViewById(R.id.hometableRecyclerView)));
        row(hall.findViewById(R.id.hometableRecyclerView), 1).findViewById(R.id.tablename).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(transfer).getResultCode());
        // Tapping a table sets RESULT_OK and moves the order off T1 right away, before the
        // dashboard gets the result.
        assertNull(OrderSeed.order(sqlite, "T1"));

        // A result with no data is enough to make the dashboard close.
        shadowOf(dash).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(dash.isFinishing());
        OrderDashBoardActivity moved = open("T2");
        assertEquals(orderno, CommonConstant.ORDERNO);
        // Opening T2 loads the moved order with the same number and its 10.00 Tea.
        assertEquals("10.00", text(moved, R.id.totalAmtTv));
    }

    @Test
    public void splitMovesTheCheckedItemsToANewBill() {
        OrderDashBoardActivity dash = open("T1");
        addBySearch(dash, "tea", 1);
        dash.findViewById(R.id.splitorderbtn).performClick();
        // A split with only one item is refused with a toast.
        assertEquals("Minimum Two items needed for Split Bill", ShadowToast.getTextOfLatestToast());
        addBySearch(dash, "cake", 1);
        // The number is kept because the new bill is expected to be orderno + 1.
        long orderno = CommonConstant.ORDERNO;
        dash.findViewById(R.id.splitorderbtn).performClick();
        Intent started = shadowOf(dash).getNextStartedActivity();
        assertEquals("T1", started.getStringExtra(CommonConstant.INTENT_TABLENAME));
        SplitBillActivity split = Robolectric.buildActivity(SplitBillActivity.class, started).setup().get();
        View items = split.findViewById(R.id.splititemsrecyclerview);
        View bills = split.findViewById(R.id.billrecyclerview);
        assertEquals(2, rows(items));
        assertEquals(1, rows(bills));

        split.findViewById(R.id.splitbtn).performClick();
        assertEquals("Please select items to split", ShadowToast.getTextOfLatestToast());
        // Ticks the first item's row, so the split has something to move.
        row(items, 0).findViewById(R.id.orderitemLL).performClick();
        split.findViewById(R.id.splitbtn).performClick();
        assertEquals(1, rows(items));
        assertEquals(2, rows(bills));
        OrderItemHelper helper = new OrderItemHelper(sqlite);
        assertEquals(1, helper.getAllOrderItems(orderno + 1).size());
        // After the split each bill holds one of the two items.
        assertEquals(1, helper.getAllOrderItems(orderno).size());

        // choosing the new bill makes it the current order
        row(bills, 1).performClick();
        assertEquals(orderno + 1, CommonConstant.ORDERNO);
        split.findViewById(R.id.donebtn).performClick();
        // Done closes the split screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(split).getResultCode());
    }

    @Test
    public void tableOrderComesBackWhenTheSystemRecreatesTheScreen() throws Exception {
        // The controller is kept so its state can be saved and its intent reused for the recreated
        // screen.
        ActivityController<OrderDashBoardActivity> first = Robolectric.buildActivity(OrderDashBoardActivity.class,
                new Intent().putExtra("tablename", "T1")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        addBySearch(first.get(), "tea", 2);
        Bundle state = new Bundle();
        // Fills the bundle the way the system does before it ends a process.
        first.saveInstanceState(state);
        // a new process: the page's helper, kept in a static field, is gone
        Field helper = OrderedFragment.class.getDeclaredField("sqlliteHelper");
        helper.setAccessible(true);
        // The target is null because the field is static.
        helper.set(null, null);
        // The screen is recreated from the same intent and the saved bundle. A total of 20.00 (2 ×
        // 10.00 Tea) shows the order was reloaded from storage.
        OrderDashBoardActivity again = Robolectric.buildActivity(OrderDashBoardActivity.class, first.getIntent()).setup(state).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20.00", text(again, R.id.totalAmtTv));
    }

    /**
     * Builds the order screen for a table and idles, so its pages load before the caller uses
     * them.
     */
    private OrderDashBoardActivity open(String table) {
        Intent intent = new Intent().putExtra("tablename", table);
        OrderDashBoardActivity dash = Robolectric.buildActivity(OrderDashBoardActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return dash;
    }

    /** Taps the item found by the search box of the table order screen. */
    private static void addBySearch(OrderDashBoardActivity dash, String name, int taps) {
        // The search button is pressed only while the box is hidden, so later calls reuse the box
        // that is already open.
        if (dash.findViewById(R.id.searchViewll).getVisibility() != View.VISIBLE) {
            dash.findViewById(R.id.searchbtn).performClick();
        }
        ((EditText) dash.findViewById(R.id.input_search)).setText(name);
        for (int i = 0; i < taps; i++) {
            // Each tap adds the first search match once, so taps of 2 gives a quantity of 2.
            row(dash.findViewById(R.id.searchitemsrecylerview), 0).performClick();
        }
        // Lets the totals refresh before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

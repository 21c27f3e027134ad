/*
 * Exercises the cashier's order screen end to end under Robolectric. Each test signs in through
 * OrderSeed.cashierLogin, taps category, item and cart rows, then checks the cart rows, the totals
 * text and what is stored or started. Steps within a test build on earlier ones: a payment stored
 * with id 1, the order number shown, an open order reloaded after signing in again. So steps
 * within a test must stay in order. The printing tests send output either to a Bluetooth socket
 * set up through Printers or to a PrinterListener on a free local port.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Dialog;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.bo.BackOfficeBo;
import com.zaldelor.resposmobile.printproject.BluetoothPrinterActivity;
import com.zaldelor.resposmobile.printproject.Printers;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.DatabaseUtil;
import com.zaldelor.resposmobile.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import standin.PrinterListener;

import static com.zaldelor.resposmobile.activity.OrderSeed.row;
import static com.zaldelor.resposmobile.activity.OrderSeed.rows;
import static com.zaldelor.resposmobile.activity.OrderSeed.text;
import static com.zaldelor.resposmobile.activity.OrderSeed.CASHIER_PIN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order screen a Cashier lands on: categories, items, the cart and its totals.
 */
@RunWith(RobolectricTestRunner.class)
public class TableNoDashBoardActivityTest {

    @Test
    public void aCommaDecimalLocaleStillTotalsTheCart() {
        // The default locale is process-wide, so it is saved here and restored in finally to keep
        // later tests from formatting numbers the German way.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            TableNoDashBoardActivity screen = OrderSeed.cashierLogin();
            // The second category holds a single item, Cake at 25.00.
            row(screen.findViewById(R.id.itemcategoryrecylerview), 1).performClick();
            row(screen.findViewById(R.id.itemsrecylerview), 0).performClick();
            assertEquals(1, rows(screen.findViewById(R.id.orderitemsRecyclerview)));
            // The German default would write 25,00, but the total must still read "25.00".
            assertEquals("25.00", text(screen, R.id.totalAmtTv));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void itemsGoIntoTheCartWithQuantityAndTotals() {
        TableNoDashBoardActivity screen = OrderSeed.cashierLogin();
        View categories = screen.findViewById(R.id.itemcategoryrecylerview);
        View items = screen.findViewById(R.id.itemsrecylerview);
        View cart = screen.findViewById(R.id.orderitemsRecyclerview);
        // A fresh sign-in starts at order number 1.
        assertEquals("1", text(screen, R.id.ordernoTV));
        assertEquals(2, rows(categories));
        // Before any category is picked, the item list shows the first category's items, starting
        // with Tea.
        assertEquals("Tea", text(row(items, 0), R.id.itemnametv));

        row(categories, 1).performClick();
        assertEquals(1, rows(items));
        // The picked category row turns dark gray and the other turns white, so the highlight
        // follows the click.
        assertEquals(screen.getResources().getColor(R.color.darkgray), ((ColorDrawable) row(categories, 1).getBackground()).getColor());
        assertEquals(screen.getResources().getColor(R.color.white), ((ColorDrawable) row(categories, 0).getBackground()).getColor());
        row(items, 0).performClick();
        // Tapping the same item twice raises its quantity to 2 instead of adding a second row: 2 ×
        // 25.00 = 50.00 for both subtotal and total.
        row(items, 0).performClick();
        assertEquals("Cake", text(row(cart, 0), R.id.orderingitemnametv));
        assertEquals("2", text(row(cart, 0), R.id.qtytv));
        assertEquals("50.00", text(screen, R.id.subtotalAmtTv));
        assertEquals("50.00", text(screen, R.id.totalAmtTv));
        assertEquals("Rs", text(screen, R.id.totalcureencySymbleTV));

        // a quantity of 0 is taken as 1; then 3 is typed on the keypad
        row(cart, 0).findViewById(R.id.qtytv).performClick();
        Dialog qty = ShadowDialog.getLatestDialog();
        View keypad = row(qty.findViewById(R.id.numberRecycler), 0);
        keypad.findViewById(R.id.number0).performClick();
        // Entering 0 leaves the quantity at 1.
        keypad.findViewById(R.id.numberenter).performClick();
        assertEquals("1", text(row(cart, 0), R.id.qtytv));
        row(cart, 0).findViewById(R.id.qtytv).performClick();
        // Each quantity tap opens a new dialog, so the keypad row is looked up again from the
        // latest dialog.
        keypad = row(ShadowDialog.getLatestDialog().findViewById(R.id.numberRecycler), 0);
        keypad.findViewById(R.id.number3).performClick();
        keypad.findViewById(R.id.numberenter).performClick();
        assertEquals("3", text(row(cart, 0), R.id.qtytv));
        // 3 × 25.00 = 75.00.
        assertEquals("75.00", text(screen, R.id.totalAmtTv));

        row(cart, 0).findViewById(R.id.delete).performClick();
        assertEquals(0, rows(cart));
        // Deleting the only row empties the cart and resets the total to 0.00.
        assertEquals("0.00", text(screen, R.id.totalAmtTv));
    }

    @Test
    public void searchAddsTheFoundItemToTheCart() {
        TableNoDashBoardActivity screen = OrderSeed.cashierLogin();
        // The search button only reveals the search bar; tapping its input starts SearchActivity,
        // which is built here from the captured intent.
        screen.findViewById(R.id.searchbtn).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.searchViewll).getVisibility());
        screen.findViewById(R.id.input_search).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        View found = search.findViewById(R.id.searchitemsrecylerview);
        EditText input = (EditText) search.findViewById(R.id.input_search);

        input.setText("xyz");
        assertEquals(0, rows(found));
        // "xyz" matches nothing, while "CO" finds the one item Coffee despite the different case.
        input.setText("CO");
        assertEquals(1, rows(found));
        // Clicking a result adds the item to the cart of the order screen, which is still alive.
        row(found, 0).performClick();
        View cart = screen.findViewById(R.id.orderitemsRecyclerview);
        assertEquals("Coffee", text(row(cart, 0), R.id.orderingitemnametv));
        assertEquals("12.50", text(screen, R.id.totalAmtTv));
    }

    @Test
    public void payStoresThePaymentAndStartsTheNextOrder() {
        TableNoDashBoardActivity screen = OrderSeed.cashierLogin();
        View items = screen.findViewById(R.id.itemsrecylerview);
        row(items, 0).performClick();
        row(items, 0).performClick();
        // Tea twice and Coffee once: 2 × 10.00 + 12.50 = 32.50 over two cart rows.
        row(items, 1).performClick();

        screen.findViewById(R.id.payLL).performClick();
        // The first payment is stored with id 1.
        Payment paid = DatabaseUtil.getInstance().getPayRecord(Payment.class, 1L);
        assertEquals("COMPLETED", paid.getOrderstatus());
        assertEquals(32.5, paid.getTotal(), 0.001);
        assertEquals(2, paid.getOrderitems().size());
        assertEquals(0, rows(screen.findViewById(R.id.orderitemsRecyclerview)));
        assertEquals("0.00", text(screen, R.id.totalAmtTv));
        // After paying, the cart clears and the order number advances to 2.
        assertEquals("2", text(screen, R.id.ordernoTV));
        assertEquals(1, new BackOfficeBo().getReceiptList().size());

        // paying an empty cart leaves no receipt behind
        screen.findViewById(R.id.payLL).performClick();
        assertEquals(1, new BackOfficeBo().getReceiptList().size());
    }

    @Test
    public void drawerLeadsToOrdersAndOtherScreens() {
        TableNoDashBoardActivity screen = OrderSeed.cashierLogin();
        NavigationView nav = (NavigationView) screen.findViewById(R.id.nav_view);

        // Drawer items are dispatched by calling the listener directly rather than opening the
        // drawer.
        screen.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_orders));
        Intent started = shadowOf(screen).getNextStartedActivity();
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class, started).setup().get();
        // The orders screen lists four rows, and tapping one opens OrderDetailsActivity.
        assertEquals(4, rows(orders.findViewById(R.id.rvOrders)));
        row(orders.findViewById(R.id.rvOrders), 2).performClick();
        assertEquals(OrderDetailsActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());

        screen.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_report));
        // The report entry passes "Hide" under the CommonConstant.REPORTS key.
        assertEquals("Hide", shadowOf(screen).getNextStartedActivity().getStringExtra(CommonConstant.REPORTS));
        screen.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_receipt));
        assertEquals(ReceiptActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // the first back press only warns
        screen.onBackPressed();
        screen.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Logging out returns to the PIN sign-in and finishes this screen.
        screen.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_logout));
        assertEquals(SpinnerLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void printSendsTheCartsBillToTheBluetoothPrinter() throws Exception {
        // The returned socket is what Printers.Received later reads the printed bytes from.
        BluetoothSocket socket = Printers.bluetoothPrinter("00:11:22:33:44:55", "RT printer");
        Printers.restaurant("Bluetooth", "00:11:22:33:44:55");
        CommonConstant.PRINTERTYPE = "Bluetooth";
        TableNoDashBoardActivity screen = OrderSeed.cashierLogin();
        // OrderSeed.cart taps items by index: 0, 0, 1 gives Tea ×2 and Coffee ×1, a total of
        // 32.50.
        OrderSeed.cart(screen, 0, 0, 1);

        screen.findViewById(R.id.printorderbtn).performClick();
        Printers.Received received = new Printers.Received(socket);
        // Print starts BluetoothPrinterActivity with the bill; Printers.printed builds that screen
        // and collects the bytes until "Net Sale:32.50Rs\n" has arrived.
        Intent bill = shadowOf(screen).getNextStartedActivity();
        String printed = Printers.printed(received, "Net Sale:32.50Rs\n",
                Robolectric.buildActivity(BluetoothPrinterActivity.class, bill).setup().get());
        assertTrue(printed, printed.contains("Order No:1\n"));
        // The Bluetooth bill puts "Rs" after the amount ("Total:32.50Rs"), unlike the Wi-Fi
        // receipt's "Total:Rs32.50".
        assertTrue(printed, printed.contains("2x10.00") && printed.contains("Tea") && printed.contains("1x12.50"));
        assertTrue(printed, printed.contains("Total:32.50Rs"));
    }

    @Test
    public void printSendsTheCartsReceiptToTheWifiPrinter() throws Exception {
        // Port 0 lets the listener take any free port, read back through getPort, and
        // try-with-resources closes it even when an assertion fails.
        try (PrinterListener printer = new PrinterListener(0, null)) {
            Printers.restaurant("Wifi", "127.0.0.1:" + printer.getPort());
            CommonConstant.PRINTERTYPE = "Wifi";
            TableNoDashBoardActivity screen = OrderSeed.cashierLogin();
            OrderSeed.cart(screen, 0, 0, 1);

            screen.findViewById(R.id.printorderbtn).performClick();
            // The receipt reaches the listener off the test thread, so this waits until the total
            // line has arrived before reading the whole receipt.
            Printers.waitFor(() -> new String(printer.received()).contains("Total:Rs32.50"));
            String receipt = new String(printer.received());
            assertTrue(receipt, receipt.contains("Order No:1"));
            // Each expected row is built with the Utils column helpers, so its padding matches the
            // printed columns without hard-coded widths.
            assertTrue(receipt, receipt.contains(Utils.getitemQty("2") + Utils.getItemname("Tea") + Utils.getTotal("20.00")));
            assertTrue(receipt, receipt.contains(Utils.getitemQty("1") + Utils.getItemname("Coffee") + Utils.getTotal("12.50")));
            assertTrue(receipt, receipt.contains("Total:Rs32.50"));
        }
    }

    @Test
    public void voidEmptiesTheCartAndTheNextOrderStartsEmpty() {
        TableNoDashBoardActivity screen = OrderSeed.cashierLogin();
        OrderSeed.cart(screen, 0);
        screen.findViewById(R.id.voidorderbtn).performClick();
        // Confirming the void dialog finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.saveBtn).performClick();
        assertTrue(screen.isFinishing());

        // The next sign-in starts with an empty cart, so the voided order is not reloaded; adding
        // item 1, Coffee, gives 12.50.
        TableNoDashBoardActivity next = OrderSeed.signIn(CASHIER_PIN, TableNoDashBoardActivity.class);
        assertEquals(0, rows(next.findViewById(R.id.orderitemsRecyclerview)));
        OrderSeed.cart(next, 1);
        assertEquals(1, rows(next.findViewById(R.id.orderitemsRecyclerview)));
        assertEquals("12.50", text(next, R.id.totalAmtTv));
    }

    @Test
    public void signingInAgainShowsTheOpenOrdersCartAndPaysItsTotal() {
        TableNoDashBoardActivity screen = OrderSeed.cashierLogin();
        OrderSeed.cart(screen, 0, 1);
        NavigationView nav = (NavigationView) screen.findViewById(R.id.nav_view);
        // Logging out without paying leaves the order open.
        screen.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_logout));

        TableNoDashBoardActivity again = OrderSeed.signIn(CASHIER_PIN, TableNoDashBoardActivity.class);
        // Signing in again reloads order 1 with both rows: 10.00 + 12.50 = 22.50, the total that
        // paying then stores.
        assertEquals("1", text(again, R.id.ordernoTV));
        assertEquals(2, rows(again.findViewById(R.id.orderitemsRecyclerview)));
        assertEquals("22.50", text(again, R.id.totalAmtTv));
        again.findViewById(R.id.payLL).performClick();
        assertEquals(22.5, DatabaseUtil.getInstance().getPayRecord(Payment.class, 1L).getTotal(), 0.001);
    }

    @Test
    public void theOrdersRemarkAndGuestCountShowAgainWhenTheirDialogsReopen() {
        TableNoDashBoardActivity screen = OrderSeed.cashierLogin();
        screen.findViewById(R.id.remarkbtn).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.addreamrkET)).setText("No onions");
        ShadowDialog.getLatestDialog().findViewById(R.id.saveBtn).performClick();
        screen.findViewById(R.id.remarkbtn).performClick();
        // Reopening the remark dialog shows the text that was saved.
        assertEquals("No onions", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.addreamrkET)).getText().toString());

        screen.findViewById(R.id.guestbtn).performClick();
        View keypad = row(ShadowDialog.getLatestDialog().findViewById(R.id.numberRecycler), 0);
        keypad.findViewById(R.id.number4).performClick();
        keypad.findViewById(R.id.numberenter).performClick();
        screen.findViewById(R.id.guestbtn).performClick();
        // The guest count typed as 4 reappears in the reopened dialog's field.
        assertEquals("4", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.quatityCountEditext)).getText().toString());
    }
}

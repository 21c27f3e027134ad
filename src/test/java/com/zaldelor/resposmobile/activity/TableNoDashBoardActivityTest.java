package com.zaldelor.resposmobile.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.bo.BackOfficeBo;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zaldelor.resposmobile.activity.OrderSeed.row;
import static com.zaldelor.resposmobile.activity.OrderSeed.rows;
import static com.zaldelor.resposmobile.activity.OrderSeed.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order screen a Cashier lands on: categories, items, the cart and its totals.
 */
@RunWith(RobolectricTestRunner.class)
public class TableNoDashBoardActivityTest {

    @Test
    public void itemsGoIntoTheCartWithQuantityAndTotals() {
        TableNoDashBoardActivity screen = OrderSeed.cashierLogin();
        View categories = screen.findViewById(R.id.itemcategoryrecylerview);
        View items = screen.findViewById(R.id.itemsrecylerview);
        View cart = screen.findViewById(R.id.orderitemsRecyclerview);
        assertEquals("1", text(screen, R.id.ordernoTV));
        assertEquals(2, rows(categories));
        assertEquals("Tea", text(row(items, 0), R.id.itemnametv));

        row(categories, 1).performClick();
        assertEquals(1, rows(items));
        assertEquals(screen.getResources().getColor(R.color.darkgray), ((ColorDrawable) row(categories, 1).getBackground()).getColor());
        assertEquals(screen.getResources().getColor(R.color.white), ((ColorDrawable) row(categories, 0).getBackground()).getColor());
        row(items, 0).performClick();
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
        keypad.findViewById(R.id.numberenter).performClick();
        assertEquals("1", text(row(cart, 0), R.id.qtytv));
        row(cart, 0).findViewById(R.id.qtytv).performClick();
        keypad = row(ShadowDialog.getLatestDialog().findViewById(R.id.numberRecycler), 0);
        keypad.findViewById(R.id.number3).performClick();
        keypad.findViewById(R.id.numberenter).performClick();
        assertEquals("3", text(row(cart, 0), R.id.qtytv));
        assertEquals("75.00", text(screen, R.id.totalAmtTv));

        row(cart, 0).findViewById(R.id.delete).performClick();
        assertEquals(0, rows(cart));
        assertEquals("0.00", text(screen, R.id.totalAmtTv));
    }

    @Test
    public void searchAddsTheFoundItemToTheCart() {
        TableNoDashBoardActivity screen = OrderSeed.cashierLogin();
        screen.findViewById(R.id.searchbtn).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.searchViewll).getVisibility());
        screen.findViewById(R.id.input_search).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        View found = search.findViewById(R.id.searchitemsrecylerview);
        EditText input = (EditText) search.findViewById(R.id.input_search);

        input.setText("xyz");
        assertEquals(0, rows(found));
        input.setText("CO");
        assertEquals(1, rows(found));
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
        row(items, 1).performClick();

        screen.findViewById(R.id.payLL).performClick();
        Payment paid = DatabaseUtil.getInstance().getPayRecord(Payment.class, 1L);
        assertEquals("COMPLETED", paid.getOrderstatus());
        assertEquals(32.5, paid.getTotal(), 0.001);
        assertEquals(2, paid.getOrderitems().size());
        assertEquals(0, rows(screen.findViewById(R.id.orderitemsRecyclerview)));
        assertEquals("0.00", text(screen, R.id.totalAmtTv));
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

        screen.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_orders));
        Intent started = shadowOf(screen).getNextStartedActivity();
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class, started).setup().get();
        assertEquals(4, rows(orders.findViewById(R.id.rvOrders)));
        row(orders.findViewById(R.id.rvOrders), 2).performClick();
        assertEquals(OrderDetailsActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());

        screen.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_report));
        assertEquals("Hide", shadowOf(screen).getNextStartedActivity().getStringExtra(CommonConstant.REPORTS));
        screen.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_receipt));
        assertEquals(ReceiptActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // the first back press only warns
        screen.onBackPressed();
        screen.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        screen.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_logout));
        assertEquals(SpinnerLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}

/*
 * Writes sales into the two stores the report screens read. paidOrder builds a SQLite order
 * through OrderItemHelper: it adds the items, then the order with their summed total, then settles
 * the order as completed or void. payment saves a Realm Payment that holds its items. item builds
 * the Orderitem both of them take. optionsMenu inflates an activity's menu so that tests can click
 * its items.
 */
package com.zaldelor.resposmobile.activity;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Orders;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import io.realm.RealmList;

/**
 * Sales saved the way the ordering screen saves them: SQLite orders and items settled through
 * OrderItemHelper, Realm payments through DatabaseUtil.
 */
public class ReportSeed {

    /** A SQLite order of today with its items, paid and completed (or voided). */
    public static void paidOrder(long orderid, boolean voided, Orderitem... items) {
        // Sets the current employee first, because the SQLite rows take the cashier's name from
        // it.
        OrderSeed.cashierOnDuty();
        OrderItemHelper helper = new OrderItemHelper(new SqlliteHelper(RuntimeEnvironment.getApplication()));
        Orders order = new Orders();
        order.setOrderid(orderid);
        order.setStatus("NEW_ORDER");
        double total = 0;
        for (Orderitem item : items) {
            item.setOrderId(orderid);
            item.setStatus("NEW_ORDER");
            helper.addOrderitem(item);
            // The order total is the sum of the item totals. Example: Tea 2 x 2.5 plus Cake 1 x
            // 7.5 gives 12.5.
            total += item.getItemtotal();
        }
        order.setOrdertotalprice(total);
        // The order is added only after its items, with the total already set.
        helper.addOrder(order);
        if (voided) {
            // A voided order is marked VOID with a reason, and its items keep NEW_ORDER. A paid
            // order is set to COMPLETED with CASH, and so are its items.
            helper.updateOrderStatusVoid(orderid, CommonConstant.VOID, "RETURN");
        } else {
            helper.updateOrderStatus(orderid, CommonConstant.COMPLETED, "CASH");
            helper.updateOrderitemStatus(orderid, CommonConstant.COMPLETED);
        }
    }

    /** A Realm payment of today holding its items. */
    static void payment(long orderno, double total, Orderitem... items) {
        payment(new Date(), orderno, total, items);
    }

    static void payment(Date saledate, long orderno, double total, Orderitem... items) {
        Payment payment = new Payment();
        payment.setOrderno(orderno);
        payment.setTodayorderno(orderno);
        payment.setTotal(total);
        payment.setSaledate(saledate);
        RealmList<Orderitem> orderitems = new RealmList<>();
        for (Orderitem item : items) {
            // Item ids are orderno * 100 + position. Example: order 2's first item becomes 200.
            // Ids stay distinct across payments only while each payment has fewer than 100 items.
            item.setOrderitemid(orderno * 100 + orderitems.size());
            // Each Orderitem is bound to this one payment, so the same instance must not be passed
            // to two payments.
            item.setOrderId(orderno);
            orderitems.add(item);
        }
        payment.setOrderitems(orderitems);
        DatabaseUtil.getInstance().saveObject(payment);
    }

    public static Orderitem item(long itemId, String name, long qty, double price) {
        Orderitem item = new Orderitem();
        item.setItemId(itemId);
        item.setItemName(name);
        item.setOrderQty(qty);
        item.setItemPrice(price);
        // itemtotal is qty * price. Example: 2 x 2.5 = 5.0.
        item.setItemtotal(qty * price);
        return item;
    }

    static void emptyRealm() {
        OrderSeed.empty(Payment.class, Orderitem.class);
    }

    /** The options menu the activity builds, so that its items' own click listeners can run. */
    static Menu optionsMenu(android.app.Activity activity) {
        // A PopupMenu gives a real Menu without a toolbar. The activity fills it, so its items'
        // listeners are attached.
        Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
        activity.onCreateOptionsMenu(menu);
        return menu;
    }
}

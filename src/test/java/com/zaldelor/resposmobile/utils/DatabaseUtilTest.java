/*
 * Checks DatabaseUtil under Robolectric. Before each test, the shared instance is fetched and
 * OrderSeed.empty is called for User, Payment and Orderitem. Payments and their items are built by
 * the two helpers at the bottom and saved with saveObject; all share one sale day unless a test
 * changes it. The stored data is then read back by pin, by order number or by filter, and through
 * BackOfficeBo's day summary and item report.
 */
package com.zaldelor.resposmobile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zaldelor.resposmobile.activity.OrderSeed;
import com.zaldelor.resposmobile.beans.ItemReport;
import com.zaldelor.resposmobile.beans.Orderitem;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.beans.User;
import com.zaldelor.resposmobile.bo.BackOfficeBo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import io.realm.RealmList;

/**
 * Users, payments and their order items saved and read back through DatabaseUtil, and the sums and
 * maxima that the order-number and report code take from them.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseUtilTest {
    private DatabaseUtil db;

    @Before
    public void emptyStore() {
        db = DatabaseUtil.getInstance();
        OrderSeed.empty(User.class, Payment.class, Orderitem.class);
    }

    @Test
    public void findsTheUserWithThePin() {
        OrderSeed.saveUser("anna", "Cashier", "1111");
        OrderSeed.saveUser("ben", "Admin", "2222");

        assertEquals("ben", db.getUserByPin("2222").getName());
        // A pin that no user has gives null from getUserByPin and 0 from loginValidationByPin.
        assertNull(db.getUserByPin("3333"));
        assertEquals(Integer.valueOf(0), db.loginValidationByPin("3333"));
    }

    @Test
    public void paymentIsReadBackWithItsOrderItems() {
        db.saveObject(payment(7L, 15.0, item(1L, 7L, 30L, "Tea", 2, 6.0), item(2L, 7L, 40L, "Cake", 1, 9.0)));
        // clearInstance drops the cached instance, so the reads below must come through a fresh
        // getInstance().
        DatabaseUtil.clearInstance();

        // Items are filtered on orderId 7 and are expected in the order they were saved: Tea, then
        // Cake.
        List<Orderitem> items = DatabaseUtil.getInstance().getFilteredRecords(Orderitem.class, "orderId", 7L);
        assertEquals(Arrays.asList("Tea", "Cake"), Arrays.asList(items.get(0).getItemName(), items.get(1).getItemName()));
        assertEquals(2, DatabaseUtil.getInstance().getPayRecord(Payment.class, 7L).getOrderitems().size());
    }

    @Test
    public void nextOrderNumberAndOpenOrderComeFromTheHighestStored() {
        // With no payments stored, maxRecord gives 1; after orders 1 and 2 it gives the highest
        // orderno plus one, so 3.
        assertEquals(1, db.maxRecord("orderno", Payment.class).intValue());
        db.saveObject(payment(1L, 12.5));
        db.saveObject(payment(2L, 0.0));

        assertEquals(3, db.maxRecord("orderno", Payment.class).intValue());
        // orderRecord picks the payment whose total equals 0.0, which is order 2 here.
        assertEquals(Long.valueOf(2L), ((Payment) db.orderRecord("orderno", Payment.class, "total", 0.0)).getOrderno());

        // Paying order 2 replaces its zero-total row, so no open order is left.
        db.saveObject(payment(2L, 5.0));
        assertNull(db.orderRecord("orderno", Payment.class, "total", 0.0));
        // Three saves leave two rows, because the second save of orderno 2 took the place of the
        // first.
        assertEquals(2L, db.getCountRecord(Payment.class));
    }

    @Test
    public void reportsSumPaymentTotalsAndItemQuantities() {
        db.saveObject(payment(1L, 12.5, item(1L, 1L, 30L, "Tea", 2, 6.0)));
        db.saveObject(payment(2L, 5.0, item(2L, 2L, 30L, "Tea", 3, 9.0), item(3L, 2L, 40L, "Cake", 1, 4.5)));
        Payment nextDay = payment(3L, 4.0);
        nextDay.setSaledate(DateTimeUtils.makeDate("2020-06-01", "yyyy-MM-dd"));
        // Order 3 falls on another day, so neither the summary nor the item report counts it.
        db.saveObject(nextDay);

        // Day total 12.5 + 5.0 = 17.5, over 2 orders.
        assertEquals(Arrays.asList("31/May/2020", "Rs17.5", "2"), new BackOfficeBo().getSaleSummaryByDate("2020-05-31"));
        List<ItemReport> items = new BackOfficeBo().getItemReports("2020-05-31");
        assertEquals(2, items.size());
        // Tea lines from orders 1 and 2 merge: qty 2 + 3 = 5 and total 6.0 + 9.0 = 15.0; Tea comes
        // before Cake.
        assertEquals("Tea 5 15.0", items.get(0).getItemname() + " " + items.get(0).getItemqty() + " " + items.get(0).getTotal());
        assertEquals("Cake 1 4.5", items.get(1).getItemname() + " " + items.get(1).getItemqty() + " " + items.get(1).getTotal());
    }

    private static Orderitem item(Long id, long orderId, long itemId, String name, long qty, double total) {
        Orderitem item = new Orderitem();
        item.setOrderitemid(id);
        item.setOrderId(orderId);
        item.setItemId(itemId);
        item.setItemName(name);
        item.setOrderQty(qty);
        // Unit price comes from the line total, so Tea 3 for 9.0 gives 3.0 each; a qty of 0 would
        // give an infinite or NaN price.
        item.setItemPrice(total / qty);
        item.setItemtotal(total);
        return item;
    }

    /**
     * The items passed in become the payment's RealmList, which is empty when none are given.
     */
    private static Payment payment(Long orderno, double total, Orderitem... items) {
        Payment payment = new Payment();
        payment.setOrderno(orderno);
        payment.setTotal(total);
        payment.setSaledate(DateTimeUtils.makeDate("2020-05-31", "yyyy-MM-dd"));
        RealmList<Orderitem> orderitems = new RealmList<>();
        orderitems.addAll(Arrays.asList(items));
        payment.setOrderitems(orderitems);
        return payment;
    }
}

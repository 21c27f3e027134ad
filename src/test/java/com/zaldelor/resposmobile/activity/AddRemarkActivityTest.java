/*
 * Exercises remark entry on the order screen reached through OrderSeed.cashierLogin. The first
 * test taps a menu item into the cart and opens AddRemarkActivity for that cart line. It checks
 * that an empty remark is refused, combines a tapped note with typed text, and checks the result
 * in the SQLite order item and in the result intent. The second test stores an order, then drives
 * the order remark and guest count dialogs, including their empty-input checks.
 */
package com.zaldelor.resposmobile.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.beans.Orders;
import com.zaldelor.resposmobile.sqllite.OrderItemHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.zaldelor.resposmobile.activity.OrderSeed.row;
import static com.zaldelor.resposmobile.activity.OrderSeed.rows;
import static com.zaldelor.resposmobile.activity.OrderSeed.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Remarks: one cart line's remark from kitchen notes and typed text, and the order's own remark
 * and guest count.
 */
@RunWith(RobolectricTestRunner.class)
public class AddRemarkActivityTest {

    @Test
    public void cartLineRemarkIsBuiltFromNotesAndText() {
        TableNoDashBoardActivity screen = OrderSeed.cashierLogin();
        SqlliteHelper sqlite = OrderSeed.tables();
        // the same item as stored on the SQLite side of this order
        OrderSeed.sqliteItem(sqlite, CommonConstant.ORDERNO, "1", "Tea", 1, 10);
        // Tapping the first menu row adds it to the cart, whose first row then offers the remark
        // button.
        row(screen.findViewById(R.id.itemsrecylerview), 0).performClick();
        row(screen.findViewById(R.id.orderitemsRecyclerview), 0).findViewById(R.id.addremark).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // The remark screen is started for a result with request code 100. It is built from that
        // same intent, so it gets the cart line's extras.
        assertEquals(100, started.requestCode);
        AddRemarkActivity remark = Robolectric.buildActivity(AddRemarkActivity.class, started.intent).setup().get();

        remark.findViewById(R.id.addItem).performClick();
        // Saving with nothing chosen shows an alert instead of finishing.
        assertEquals("Please Add Remarks", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTv)).getText().toString());
        assertFalse(remark.isFinishing());
        row(remark.findViewById(R.id.remarkRecyvlerView), 0).findViewById(R.id.reamrkNameTV).performClick();
        ((EditText) remark.findViewById(R.id.remarkEditText)).setText("Extra hot");
        remark.findViewById(R.id.addBtn).performClick();
        // One tapped note plus the typed text gives two entries. They are stored joined by a comma
        // in the order added, hence "No ice,Extra hot".
        assertEquals(2, rows(remark.findViewById(R.id.tempRecyvlerView)));
        remark.findViewById(R.id.addItem).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(remark).getResultCode());
        assertEquals("Tea", shadowOf(remark).getResultIntent().getStringExtra("itemname"));
        // The remark is checked in the SQLite order item for ORDERNO, while the result intent is
        // checked only for the item name.
        assertEquals("No ice,Extra hot", new OrderItemHelper(sqlite).getAllOrderItems(CommonConstant.ORDERNO).get(0).getRemark());
        // back on the order screen, the order keeps its number and its cart
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        assertEquals("1", text(screen, R.id.ordernoTV));
        assertEquals(1, rows(screen.findViewById(R.id.orderitemsRecyclerview)));
    }

    @Test
    public void orderRemarkAndGuestCountAreStored() {
        TableNoDashBoardActivity screen = OrderSeed.cashierLogin();
        SqlliteHelper sqlite = OrderSeed.tables();
        OrderItemHelper orders = new OrderItemHelper(sqlite);
        Orders order = new Orders();
        order.setOrderid(CommonConstant.ORDERNO);
        order.setStatus(CommonConstant.NEW_ORDER);
        // The order is saved first under ORDERNO, the key that both dialogs and the later reads
        // use.
        orders.addOrder(order);

        screen.findViewById(R.id.remarkbtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText remark = (EditText) dialog.findViewById(R.id.addreamrkET);
        dialog.findViewById(R.id.saveBtn).performClick();
        // An empty remark sets the string resource as an error on the field, and the same dialog
        // is then used again for the valid text.
        assertEquals(screen.getString(R.string.enterreamrk), remark.getError().toString());
        remark.setText("Window seat");
        dialog.findViewById(R.id.saveBtn).performClick();
        assertEquals("Window seat", orders.getorderreamrk(CommonConstant.ORDERNO));

        screen.findViewById(R.id.guestbtn).performClick();
        dialog = ShadowDialog.getLatestDialog();
        EditText guests = (EditText) dialog.findViewById(R.id.quatityCountEditext);
        View keypad = row(dialog.findViewById(R.id.numberRecycler), 0);
        // After backspace and enter, the field shows "1" and the dialog stays open.
        keypad.findViewById(R.id.numberback).performClick();
        keypad.findViewById(R.id.numberenter).performClick();
        assertEquals("1", guests.getText().toString());
        assertTrue(dialog.isShowing());
        // The stored count is 4 after pressing 4, not 14, although the field showed "1" just
        // before.
        keypad.findViewById(R.id.number4).performClick();
        keypad.findViewById(R.id.numberenter).performClick();
        assertEquals(4, orders.getGuest(CommonConstant.ORDERNO));
    }
}

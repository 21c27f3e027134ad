/*
 * Checks the day's receipt list, which ReceiptActivity builds from Realm payments, one receipt's
 * detail screen, and the day-report print. A single test seeds three payments, loads the list
 * through an AsyncTask that runs at once, and checks the row count and the day total. It then
 * clicks the first row and reads the detail intent, presses the report button and reads the print
 * intent, and finally opens the detail screen with the captured intent. The intents are read in
 * the order they were started.
 */
package com.zaldelor.resposmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.activity.epson.EpsonSaleReceiptsActivity;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.DatabaseUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The receipts of a day (drawer "Receipt") from the Realm payments, one receipt's detail, and the
 * day handed on to the sale-report print.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiptActivityTest {

    @Test
    public void listsTheDayOpensADetailAndPrintsTheDay() {
        // Running tasks inline means the list and the total are already set when setup() returns.
        // Without it the assertions would see an empty list.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the day's list is set in onPostExecute
        // Realm outlives each test, so payments and items left by earlier tests would add to the
        // count and the total.
        ReportSeed.emptyRealm();
        ReportSeed.payment(1L, 12.5, ReportSeed.item(30L, "Tea", 2, 2.5), ReportSeed.item(40L, "Cake", 1, 7.5));
        ReportSeed.payment(2L, 5.0, ReportSeed.item(30L, "Tea", 2, 2.5));
        ReportSeed.payment(3L, 0.0); // an order still open: no receipt
        // Idling the main looper runs any posted work before the list is read.
        ReceiptActivity activity = Robolectric.buildActivity(ReceiptActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.expandalblelistview);
        assertEquals(2, OrderSeed.rows(list));
        // Only the two settled payments count, so the total is 12.5 + 5.0 = 17.50. The zero-total
        // payment adds nothing.
        assertEquals("Rs17.50", ((TextView) activity.findViewById(R.id.selectedtotalTv)).getText().toString());

        OrderSeed.row(list, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReceiptDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row is payment 1, and its order number travels as a Serializable Long, not as
        // a long extra.
        assertEquals(Long.valueOf(1L), detail.getSerializableExtra("OrderNo"));

        activity.findViewById(R.id.getsalereportBtn).performClick();
        Intent print = shadowOf(activity).getNextStartedActivity();
        assertEquals(EpsonSaleReceiptsActivity.class.getName(), print.getComponent().getClassName());
        // The report intent carries today as yyyy-MM-dd, the same format the seed's new Date()
        // falls on.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), print.getStringExtra(CommonConstant.REPORTS));

        ReceiptDetailActivity receipt = Robolectric.buildActivity(ReceiptDetailActivity.class, detail).setup().get();
        // The detail total shows one decimal ("12.5"), unlike the list's two.
        assertEquals("Rs12.5", ((TextView) receipt.findViewById(R.id.selectedtotalTv)).getText().toString());
        Date sold = DatabaseUtil.getInstance().getPayRecord(Payment.class, 1L).getSaledate();
        assertEquals(new SimpleDateFormat("dd/MM/yyyy hh:mm a").format(sold),
                ((TextView) receipt.findViewById(R.id.datepickertv)).getText().toString());
        // Payment 1 holds two items, Tea and Cake, so the detail list has two rows.
        assertEquals(2, OrderSeed.rows(receipt.findViewById(R.id.recyleView)));
    }
}

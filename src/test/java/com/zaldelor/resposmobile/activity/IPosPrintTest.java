/*
 * Checks that paying on the cashier screen sends the bill to the device's built-in printer
 * service. The test registers BuiltInPrinter as the binder Robolectric returns when the app binds
 * the printer service intent. It then taps the first item and Pay. A latch task queued on
 * ThreadPoolManager is awaited before the text the printer recorded is compared.
 */
package com.zaldelor.resposmobile.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.iposprinter.iposprinterservice.IPosPrinterCallback;
import com.iposprinter.iposprinterservice.IPosPrinterService;
import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.mobileprintersdk.ThreadPoolManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.zaldelor.resposmobile.activity.OrderSeed.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bill printed on the device's built-in iPOS printer after Pay, with the printer service
 * bound (a service in this process, as on a device that has one).
 */
@RunWith(RobolectricTestRunner.class)
public class IPosPrintTest {

    /** The built-in printer: keeps what it is asked to print. */
    static class BuiltInPrinter extends IPosPrinterService.Stub {
        /**
         * Gathers every text and feed call in the order it arrives, so the final assert also
         * checks the order of the calls.
         */
        final StringBuilder printed = new StringBuilder();

        @Override
        public void PrintSpecFormatText(String text, String typeface, int fontsize, int alignment, IPosPrinterCallback callback) {
            printed.append(text);
        }

        @Override
        public void printSpecifiedTypeText(String text, String typeface, int fontsize, IPosPrinterCallback callback) {
            printed.append(text);
        }

        @Override
        public void printerPerformPrint(int feedlines, IPosPrinterCallback callback) {
            printed.append("[feed ").append(feedlines).append("]");
        }

        @Override
        public int getPrinterStatus() {
            // Returns the same fixed status on every call.
            return 0;
        }
    }

    @Test
    public void payPrintsTheBillOnTheBuiltInPrinter() throws Exception {
        BuiltInPrinter printer = new BuiltInPrinter();
        // Robolectric hands printer back as the binder to a bindService call made with an intent
        // equal to this package-and-action pair.
        Intent service = new Intent().setPackage("com.iposprinter.iposprinterservice")
                .setAction("com.iposprinter.iposprinterservice.IPosPrintService");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service,
                new ComponentName("com.iposprinter.iposprinterservice", "IPosPrintService"), printer);
        TableNoDashBoardActivity screen = OrderSeed.cashierLogin();
        // Idling runs pending main-thread work, such as the service connection callback, before an
        // item row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        View items = screen.findViewById(R.id.itemsrecylerview);
        row(items, 0).performClick();

        screen.findViewById(R.id.payLL).performClick();
        CountDownLatch printed = new CountDownLatch(1);
        // The countdown is queued on the same ThreadPoolManager as the printing. The test treats
        // the print as done once this task has run.
        ThreadPoolManager.getInstance().executeTask(printed::countDown);
        // The 30-second limit makes a stuck print fail the test instead of hanging it.
        assertTrue(printed.await(30, TimeUnit.SECONDS));

        String dashes = "--------------------------------\n";
        // Each separator is 32 dashes and a newline. The expected text is the heading, two
        // separators and a 160-line feed, in that order.
        assertEquals("SAMPLE DINER\n" + dashes + dashes + "[feed 160]", printer.printed.toString());
    }
}

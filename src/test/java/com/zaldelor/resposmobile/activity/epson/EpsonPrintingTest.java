/*
 * Tests report printing over Wi-Fi. Before each test a PrinterListener opens on a free local port
 * and the restaurant's Wi-Fi printer is pointed at it; a cashier is put on duty, and the currency
 * and printer type are set. The listener is closed after each test. Each test builds a report
 * screen with its data as an intent extra, then uses print to wait until the given closing line
 * reaches the listener before checking the text. The failure test closes the listener first and
 * checks that both print jobs are stored as failed.
 */
package com.zaldelor.resposmobile.activity.epson;

import android.app.Activity;
import android.content.Intent;

import com.zaldelor.resposmobile.activity.OrderSeed;
import com.zaldelor.resposmobile.activity.ReportSeed;
import com.zaldelor.resposmobile.beans.ItemBaseReport;
import com.zaldelor.resposmobile.beans.ItemReport;
import com.zaldelor.resposmobile.beans.MonthlyReport;
import com.zaldelor.resposmobile.beans.PrinterJob;
import com.zaldelor.resposmobile.beans.setting.MonthlyBaseReponse;
import com.zaldelor.resposmobile.printproject.Printers;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import standin.PrinterListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Reports printed over Wi-Fi (the receipt: OrderDashBoardActivityTest): the restaurant's printer
 * address points at the printer stand-in listening on this machine ("127.0.0.1:port"), the screen
 * sends, records the job when the printer answers and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class EpsonPrintingTest {
    /**
     * One listener per test, opened in printer() and closed in close().
     */
    private PrinterListener printer;

    @Before
    public void printer() throws Exception {
        printer = new PrinterListener(0, null);
        // The port is known only once the listener is open, so it must be created before the
        // printer address is saved.
        Printers.restaurant("Wifi", "127.0.0.1:" + printer.getPort());
        OrderSeed.cashierOnDuty();
        CommonConstant.CurrencyType = "Rs";
        CommonConstant.PRINTERTYPE = "Wifi";
    }

    @After
    public void close() throws Exception {
        printer.close();
    }

    @Test
    public void printsTheMonthlyReport() throws Exception {
        MonthlyBaseReponse monthly = new MonthlyBaseReponse();
        monthly.setMonthlyReports(Arrays.asList(day("2024-05-01", 3, 120), day("2024-05-02", 1, 30)));
        // 120 + 30 = 150, giving the "Total:Rs150.00" line that print waits for.
        String report = print(MonthlyReportActivity.class, CommonConstant.MONTHLY_REPORT, monthly, "Total:Rs150.00");
        assertTrue(report, report.contains("Monthly Report"));
        // A day's row shows its order count in the quantity column, then the date and that day's
        // total.
        assertTrue(report, report.contains(row("3", "2024-05-01", "120.00")));
        assertTrue(report, report.contains(row("1", "2024-05-02", "30.00")));
    }

    @Test
    public void printsTheItemReport() throws Exception {
        ItemBaseReport items = new ItemBaseReport();
        items.setItemReports(Arrays.asList(item("Tea", 3, 30), item("Cake", 1, 25)));
        // 30 + 25 = 55.00.
        String report = print(MonthlyReportActivity.class, CommonConstant.C_ITEM_REPORT, items, "Total:Rs55.00");
        assertTrue(report, report.contains("Item Based Reports"));
        assertTrue(report, report.contains(row("3", "Tea", "30.00")));
        assertTrue(report, report.contains(row("1", "Cake", "25.00")));
    }

    @Test
    public void printsTheDaysSales() throws Exception {
        // Both paid orders use item id 11 for Tea, and the day's report merges them: Tea 2 + 1 = 3
        // for 30.00, Cake 1 for 25.00, total 55.00.
        ReportSeed.paidOrder(1, false, ReportSeed.item(11, "Tea", 2, 10), ReportSeed.item(21, "Cake", 1, 25));
        ReportSeed.paidOrder(2, false, ReportSeed.item(11, "Tea", 1, 10));
        String today = Utils.getCuurentDatewithouttime();
        String report = print(EpsonSaleReceiptsActivity.class, CommonConstant.REPORTS, today, "Total:Rs55.00");
        // The heading carries today's date in the form that Utils.getCuurentDatewithouttime
        // returns.
        assertTrue(report, report.contains("Item Based Reports " + today));
        assertTrue(report, report.contains(row("3", "Tea", "30.00")));
        assertTrue(report, report.contains(row("1", "Cake", "25.00")));
    }

    @Test
    public void aPrinterThatDoesNotAnswerIsRecordedAsFailedAndTheScreenCloses() throws Exception {
        // With the listener closed, both print attempts below fail to connect.
        printer.close();
        Intent receipt = new Intent().putExtra(CommonConstant.PAYMENT_DETAILS, Printers.order());
        // The receipt screen finishes by itself after the failed print.
        assertTrue(Robolectric.buildActivity(EpsonPosActivity.class, receipt).setup().get().isFinishing());
        ItemBaseReport items = new ItemBaseReport();
        items.setItemReports(Arrays.asList(item("Tea", 3, 30)));
        Activity report = Robolectric.buildActivity(MonthlyReportActivity.class,
                new Intent().putExtra(CommonConstant.C_ITEM_REPORT, items)).setup().get();
        // With no listener, no bytes can arrive, so an empty supplier and an empty closing text
        // are passed.
        Printers.printed(() -> new byte[0], "", report);

        List<PrinterJob> jobs = new SqlliteHelper(RuntimeEnvironment.getApplication()).getPrintJob();
        // Two jobs: one from the receipt screen and one from the report screen.
        assertEquals(2, jobs.size());
        // Only the first job's error text is checked, but every job must have the status "Failed".
        assertEquals("Printer disconnected", jobs.get(0).getError());
        for (PrinterJob job : jobs) {
            assertEquals("Failed", job.getStatus());
        }
    }

    /**
     * Builds the screen with value stored under the extra key, then passes the listener's received
     * bytes, the expected closing text and the screen to Printers.printed, and returns the printed
     * text.
     */
    private String print(Class<? extends Activity> screen, String extra, Serializable value, String end) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value);
        return Printers.printed(printer::received, end, Robolectric.buildActivity(screen, intent).setup().get());
    }

    /** A printed row: quantity, name and amount in their columns. */
    private static String row(String qty, String name, String amount) {
        // The Utils column helpers pad each field, so the row matches the printed layout.
        return Utils.getitemQty(qty) + Utils.getItemname(name) + Utils.getTotal(amount);
    }

    /**
     * One monthly row: a day with its order count and total.
     */
    private static MonthlyReport day(String date, int orders, double total) {
        MonthlyReport day = new MonthlyReport();
        day.setSaledate(date);
        day.setCount(orders);
        day.setTotal(total);
        return day;
    }

    /**
     * One item row: a name with its quantity sold and total amount.
     */
    private static ItemReport item(String name, long qty, double total) {
        ItemReport item = new ItemReport();
        item.setItemname(name);
        item.setItemqty(qty);
        item.setTotal(total);
        return item;
    }
}

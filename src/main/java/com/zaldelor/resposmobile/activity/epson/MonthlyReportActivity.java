/*
 * Builds a plain-text report and sends it to an ePOS2 printer, then closes the screen. onCreate
 * loads the restaurant row and fills a PrinterJob. It builds the text on the UI thread through
 * createReportData, which subclasses override while reusing header, itemRows and footer. It then
 * hands the text to a new thread running printReport. The job is saved either from the catch in
 * printReport or from onPtrReceive once the printer answers, and both paths end in
 * disconnectPrinter, which finishes the screen and releases the printer.
 */
package com.zaldelor.resposmobile.activity.epson;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.epson.epos2.Epos2CallbackCode;
import com.epson.epos2.printer.Printer;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.epson.epos2.printer.ReceiveListener;
import com.zaldelor.resposmobile.beans.ItemBaseReport;
import com.zaldelor.resposmobile.beans.ItemReport;
import com.zaldelor.resposmobile.beans.MonthlyReport;
import com.zaldelor.resposmobile.beans.PrinterJob;
import com.zaldelor.resposmobile.beans.setting.MonthlyBaseReponse;
import com.zaldelor.resposmobile.beans.setting.Restaurant;
import com.zaldelor.resposmobile.sqllite.RestaurentHelper;
import com.zaldelor.resposmobile.sqllite.SqlliteHelper;
import com.zaldelor.resposmobile.utils.CommonConstant;
import com.zaldelor.resposmobile.utils.Utility;
import com.zaldelor.resposmobile.utils.Utils;

import java.util.List;

/**
 * Prints the report it is handed on the Wi-Fi (ePOS2) printer at "TCP:" + the restaurant's printer
 * address, then closes: MONTHLY_REPORT (a MonthlyBaseReponse, one row per day) or C_ITEM_REPORT (an
 * ItemBaseReport, one row per item). The printer is driven off the UI thread; once it has answered
 * (onPtrReceive) the job is recorded in the printerjob table.
 */
public class MonthlyReportActivity extends AppCompatActivity implements ReceiveListener {

    /**
     * Forty-eight dashes, one per column of the report's 48-character line, plus the newline.
     */
    static final String LINE = "------------------------------------------------\n";

    SqlliteHelper sqlliteHelper;
    Restaurant restaurant;
    private PrinterJob printerJob;
    /**
     * Assigned on the worker thread in printReport and still null if onCreate returned early;
     * disconnectPrinter checks for null before releasing it.
     */
    private Printer mPrinter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sqlliteHelper = new SqlliteHelper(this);
        restaurant = new RestaurentHelper(sqlliteHelper).getRestaurants();
        // Without a printer address nothing is printed.
        if (restaurant == null || TextUtils.isEmpty(restaurant.getIpaddress())) {
            finish();
            return;
        }
        printerJob = new PrinterJob();
        printerJob.setJobname("Report Printing");
        // Preset so that a job saved from the exception path, or with a non-success code, keeps
        // "Failed"; only CODE_SUCCESS in onPtrReceive replaces it.
        printerJob.setStatus("Failed");
        printerJob.setIpaddress("TCP:" + restaurant.getIpaddress());
        // CurrentEmployee must already be set by sign-in, or this dereference throws before
        // anything is printed.
        printerJob.setCreateby(CommonConstant.CurrentEmployee.getEmpname());
        printerJob.setModifyby(CommonConstant.CurrentEmployee.getEmpname());
        // Built before the worker starts, so overriding methods can read the intent and SQLite on
        // the UI thread.
        final String report = createReportData();
        new Thread(new Runnable() {
            @Override
            public void run() {
                printReport(report);
            }
        }).start();
    }

    /**
     * The report text, 48 characters a line: MONTHLY_REPORT when given, otherwise C_ITEM_REPORT.
     */
    String createReportData() {
        Bundle extras = getIntent().getExtras();
        // MONTHLY_REPORT takes precedence when both keys are present; otherwise C_ITEM_REPORT is
        // read.
        if (extras.containsKey(CommonConstant.MONTHLY_REPORT)) {
            List<MonthlyReport> days = ((MonthlyBaseReponse) extras.getSerializable(CommonConstant.MONTHLY_REPORT)).getMonthlyReports();
            StringBuilder textData = new StringBuilder(header("Monthly Report"));
            // Titles go through the same column helpers as the data rows so headings line up above
            // their values.
            textData.append(Utils.getitemQty("Ord") + Utils.getItemname("Date") + Utils.getTotal("Total") + "\n" + LINE);
            double total = 0;
            for (MonthlyReport day : days) {
                textData.append(Utils.getitemQty(String.valueOf(day.getCount())) + Utils.getItemname(day.getSaledate())
                        + Utils.getTotal(Utility.doubleFormatter(day.getTotal())) + "\n");
                // Unformatted amounts are summed; for example, days of 120.5 and 79.5 give a
                // footer total of 200.0, formatted only once in footer.
                total += day.getTotal();
            }
            return textData.append(footer(total)).toString();
        }
        ItemBaseReport itemBaseReport = (ItemBaseReport) extras.getSerializable(CommonConstant.C_ITEM_REPORT);
        return header("Item Based Reports") + itemRows(itemBaseReport.getItemReports());
    }

    String header(String title) {
        return LINE + restaurant.getName() + "\n" + restaurant.getContact() + "\n" + restaurant.getAddress() + "\n"
                + "Date - " + Utils.getCuurentDate() + "\n" + title + "\n" + LINE;
    }

    /** One "qty name total" row per item, then the total. */
    String itemRows(List<ItemReport> items) {
        StringBuilder textData = new StringBuilder();
        textData.append(Utils.getitemQty("Qty") + Utils.getItemname("Item Name") + Utils.getTotal("Total") + "\n" + LINE);
        double total = 0;
        for (ItemReport item : items) {
            textData.append(Utils.getitemQty(String.valueOf(item.getItemqty())) + Utils.getItemname(item.getItemname())
                    + Utils.getTotal(Utility.doubleFormatter(item.getTotal())) + "\n");
            total += item.getTotal();
        }
        return textData.append(footer(total)).toString();
    }

    String footer(double total) {
        String currencycode = CommonConstant.CurrencyType;
        // The printer's ANK character set has no rupee sign.
        if ("\u20b9".equals(currencycode)) {
            currencycode = "Rs";
        }
        // For a CurrencyType of "₹", the line starts "Total:Rs" followed by the formatted total.
        return LINE + Utils.getemptyspace("Total:" + currencycode + Utility.doubleFormatter(total)) + "\n" + LINE;
    }

    /**
     * Buffers the report and sends it; the answer comes to onPtrReceive. A failure is recorded at
     * once.
     */
    private void printReport(String report) {
        try {
            // Model TM_M10 and the ANK character set are fixed here, whatever printer is actually
            // at the address.
            mPrinter = new Printer(Printer.TM_M10, Printer.MODEL_ANK, this);
            mPrinter.setReceiveEventListener(this);
            mPrinter.addTextAlign(Printer.ALIGN_CENTER);
            mPrinter.addText(report);
            mPrinter.addFeedLine(2);
            mPrinter.addCut(Printer.CUT_FEED);
            // Commands are only buffered up to this point; connect opens the TCP link and sendData
            // transmits the whole buffer, so the buffer-then-connect order must be kept.
            mPrinter.connect(printerJob.getIpaddress(), Printer.PARAM_DEFAULT);
            mPrinter.beginTransaction();
            mPrinter.sendData(Printer.PARAM_DEFAULT);
        } catch (Exception e) {
            // Saved at once because no onPtrReceive follows a failed send, and the status stays
            // "Failed" with the exception message.
            printerJob.setError(e.getMessage());
            sqlliteHelper.addPrintJob(printerJob);
            disconnectPrinter();
        }
    }

    @Override
    public void onPtrReceive(Printer printerObj, int code, PrinterStatusInfo status, String printJobId) {
        if (code == Epos2CallbackCode.CODE_SUCCESS) {
            printerJob.setStatus("PRINT SUCESS");
            printerJob.setError("");
        } else {
            // The status stays "Failed" and the numeric ePOS2 callback code is kept for the
            // printerjob table.
            printerJob.setError("Printer error code " + code);
        }
        sqlliteHelper.addPrintJob(printerJob);
        disconnectPrinter();
    }

    /** Closes the screen and releases the printer. */
    private void disconnectPrinter() {
        // Called from the worker thread or the printer callback, so finish is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
        if (mPrinter == null) {
            return;
        }
        try {
            // endTransaction and disconnect each have their own try, so a failure in the first one
            // still lets disconnect and the buffer cleanup run.
            mPrinter.endTransaction();
        } catch (Exception e) {
            // not in a transaction
        }
        try {
            mPrinter.disconnect();
        } catch (Exception e) {
            // not connected
        }
        mPrinter.clearCommandBuffer();
        // Removing the listener stops further printer callbacks from reaching this finished
        // activity.
        mPrinter.setReceiveEventListener(null);
    }
}

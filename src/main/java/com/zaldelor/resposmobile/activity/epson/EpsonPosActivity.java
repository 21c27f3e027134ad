package com.zaldelor.resposmobile.activity.epson;

import android.app.Activity;
import android.os.Bundle;

import com.epson.epos2.printer.Printer;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.zaldelor.resposmobile.activity.TableNoDashBoardActivity;
import com.zaldelor.resposmobile.beans.Payment;
import com.zaldelor.resposmobile.utils.CommonConstant;

/**
 * Prints the Payment passed as PAYMENT_DETAILS on the Wi-Fi (ePOS2) printer at "TCP:" + the
 * restaurant's printer address, through the receipt chain of TableNoDashBoardActivity (print(),
 * printerEspos() ... onPtrReceive, which records the PrinterJob), then closes. The order screen
 * that started it stays CommonConstant.orderactivity, and its order CommonConstant.ORDERNO.
 */
public class EpsonPosActivity extends TableNoDashBoardActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Activity orderactivity = CommonConstant.orderactivity;
        long orderno = CommonConstant.ORDERNO;
        super.onCreate(savedInstanceState);
        CommonConstant.orderactivity = orderactivity;
        CommonConstant.ORDERNO = orderno;
        payment = (Payment) getIntent().getSerializableExtra(CommonConstant.PAYMENT_DETAILS);
        print();
        // No data was sent (no printer address, or the printer could not be reached), so no
        // onPtrReceive follows.
        if (mPrinter == null) {
            finish();
        }
    }

    @Override
    public void onPtrReceive(Printer printerObj, int code, PrinterStatusInfo status, String printJobId) {
        super.onPtrReceive(printerObj, code, status, printJobId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }
}

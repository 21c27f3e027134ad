/*
 * Stand-in for com.epson.epos2.printer.ReceiveListener of the Epson ePOS2 SDK (no registry serves it).
 * The stand-in Printer calls it from a worker thread once the data of sendData has been sent.
 */
package com.epson.epos2.printer;

public interface ReceiveListener {

    void onPtrReceive(Printer printerObj, int code, PrinterStatusInfo status, String printJobId);
}

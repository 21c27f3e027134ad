/*
 * Stand-in for com.epson.epos2.printer.PrinterStatusInfo of the Epson ePOS2 SDK (no registry serves it).
 * The stand-in printer only knows whether its TCP connection is open; every other field holds 0,
 * which matches none of the Printer error/warning constants.
 */
package com.epson.epos2.printer;

public class PrinterStatusInfo {

    private final int connection;
    private final int online;

    PrinterStatusInfo(boolean connected) {
        connection = connected ? Printer.TRUE : Printer.FALSE;
        online = connection;
    }

    public int getConnection() {
        return connection;
    }

    public int getOnline() {
        return online;
    }

    public int getCoverOpen() {
        return Printer.FALSE;
    }

    public int getPaper() {
        return 0;
    }

    public int getPaperFeed() {
        return Printer.FALSE;
    }

    public int getPanelSwitch() {
        return 0;
    }

    public int getErrorStatus() {
        return 0;
    }

    public int getAutoRecoverError() {
        return 0;
    }

    public int getBatteryLevel() {
        return 0;
    }
}

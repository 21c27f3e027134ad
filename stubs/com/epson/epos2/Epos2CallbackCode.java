/*
 * Stand-in for com.epson.epos2.Epos2CallbackCode of the Epson ePOS2 SDK (no registry serves it).
 * The result codes that the stand-in Printer passes to onPtrReceive.
 */
package com.epson.epos2;

public class Epos2CallbackCode {

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERR_FAILURE = 1;
}

/*
 * Stand-in for com.epson.epos2.Log of the Epson ePOS2 SDK (no registry serves it).
 * The SDK's own log output is not reproduced: setLogSettings accepts the settings and does nothing.
 */
package com.epson.epos2;

import android.content.Context;

public class Log {

    public static final int PERIOD_TEMPORARY = 0;
    public static final int OUTPUT_STORAGE = 1;
    public static final int LOGLEVEL_LOW = 1;

    private Log() {
    }

    public static void setLogSettings(Context context, int period, int output, String ipAddress, int port,
                                      int logSize, int logLevel) throws Epos2Exception {
        // No SDK log is kept by the stand-in.
    }
}

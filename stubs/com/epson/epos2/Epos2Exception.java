/*
 * Stand-in for com.epson.epos2.Epos2Exception of the Epson ePOS2 SDK (no registry serves it).
 * Thrown by the stand-in Printer when a command cannot be buffered or sent.
 */
package com.epson.epos2;

public class Epos2Exception extends Exception {

    public Epos2Exception(String message) {
        super(message);
    }

    public Epos2Exception(String message, Throwable cause) {
        super(message, cause);
    }
}

package com.pelnoren.jpos.command;

/**
 * Constants for ESC/POS commands, shared through {@link com.pelnoren.jpos.printer.LKPrint}.
 */
public interface ESCPOSConst {
}

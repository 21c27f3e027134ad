package com.pelnoren.jpos.printer;

import com.pelnoren.jpos.command.ESCPOSConst;

/**
 * This file defines Constants for ESCPOS command 
 *
 */
public interface LKPrint extends ESCPOSConst{
}

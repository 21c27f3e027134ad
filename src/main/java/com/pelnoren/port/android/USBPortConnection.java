package com.pelnoren.port.android;

/**
 * &lt;&lt;Android App Developer Class&gt;&gt;
 * Connection to a printer on the USB port.
 */
public abstract class USBPortConnection extends DeviceConnection {
}

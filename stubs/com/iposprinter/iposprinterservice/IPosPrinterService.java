/*
 * Stand-in for the AIDL interface com.iposprinter.iposprinterservice.IPosPrinterService of the
 * iPOS built-in printer service (no registry serves it). The printer service itself is part of the
 * device and is not rebuilt: Stub.asInterface returns only a service implemented in this process
 * (a Stub found through queryLocalInterface), and null otherwise, so callers skip the print as on
 * a device without the service.
 */
package com.iposprinter.iposprinterservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPosPrinterService extends IInterface {

    void PrintSpecFormatText(String text, String typeface, int fontsize, int alignment,
                             IPosPrinterCallback callback) throws RemoteException;

    void printSpecifiedTypeText(String text, String typeface, int fontsize,
                                IPosPrinterCallback callback) throws RemoteException;

    void printerPerformPrint(int feedlines, IPosPrinterCallback callback) throws RemoteException;

    int getPrinterStatus() throws RemoteException;

    abstract class Stub extends Binder implements IPosPrinterService {

        private static final String DESCRIPTOR = "com.iposprinter.iposprinterservice.IPosPrinterService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPosPrinterService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IPosPrinterService) {
                return (IPosPrinterService) iin;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

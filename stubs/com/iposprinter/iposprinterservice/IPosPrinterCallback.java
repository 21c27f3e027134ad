/*
 * Stand-in for the AIDL interface com.iposprinter.iposprinterservice.IPosPrinterCallback of the
 * iPOS built-in printer service (no registry serves it): the callback a print call reports to.
 */
package com.iposprinter.iposprinterservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPosPrinterCallback extends IInterface {

    void onRunResult(boolean isSuccess) throws RemoteException;

    void onReturnString(String result) throws RemoteException;

    abstract class Stub extends Binder implements IPosPrinterCallback {

        private static final String DESCRIPTOR = "com.iposprinter.iposprinterservice.IPosPrinterCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

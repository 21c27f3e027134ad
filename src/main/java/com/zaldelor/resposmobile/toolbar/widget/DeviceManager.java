/*
 * Tells whether the device lacks a connected active network, using ConnectivityManager.
 */
package com.zaldelor.resposmobile.toolbar.widget;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DeviceManager {

    // True when the device has no connected network.
    public static boolean isDeviceOffline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and the absence of any active network both count as
        // offline.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo == null || !networkInfo.isConnected();
    }
}

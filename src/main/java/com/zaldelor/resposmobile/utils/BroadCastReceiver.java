package com.zaldelor.resposmobile.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * This calls is used for to broadcast the receiver.
 * 1. If the broadcast are same in two or more activity then the.
 * if the two or more function is sending the broadcast.
 * then in this class will send the broadcast to particular broadcast receiver and we can use that broadcast receiver for further process or implementation.
 */
public class BroadCastReceiver {

    public static void sendBroadcastInvoiceServer(Context context) {
        Intent intent = new Intent(CommonConstant.SEND_BROADCAST_TABLE);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
    public static void sendBroadcastServerSync(Context context) {
        Intent intent = new Intent(CommonConstant.SEND_BROADCAST_SERVER);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
    public static void sendBroadcastReport(Context context) {
        Intent intent = new Intent(CommonConstant.SEND_BROADCAST_REPORT);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

}

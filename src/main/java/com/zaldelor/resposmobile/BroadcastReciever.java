/*
 * Sends an in-app broadcast with action "orderitem" and the item name under extra "itemname"; only
 * receivers registered through LocalBroadcastManager for that exact action get it.
 */
package com.zaldelor.resposmobile;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

public class BroadcastReciever {
    public static void SEND_BROADCAST_ORDERITEM(Context context, String itemname) {
        Intent intent = new Intent("orderitem");
        intent.putExtra("itemname", itemname);

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}

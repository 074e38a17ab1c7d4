/*
 * Declares a broadcast receiver for notification clicks and a static handler for a JSON string;
 * both bodies are empty, so their input is ignored.
 */
package com.obnolor.shida.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BxMsgNotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public static void handleNotificationClick(String json) {
    }
}

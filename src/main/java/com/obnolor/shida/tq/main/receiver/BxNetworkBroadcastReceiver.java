/*
 * Turns system connectivity-change broadcasts into a true or false network-available signal. It
 * checks whether the active network is available, logs the result and passes it to the
 * NetworkListener if one is set.
 */
package com.obnolor.shida.tq.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zalrilor.libary.utils.log.TsLog;

import listener.NetworkListener;

import app.shared.NetworkUtils;

public class BxNetworkBroadcastReceiver extends BroadcastReceiver {

    public static final String TAG = "NetworkBroadcastReceiver";

    /**
     * Public and possibly null; without a listener, changes are only logged.
     */
    public NetworkListener networkListener;

    public void setNetworkListener(NetworkListener networkListener) {
        this.networkListener = networkListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts with any other action are ignored.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            boolean isConnection = NetworkUtils.isActiveNetworkAvailable(context);

            TsLog.e("dkk", "----------- 网络切换：" + (isConnection ? "可用" : "不可用") + "----------");
            if (networkListener != null) {
                networkListener.onNetworkChanged(isConnection);
            }
        }
    }
}

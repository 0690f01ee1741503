/*
 * Maps the active network's ConnectivityManager type to a small code. Only the active connection
 * is looked at, and transports not listed fall to 0.
 */
package com.pritafen.carparking.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkTypeHelper {

    /**
     * -1 no connection, 1 mobile data, 2 Wi-Fi, 3 Ethernet, 0 any other connection.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing service, no active network, or a network that is present but not connected all
        // give -1.
        if (info == null || !info.isConnected()) {
            return -1;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                return 1;
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_ETHERNET:
                return 3;
            default:
                // Any other type, for example TYPE_VPN or TYPE_BLUETOOTH, returns 0.
                return 0;
        }
    }
}

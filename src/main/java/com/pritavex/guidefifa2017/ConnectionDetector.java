/*
 * Checks whether the device has an active network that is connected or connecting. It asks the
 * system connectivity service on every call, so nothing is cached between calls.
 */
package com.pritavex.guidefifa2017;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a working network connection.
 */
public class ConnectionDetector {

    private final Context context;

    public ConnectionDetector(final Context context) {
        this.context = context;
    }

    /**
     * True when the system's active network is connected or connecting.
     */
    public boolean isConnectingToInternet() {
        final ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = connectivity.getActiveNetworkInfo();
        // With no active network the call gives null, so the result is false.
        return info != null && info.isConnectedOrConnecting();
    }
}

/*
 * Pairs a ConnectivityManager with the NetworkCallback it registered, so a later release, such as
 * on timeout, unregisters exactly that callback.
 */
package app.network;

import android.net.ConnectivityManager;

/**
 * Holds the cellular network request made through ConnectivityManager; release() withdraws it.
 */
public final class CellularHelper {
    public final ConnectivityManager manager;
    public final ConnectivityManager.NetworkCallback request;

    public CellularHelper(ConnectivityManager manager, ConnectivityManager.NetworkCallback request) {
        this.manager = manager;
        this.request = request;
    }

    public void release() {
        manager.unregisterNetworkCallback(request);
    }
}

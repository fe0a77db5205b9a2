/*
 * Registers a connectivity broadcast receiver as soon as it is built. On each broadcast it reads
 * the active network and passes one of the four type codes to the listener. The receiver lives on
 * the application context, and release unregisters it from that same context. Calls after the
 * first release do nothing.
 */
package com.quarefen.tastyfood.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells its listener the kind of network each time the connection changes (the goods videos
 * warn before playing on a mobile network): 0 no network, 1 Wi-Fi, 2 another kind, 3 mobile.
 * release stops it.
 */
public class NetworkMonitor {

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_OTHER = 2;
    public static final int NETWORK_MOBILE = 3;

    public interface NetworkListener {
        void onNetworkStateChanged(int networkType);
    }

    private final Context context;
    private BroadcastReceiver receiver;

    public NetworkMonitor(Context context, final NetworkListener listener) {
        // The application context keeps the registration from holding on to an activity. release
        // must unregister from this same object.
        this.context = context.getApplicationContext();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                listener.onNetworkStateChanged(networkType(c));
            }
        };
        this.context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @SuppressWarnings("deprecation")
    private static int networkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No service, no active network, or a network that is still connecting all count as
        // NETWORK_NONE.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // Any type besides Wi-Fi and mobile, such as Ethernet, gives NETWORK_OTHER.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? NETWORK_MOBILE : NETWORK_OTHER;
    }

    public void release() {
        // Clearing the field turns a second release into a no-op instead of an unregister that the
        // platform would reject.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}

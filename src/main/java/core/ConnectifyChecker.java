package core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

// Keeps whether the device had an active, connected network at the last check.
public final class ConnectifyChecker {
    public volatile boolean online;

    public void checkConnectify(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        online = network != null && network.isConnected();
    }
}

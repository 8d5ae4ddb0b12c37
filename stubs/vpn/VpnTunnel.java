// Stand-in for the device's VPN tunnel, which can't be opened here: it only keeps whether it is up.
package vpn;

import android.content.Context;

public final class VpnTunnel {
    private static boolean up;

    public static void start(Context context) {
        up = true;
    }

    public static void stop() {
        up = false;
    }

    public static boolean isUp() {
        return up;
    }
}

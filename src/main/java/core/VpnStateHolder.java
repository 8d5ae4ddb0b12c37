package core;

import android.content.Intent;
import android.net.VpnService;

import de.hydragreatvpn.free.activity.MainActivity;
import vpn.VpnTunnel;

// Starts the tunnel once the user has given the VPN consent.
public final class VpnStateHolder {
    public final MainActivity context;
    // A disconnect ad is loading.
    public static boolean loading;
    // A connection waits for the user's VPN consent.
    public static boolean waiting;

    public VpnStateHolder(MainActivity context) {
        this.context = context;
    }

    public void prepare() {
        Intent consent = VpnService.prepare(context);
        if (consent == null) {
            proceed();
        } else {
            waiting = true;
            context.startActivity(consent);
        }
    }

    public void proceed() {
        waiting = false;
        VpnTunnel.start(context);
    }
}

/*
 * Each click passes one constant package name to shareWith on the held ConnectedVpnActivitySec,
 * with no other state read or changed.
 */
package app.ui.listeners;

import android.view.View;

import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;

public final class WhatsAppShareClickListener implements View.OnClickListener {
    public final ConnectedVpnActivitySec activity;

    public WhatsAppShareClickListener(ConnectedVpnActivitySec activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareWith("com.whatsapp");
    }
}

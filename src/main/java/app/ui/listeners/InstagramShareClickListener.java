/*
 * On each click, passes one fixed package name to shareWith on the stored ConnectedVpnActivitySec;
 * the clicked view is not used.
 */
package app.ui.listeners;

import android.view.View;

import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;

public final class InstagramShareClickListener implements View.OnClickListener {
    public final ConnectedVpnActivitySec activity;

    public InstagramShareClickListener(ConnectedVpnActivitySec activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareWith("com.instagram.android");
    }
}

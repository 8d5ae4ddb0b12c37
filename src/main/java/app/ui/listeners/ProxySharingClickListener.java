/*
 * Calls prepare() on the shared state holder, the same call ConnectClickListener makes to begin
 * connecting, then opens ProxySharingActivity once prepare() returns.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import core.AppHelper;
import de.hydragreatvpn.free.activity.MainActivity;
import de.hydragreatvpn.free.activity.ProxySharingActivity;

public final class ProxySharingClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ProxySharingClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppHelper.stateHolder.prepare();
        activity.startActivity(new Intent(activity, ProxySharingActivity.class));
    }
}

/*
 * Opens ServersListActivity from MainActivity. overridePendingTransition must follow startActivity
 * directly for the slide-in-right and slide-out-left animations to apply to that transition.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import de.govpnfree.app.R;
import de.hydragreatvpn.free.activity.MainActivity;
import de.hydragreatvpn.free.activity.ServersListActivity;

public final class ServersListClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ServersListClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ServersListActivity.class));
        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }
}

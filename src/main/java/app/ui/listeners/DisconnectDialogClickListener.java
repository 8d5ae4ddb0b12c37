/*
 * Dismisses the static activeDialog of ConnectedVpnActivitySec and finishes the activity only when
 * no countdown runs. Otherwise ConnectionCountdownTimer.onFinish finishes it later, since the
 * dialog is no longer showing.
 */
package app.ui.listeners;

import android.view.View;

import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;

public final class DisconnectDialogClickListener implements View.OnClickListener {
    public final ConnectedVpnActivitySec activity;

    public DisconnectDialogClickListener(ConnectedVpnActivitySec activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ConnectedVpnActivitySec.activeDialog.dismiss();
        if (!ConnectedVpnActivitySec.countdownRunning) {
            activity.finish();
        }
    }
}

/*
 * Follows the same steps as DisconnectDialogClickListener: dismiss the static activeDialog, then
 * finish unless countdownRunning is set, leaving the finish to the timer's onFinish.
 */
package app.ui.listeners;

import android.view.View;

import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;

public final class DisconnectDialogCloseListener implements View.OnClickListener {
    public final ConnectedVpnActivitySec activity;

    public DisconnectDialogCloseListener(ConnectedVpnActivitySec activity) {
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

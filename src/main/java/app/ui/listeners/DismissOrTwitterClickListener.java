package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;

// Parametrized by kind.
public final class DismissOrTwitterClickListener
        implements
        View.OnClickListener
{

    /**
     * Selects the branch in onClick and fixes which runtime type target must have.
     */
    public final int kind;
    public final Object target;

    // Kind 0 (TWITTER): target is ConnectedVpnActivitySec; shares with the Twitter app.
    // Other kinds (DISMISS): target is an AlertDialog; simply dismisses it.
    public DismissOrTwitterClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {

        // A kind that does not match target's type throws ClassCastException; ConnectClickListener
        // passes kind 1 with an AlertDialog.
        switch (kind) {
            case 0: {
                ConnectedVpnActivitySec activity = (ConnectedVpnActivitySec) target;
                activity.shareWith("com.twitter.android");
                break;
            }

            default: {
                AlertDialog dialog = (AlertDialog) target;
                dialog.dismiss();
                break;
            }
        }

    }
}

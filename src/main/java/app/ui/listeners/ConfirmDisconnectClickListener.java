/*
 * Both ad checks use the same condition, adsEnabled plus a non-empty id from getAdUnitId(true).
 * The first check requests at most one fullscreen ad per time slot. The second chooses between a
 * delayed disconnect behind a progress dialog and an immediate disconnect.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ads.AdRequestConfig;
import core.AppHelper;
import core.ConnectAdCallback;
import core.VpnStateHolder;
import de.hydragreatvpn.free.activity.MainActivity;
import fullscreen.FullscreenAd;
import tasks.ActivityDelayedRunnable;

// Disconnect confirmation handler. Dismisses the dialog and starts loading an interstitial ad
// if eligible. With ads enabled it shows a "Disconnecting..." progress dialog and runs a
// delayed task after 10s; otherwise it disconnects right away (plus an optional follow-up).
public class ConfirmDisconnectClickListener
        implements
        View.OnClickListener {

    public final MainActivity activity;
    public final AlertDialog dialog;

    public ConfirmDisconnectClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

        VpnStateHolder stateHolder = AppHelper.stateHolder;

        if (AppHelper.adsEnabled() && !AppHelper.getAdUnitId(true).isEmpty()) {
            // The slot is written before the load starts, so a second tap in the same slot finds
            // the stored number equal to currentTimeSlot() and skips the request.
            if (AppHelper.db.getNumber("currentSecLoad3") != AppHelper.currentTimeSlot()) {
                AppHelper.db.putNumber("currentSecLoad3", AppHelper.currentTimeSlot());
                VpnStateHolder.loading = true;
                AdRequestConfig request = new AdRequestConfig(new AdRequestConfig.Builder());
                FullscreenAd.load(stateHolder.context, AppHelper.getAdUnitId(false), request, new ConnectAdCallback(stateHolder));
            }
        }

        // A new non-cancelable dialog replaces the static field on every click, but it is shown
        // only in the ads branch.
        MainActivity.progressDialog = new ProgressDialog(activity);
        MainActivity.progressDialog.setCancelable(false);
        MainActivity.progressDialog.setMessage("Disconnecting...");
        if (AppHelper.adsEnabled() && !AppHelper.getAdUnitId(true).isEmpty()) {
            MainActivity.progressDialog.show();
            new Handler().postDelayed(new ActivityDelayedRunnable(activity, 3), 10000L);
        } else {
            activity.disconnect();
            // The follow-up call runs only for non-premium users for whom canShowAds() holds.
            if (!AppHelper.isPremium() && AppHelper.canShowAds()) {
                activity.onAfterDisconnect();
            }
        }
    }
}

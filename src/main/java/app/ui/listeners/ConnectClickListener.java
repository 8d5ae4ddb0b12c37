/*
 * The connect button goes through three cases, checked in order. A waiting state holder is
 * resumed, and a connected session gets a disconnect confirmation dialog. Otherwise a connect
 * attempt starts, but only if the device is online. That attempt swaps the idle view for a
 * flipping connecting view and builds a fresh blink animation in the activity's fields. It then
 * hands off to prepare() on the shared state holder.
 */
package app.ui.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import core.AppHelper;
import core.VpnStateHolder;
import de.govpnfree.app.R;
import de.hydragreatvpn.free.activity.MainActivity;

// Handles the connect button when not already connected. If connected, shows disconnect confirmation dialog.
public class ConnectClickListener
        implements
        View.OnClickListener
{
    public final MainActivity activity;

    public ConnectClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // While the state holder is waiting, let it proceed instead of connecting.
        if (VpnStateHolder.waiting) {
            AppHelper.stateHolder.proceed();
            return;
        }

        // Already connected: ask for disconnect confirmation.
        if (activity.isConnected()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(false);

            LayoutInflater inflater = activity.getLayoutInflater();

            View layout = inflater.inflate(R.layout.disconnect, null);

            builder.setView(layout);

            LinearLayout cancelButton = layout.findViewById(R.id.btn_cancel_disconnect);
            LinearLayout disconnectButton = layout.findViewById(R.id.btn_disconnect);

            AlertDialog dialog = builder.create();

            AppHelper.db.putBoolean("terms_of_service", true);

            // Kind 1 falls into the default branch of DismissOrTwitterClickListener, which casts
            // the target to AlertDialog and only dismisses it, so Cancel closes the dialog with no
            // other effect.
            cancelButton.setOnClickListener(new DismissOrTwitterClickListener(dialog, 1));
            disconnectButton.setOnClickListener(new ConfirmDisconnectClickListener(activity, dialog));

            // show() can throw if the activity window is no longer valid; the error is only
            // printed and the click ends without a dialog.
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;
        }

        if (!AppHelper.isOnline()) {

            Toast.makeText(activity, "Check your internet connection!", Toast.LENGTH_SHORT).show();

        } else {
            activity.connectView.setVisibility(View.INVISIBLE);
            activity.connectingView.setVisibility(View.VISIBLE);
            activity.connectingView.startFlipping();
            activity.idleView.setVisibility(View.GONE);
            activity.cancelAnimations();

            // Each half lasts 500 ms, so one fade-out plus fade-in cycle takes 1 s and dips the
            // text to 30% opacity before restoring it.
            activity.fadeOutAnimator = ObjectAnimator.ofFloat(activity.statusText, "alpha", 1f, 0.3f);
            activity.fadeOutAnimator.setDuration(500);

            activity.fadeInAnimator = ObjectAnimator.ofFloat(activity.statusText, "alpha", 0.3f, 1f);
            activity.fadeInAnimator.setDuration(500);

            activity.blinkSet = new AnimatorSet();
            activity.blinkSet.play(activity.fadeInAnimator).after(activity.fadeOutAnimator);
            activity.blinkSet.addListener(new ConnectAnimationEndListener(activity));
            activity.blinkSet.start();
            activity.statusText.setText(R.string.connecting);
            // VPN consent, then the tunnel; the tick shows the connected state.
            AppHelper.stateHolder.prepare();
        }
    }
}

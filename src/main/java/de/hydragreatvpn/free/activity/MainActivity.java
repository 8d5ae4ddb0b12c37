/*
 * Main screen that drives the connect cycle. onCreate wires the buttons to listener objects and
 * puts itself into a new shared VpnStateHolder. While resumed, a Timer ticks each second to check
 * connectivity and call refreshState(), which leaves the connecting state once VpnTunnel is up and
 * opens the connected screen. disconnect() stops the tunnel and resets the views.
 * onAfterDisconnect() loads an interstitial for the stored or built-in ad unit. The static
 * progressDialog is the one a delayed disconnect dismisses.
 */
package de.hydragreatvpn.free.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;

import java.util.Timer;

import ads.AdRequestConfig;
import app.ui.listeners.ConnectClickListener;
import app.ui.listeners.DismissOnlyClickListener;
import app.ui.listeners.MainInterstitialCallback;
import app.ui.listeners.MainLongClickListener;
import app.ui.listeners.OpenAdLinkClickListener;
import app.ui.listeners.ProxySharingClickListener;
import app.ui.listeners.RestartMainClickListener;
import app.ui.listeners.ServersListClickListener;
import app.ui.listeners.ShareAppOrAdClickListener;
import app.ui.listeners.ShareDialogClickListener;
import base.ActivityRef;
import core.AppHelper;
import core.VpnStateHolder;
import de.govpnfree.app.R;
import fullscreen.FullscreenAd;
import vpn.VpnTunnel;

// The launcher screen: connect, disconnect and the house ad.
public class MainActivity extends ActivityRef {
    /**
     * Static, so ActivityDelayedRunnable can dismiss it without holding it. It is null until
     * something shows it.
     */
    public static ProgressDialog progressDialog;

    public View connectView;
    public ViewFlipper connectingView;
    public View idleView;
    public TextView statusText;
    public ObjectAnimator fadeOutAnimator;
    public ObjectAnimator fadeInAnimator;
    public AnimatorSet blinkSet;
    public FullscreenAd interstitialAd;
    public Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each new MainActivity replaces the shared holder, so prepare() and the consent screen
        // always start from the latest instance.
        AppHelper.stateHolder = new VpnStateHolder(this);

        connectView = findViewById(R.id.connect_view);
        connectingView = findViewById(R.id.connecting_view);
        idleView = findViewById(R.id.idle_view);
        statusText = findViewById(R.id.status_text);

        View connect = findViewById(R.id.connect);
        connect.setOnClickListener(new ConnectClickListener(this));
        connect.setOnLongClickListener(new MainLongClickListener(this));
        findViewById(R.id.servers).setOnClickListener(new ServersListClickListener(this));
        findViewById(R.id.proxy_sharing).setOnClickListener(new ProxySharingClickListener(this));
        findViewById(R.id.restart).setOnClickListener(new RestartMainClickListener(this));
        findViewById(R.id.ad_image).setOnClickListener(new OpenAdLinkClickListener(this));
        findViewById(R.id.ad_button).setOnClickListener(new ShareAppOrAdClickListener(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A cancelled java.util.Timer cannot schedule again, so each resume needs a new one.
        timer = new Timer();
        // A delay of 0 runs the first tick at once, and a period of 1000 ms repeats it each second
        // until onPause.
        timer.schedule(new MainActivityTickTask(this), 0L, 1000L);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so ticks and their refreshState() calls stop while the screen is
        // not in front.
        timer.cancel();
    }

    public boolean isConnected() {
        return VpnTunnel.isUp();
    }

    public void disconnect() {
        VpnTunnel.stop();
        // The tunnel is stopped before the views change, so a tick running in between sees it down
        // and does not open the connected screen.
        stopConnecting(R.string.disconnected);
        idleView.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the connecting state in every case: it stops the flipper, swaps the connecting view
     * for the connect view and sets the status from a string resource.
     */
    private void stopConnecting(int status) {
        connectingView.stopFlipping();
        connectingView.setVisibility(View.INVISIBLE);
        connectView.setVisibility(View.VISIBLE);
        statusText.setText(status);
    }

    public void onAfterDisconnect() {
        // With no stored unit id, getAdUnitId(false) falls back to settings entry 0. The result
        // goes to MainInterstitialCallback.
        FullscreenAd.load(this, AppHelper.getAdUnitId(false), new AdRequestConfig(new AdRequestConfig.Builder()), new MainInterstitialCallback(this));
    }

    // blinkSet is nulled first, so the end listener that cancel() calls does not restart it.
    public void cancelAnimations() {
        AnimatorSet old = blinkSet;
        blinkSet = null;
        if (old != null) {
            old.cancel();
        }
    }

    public void handleLongClick() {
        // The positive button goes to ShareDialogClickListener, and the negative one only
        // dismisses.
        new AlertDialog.Builder(this)
                .setMessage(R.string.like_app)
                .setPositiveButton(R.string.بله, new ShareDialogClickListener(this))
                .setNegativeButton(R.string.خیر, new DismissOnlyClickListener())
                .show();
    }

    // Once the tunnel is up while connecting, the screen shows it and opens the connected screen.
    public void refreshState() {
        // Testing connectingView's visibility makes this fire once per connection. stopConnecting
        // hides that view, so later ticks while still connected do nothing.
        if (isConnected() && connectingView.getVisibility() == View.VISIBLE) {
            stopConnecting(R.string.connected);
            startActivity(new Intent(this, ConnectedVpnActivitySec.class));
        }
    }
}

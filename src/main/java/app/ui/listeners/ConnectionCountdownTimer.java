package app.ui.listeners;

import android.os.CountDownTimer;

import de.hydragreatvpn.free.activity.ConnectedVpnActivitySec;

// Countdown timer used in ConnectedVpnActivitySec. Marks the countdown as running on each tick;
// when done, finishes the activity unless its dialog is showing.
public final class ConnectionCountdownTimer extends CountDownTimer {
    public final ConnectedVpnActivitySec activity;

    public ConnectionCountdownTimer(ConnectedVpnActivitySec activity, long millisInFuture) {
        // Ticks once per second.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Set on every tick, so it stays true until onFinish resets it.
        ConnectedVpnActivitySec.countdownRunning = true;
    }

    @Override
    public void onFinish() {
        ConnectedVpnActivitySec.countdownRunning = false;
        // A showing dialog keeps the activity open; its handlers finish it, since countdownRunning
        // is now false.
        if (ConnectedVpnActivitySec.activeDialog == null || !ConnectedVpnActivitySec.activeDialog.isShowing()) {
            activity.finish();
        }
    }
}

/*
 * Keeps the status text blinking: each time the blink set ends, this listener restarts that same
 * set, so the loop continues until the activity reports connected or blinkSet becomes null.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import de.hydragreatvpn.free.activity.MainActivity;

public final class ConnectAnimationEndListener extends AnimatorListenerAdapter {
    public final MainActivity activity;

    public ConnectAnimationEndListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);

        if (activity.blinkSet != null && !activity.isConnected()) {
            activity.blinkSet.start();
        }

    }
}

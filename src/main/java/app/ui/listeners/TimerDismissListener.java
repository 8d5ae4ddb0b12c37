package app.ui.listeners;

import android.content.DialogInterface;

// Stateless shared instance; takes no action on dismiss.
public final class TimerDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Holds no state, so this one shared instance can be reused everywhere.
     */
    public static final TimerDismissListener instance = new TimerDismissListener();

    public TimerDismissListener() { }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

}

package tasks;

import core.VpnStateHolder;
import de.hydragreatvpn.free.activity.MainActivity;

// Parametrized by kind; kind 3 ends a disconnect that waited for its ad.
public final class ActivityDelayedRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityDelayedRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                // An ad that loads after this is no longer shown.
                VpnStateHolder.loading = false;
                MainActivity.progressDialog.dismiss();
                activity.disconnect();
                break;
            }
        }
    }
}

package de.hydragreatvpn.free.activity;

import java.util.TimerTask;

import app.ui.listeners.ConnectifyCheckTask;
import app.ui.listeners.MainActivityTaskRunnable;

// MainActivity's tick, each second: the connectivity check, then refreshState() on the UI thread.
public final class MainActivityTickTask extends TimerTask {
    public final MainActivity activity;

    public MainActivityTickTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ConnectifyCheckTask.instance.run();
        activity.runOnUiThread(new MainActivityTaskRunnable(this));
    }
}

package app.ui.listeners;

import core.AppHelper;
import de.hydragreatvpn.free.App;

// Stateless shared instance that runs the Connectify check with the application context.
public final class ConnectifyCheckTask implements Runnable {

    public static final ConnectifyCheckTask instance = new ConnectifyCheckTask();

    public ConnectifyCheckTask() { }

    @Override
    public void run() {
        // Uses App.appContext rather than an activity, so this task holds no screen reference.
        AppHelper.connectifyChecker.checkConnectify(App.appContext);
    }
}

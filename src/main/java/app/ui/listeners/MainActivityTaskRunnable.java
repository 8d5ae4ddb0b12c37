/*
 * Reaches MainActivity through the tick task's activity field and calls refreshState() on it each
 * time the runnable runs.
 */
package app.ui.listeners;

import de.hydragreatvpn.free.activity.MainActivityTickTask;

public final class MainActivityTaskRunnable implements Runnable {
    public final MainActivityTickTask owner;

    public MainActivityTaskRunnable(MainActivityTickTask owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.refreshState();
    }
}

/*
 * Delegates each long click to handleLongClick(). Returning true marks the event as consumed, so
 * the view does not also fire its normal click.
 */
package app.ui.listeners;

import android.view.View;

import de.hydragreatvpn.free.activity.MainActivity;

// Forwards a long click to MainActivity and consumes it.
public final class MainLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;

    public MainLongClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.handleLongClick();
        return true;
    }

}

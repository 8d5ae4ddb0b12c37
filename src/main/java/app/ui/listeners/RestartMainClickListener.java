/*
 * finish() only schedules the close after this callback returns, so startActivity on the same
 * instance still works, and a fresh MainActivity replaces the current one.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import de.hydragreatvpn.free.activity.MainActivity;

// Restarts MainActivity by finish() + startActivity.
public final class RestartMainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public RestartMainClickListener(MainActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}

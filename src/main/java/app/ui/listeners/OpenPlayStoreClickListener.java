/*
 * Opens this app's own store page from a dialog button through the application context, not an
 * activity. Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so both
 * intents set it. The first intent uses a market URI aimed at the store app. If no activity
 * handles it, the catch block retries with the equivalent https page, which a browser can open.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import de.hydragreatvpn.free.App;

// Singleton. Captures nothing. Opens Play Store deep link with web fallback.
public final class OpenPlayStoreClickListener implements DialogInterface.OnClickListener {

    public static final OpenPlayStoreClickListener instance = new OpenPlayStoreClickListener();

    public OpenPlayStoreClickListener() { }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Context applicationContext = App.appContext;
        try {
            Intent openPlayIntent = new Intent(Intent.ACTION_VIEW);
            openPlayIntent.setData(Uri.parse("market://details?id=" + applicationContext.getPackageName()));
            // Pinning the package makes startActivity throw ActivityNotFoundException when the
            // store app is absent, which routes control to the web fallback below.
            openPlayIntent.setPackage("com.android.vending");
            openPlayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            applicationContext.startActivity(openPlayIntent);
        } catch (ActivityNotFoundException e) {
            Intent openWebIntent = new Intent(Intent.ACTION_VIEW);
            openWebIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + applicationContext.getPackageName()));
            openWebIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            applicationContext.startActivity(openWebIntent);
        }
    }

}

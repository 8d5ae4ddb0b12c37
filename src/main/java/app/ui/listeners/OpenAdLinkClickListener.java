/*
 * Builds the URL with UrlBuilder.build from settings entry 1 and the stored internal_ads_link
 * string, then starts ACTION_VIEW on it. ShareAppOrAdClickListener's default branch builds the
 * same URL.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import core.AppHelper;
import de.hydragreatvpn.free.activity.MainActivity;
import util.UrlBuilder;

// Opens the ad link via ACTION_VIEW intent.
public final class OpenAdLinkClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenAdLinkClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UrlBuilder.build(AppHelper.settings.get(1), AppHelper.db.getString("internal_ads_link")))));
    }
}

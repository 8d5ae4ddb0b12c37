/*
 * Receives the outcome of a fullscreen ad load started for MainActivity. A failure logs the error
 * message and sets activity.interstitialAd to null, so no earlier ad stays referenced. A success
 * stores the ad in that same field and shows it at once, with the activity as host.
 */
package app.ui.listeners;

import android.util.Log;

import ads.AdLoadFailure;
import de.hydragreatvpn.free.activity.MainActivity;
import fullscreen.FullscreenAd;
import fullscreen.FullscreenAdLoadCallback;

// Load callback for MainActivity's interstitial: stores the loaded ad in the activity and shows it.
public final class MainInterstitialCallback extends FullscreenAdLoadCallback {
    public final MainActivity activity;

    public MainInterstitialCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFailed(AdLoadFailure loadAdError) {
        Log.i("customInters1", loadAdError.message);
        activity.interstitialAd = null;
    }

    @Override
    public void onLoaded(FullscreenAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        Log.i("customInters1", "onAdLoaded");

        activity.interstitialAd.show(activity);
    }
}

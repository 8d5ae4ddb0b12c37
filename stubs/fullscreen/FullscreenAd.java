// Stand-in for the ad service's fullscreen (interstitial) ad, which can't be had here: load answers
// on the main looper, with an ad for a non-empty unit id and a failure for an empty one; show logs.
package fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ads.AdLoadFailure;
import ads.AdRequestConfig;

public final class FullscreenAd {
    public final String unitId;

    private FullscreenAd(String unitId) {
        this.unitId = unitId;
    }

    public static void load(Context context, String unitId, AdRequestConfig request, FullscreenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId.isEmpty()) {
                callback.onLoadFailed(new AdLoadFailure("empty ad unit id"));
            } else {
                callback.onLoaded(new FullscreenAd(unitId));
            }
        });
    }

    public void show(Activity activity) {
        Log.i("FullscreenAd", "show " + unitId + " on " + activity.getLocalClassName());
    }
}

// Stand-in for the ad service's fullscreen load callback, which can't be had here.
package fullscreen;

import ads.AdLoadFailure;

public abstract class FullscreenAdLoadCallback {
    public void onLoaded(FullscreenAd ad) { }

    public void onLoadFailed(AdLoadFailure failure) { }
}

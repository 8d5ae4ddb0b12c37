/*
 * Receives the load result of the disconnect ad. A loaded ad is shown only if
 * VpnStateHolder.loading is still set, and the flag is cleared first so that later results show
 * nothing. A failed load just clears the flag.
 */
package core;

import ads.AdLoadFailure;
import fullscreen.FullscreenAd;
import fullscreen.FullscreenAdLoadCallback;

// The disconnect ad: shown only while its load is still awaited.
public final class ConnectAdCallback extends FullscreenAdLoadCallback {
    public final VpnStateHolder holder;

    public ConnectAdCallback(VpnStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLoaded(FullscreenAd ad) {
        if (VpnStateHolder.loading) {
            VpnStateHolder.loading = false;
            ad.show(holder.context);
        }
    }

    @Override
    public void onLoadFailed(AdLoadFailure failure) {
        VpnStateHolder.loading = false;
    }
}

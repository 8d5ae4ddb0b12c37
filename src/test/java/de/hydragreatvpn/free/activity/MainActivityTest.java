/*
 * Robolectric tests of the main screen's flows. Each test starts with the tunnel down, the static
 * flags cleared and VpnService.prepare returning null, meaning consent is already given. The
 * activity is only created, and tick() runs MainActivityTickTask on the test thread, where
 * runOnUiThread runs refreshState() at once. The ad stub answers on the main looper, so ad results
 * arrive only when a test idles it.
 */
package de.hydragreatvpn.free.activity;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;


import java.util.Arrays;

import core.AppHelper;
import core.VpnStateHolder;
import de.govpnfree.app.R;
import vpn.VpnTunnel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // VpnTunnel and the VpnStateHolder flags are static and outlive each test's activity, so
        // they are reset by hand.
        VpnTunnel.stop();
        VpnStateHolder.waiting = false;
        VpnStateHolder.loading = false;
        // A null prepare result makes VpnStateHolder.prepare() proceed straight to starting the
        // tunnel.
        ShadowVpnService.setPrepareResult(null);
        // Created but not resumed, so no Timer thread ticks beside the test's own ticks.
        activity = Robolectric.buildActivity(MainActivity.class).create().get();
        // One tick runs before any step, so the state a tick sets, such as the last connectivity
        // check, exists before the first click.
        tick();
    }

    private void tick() {
        new MainActivityTickTask(activity).run();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String status() {
        return activity.statusText.getText().toString();
    }

    private void store(String key, String value) {
        // Writes the same "app" file that AppDb reads, and supplies the strings AppDb cannot
        // store. commit() writes synchronously, so the value is there for the next step.
        activity.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs work the click posted to the main looper, such as dismissing the pressed dialog,
        // before the test looks again.
        idleMainLooper();
    }

    private void confirmDisconnect() {
        // Starting the tunnel first sends the connect tap down its connected branch, which opens
        // the disconnect dialog.
        VpnTunnel.start(activity);
        click(R.id.connect);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_disconnect).performClick();
    }

    @Test
    public void connectShowsConnectingThenTheTickOpensTheConnectedScreen() {
        click(R.id.connect);
        assertEquals(View.VISIBLE, activity.connectingView.getVisibility());
        assertTrue(activity.connectingView.isFlipping());
        assertEquals("Connecting", status());
        assertTrue(VpnTunnel.isUp());

        // The tunnel is up while connectingView is visible, so refreshState() sets "connected" and
        // starts the connected screen.
        tick();
        assertEquals("connected", status());
        assertEquals(ConnectedVpnActivitySec.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void connectingBlinkRepeatsUntilConnected() {
        // A pending consent keeps the tunnel down, so the blink stays in the connecting state.
        ShadowVpnService.setPrepareResult(new Intent("consent"));
        click(R.id.connect);
        // Ending the set runs its end listener, which starts it again while not connected. With
        // the tunnel up, the second end() leaves it stopped.
        activity.blinkSet.end();
        assertTrue(activity.blinkSet.isStarted());

        VpnTunnel.start(activity);
        activity.blinkSet.end();
        assertFalse(activity.blinkSet.isStarted());
    }

    @Test
    public void offlineTapOnlyToasts() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the next tick records offline and the connect tap only toasts.
        shadowOf(manager).setActiveNetworkInfo(null);
        tick();
        click(R.id.connect);
        assertEquals("Check your internet connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, activity.connectingView.getVisibility());
        assertFalse(VpnTunnel.isUp());
    }

    @Test
    public void pendingConsentWaitsAndTheNextTapProceeds() {
        ShadowVpnService.setPrepareResult(new Intent("consent"));
        click(R.id.connect);
        assertTrue(VpnStateHolder.waiting);
        assertFalse(VpnTunnel.isUp());
        assertEquals("consent", nextStarted().getAction());

        // The second tap proceeds although prepare would still return the consent intent, because
        // the waiting flag set by the first tap decides it.
        click(R.id.connect);
        assertFalse(VpnStateHolder.waiting);
        assertTrue(VpnTunnel.isUp());
    }

    @Test
    public void connectedTapAsksToDisconnectAndCancelDismisses() {
        VpnTunnel.start(activity);
        click(R.id.connect);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Tapping while connected also stores the terms_of_service flag as true.
        assertTrue(AppHelper.db.getBoolean("terms_of_service"));

        dialog.findViewById(R.id.btn_cancel_disconnect).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(VpnTunnel.isUp());
    }

    @Test
    public void disconnectWithAdsOffStopsAtOnce() {
        // ads_enabled was never stored and reads as false, so ads are off and the disconnect
        // happens at once without a showing progress dialog.
        confirmDisconnect();
        assertFalse(VpnTunnel.isUp());
        assertEquals("disconnected", status());
        assertFalse(MainActivity.progressDialog.isShowing());
    }

    @Test
    public void disconnectWithStoredAdUnitShowsTheAdThenDisconnectsTenSecondsLater() {
        AppHelper.db.putBoolean("ads_enabled", true);
        store("ad_unit_id", "unit-1");
        // currentTimeSlot is whole seconds. For example, 12345 ms gives 12, so a slot stored
        // during the disconnect can only be equal to or later than this one.
        long slot = AppHelper.currentTimeSlot();
        confirmDisconnect();
        assertTrue(MainActivity.progressDialog.isShowing());
        assertTrue(AppHelper.db.getNumber("currentSecLoad3") >= slot);
        // The ad load is still awaited, so the flag that ConnectAdCallback checks is set.
        assertTrue(VpnStateHolder.loading);

        // Delivers the stub's load result. The callback sees loading still set, clears it and
        // shows the ad once, leaving the tunnel up.
        idleMainLooper();
        assertFalse(VpnStateHolder.loading);
        assertEquals(1, ShadowLog.getLogsForTag("FullscreenAd").size());
        assertTrue(VpnTunnel.isUp());

        // After ten seconds the progress dialog is dismissed and the tunnel stopped, the same
        // steps as ActivityDelayedRunnable's kind 3.
        idleMainLooper(10, SECONDS);
        assertFalse(MainActivity.progressDialog.isShowing());
        assertFalse(VpnTunnel.isUp());
        assertEquals("disconnected", status());
    }

    @Test
    public void disconnectWithAdsOnShowsTheBuiltInInterstitialAndAFailedLoadClearsIt() {
        AppHelper.db.putBoolean("ads_enabled", true);
        confirmDisconnect();
        // With no stored unit id, the disconnect is not held for an ad and the tunnel stops at
        // once.
        assertFalse(VpnTunnel.isUp());
        idleMainLooper();
        // The interstitial's id comes from getAdUnitId(false) falling back to settings entry 0,
        // which this build's resources give as "builtin-interstitial".
        assertEquals("builtin-interstitial", activity.interstitialAd.unitId);
        assertEquals(1, ShadowLog.getLogsForTag("FullscreenAd").size());

        // An empty entry 0 makes the stub's load fail. Robolectric builds a new application for
        // each test, and its App.onCreate sets settings again.
        AppHelper.settings = Arrays.asList("", "https://example.com/");
        activity.onAfterDisconnect();
        idleMainLooper();
        assertNull(activity.interstitialAd);
    }

    @Test
    public void premiumTurnsAdsOff() {
        AppHelper.db.putBoolean("ads_enabled", true);
        // canShowAds also needs isOnline(), which the setUp tick set from Robolectric's default
        // network.
        assertTrue(AppHelper.canShowAds());
        AppHelper.db.putBoolean("premium", true);
        assertFalse(AppHelper.adsEnabled());
    }

    @Test
    public void serversOpensTheListWithTheSlideAnims() {
        click(R.id.servers);
        assertEquals(ServersListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(R.anim.anim_slide_in_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.anim_slide_out_left, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void proxySharingPreparesTheVpnAndOpensItsScreen() {
        click(R.id.proxy_sharing);
        // A null prepare result starts the tunnel at once, then the proxy sharing screen opens.
        assertTrue(VpnTunnel.isUp());
        assertEquals(ProxySharingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void restartFinishesAndStartsTheMainScreen() {
        click(R.id.restart);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bothHouseAdViewsOpenTheAdLink() {
        store("internal_ads_link", "offer");
        for (int id : new int[] {R.id.ad_image, R.id.ad_button}) {
            click(id);
            Intent intent = nextStarted();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://example.com/offer", intent.getDataString());
        }
    }

    @Test
    public void longPressAsksThenOpensThePlayStoreOrItsWebPage() throws Exception {
        activity.findViewById(R.id.connect).performLongClick();
        AlertDialog likeApp = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.like_app), shadowOf(likeApp).getMessage().toString());
        press(likeApp, AlertDialog.BUTTON_POSITIVE);

        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.want_to_share), shadowOf(share).getMessage().toString());
        // With activity checking on, only handlers registered through install() resolve, so the
        // chosen link depends on what is installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        install("com.android.browser", "https");
        // Only an https handler exists, so the Play web page is opened.
        press(share, AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://play.google.com/store/apps/details?id=de.govpnfree.app", nextStarted().getDataString());

        install("com.android.vending", "market");
        // Once a market handler exists, the market link is preferred over the web page.
        press(share, AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=de.govpnfree.app", nextStarted().getDataString());

        press(share, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(share.isShowing());
    }

    /**
     * Registers a stand-alone activity with a VIEW filter for one scheme, so intents with that
     * scheme resolve under activity checking.
     */
    private void install(String packageName, String scheme) throws Exception {
        ComponentName component = new ComponentName(packageName, "Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, filter);
    }
}

/*
 * Robolectric tests of the connected screen. Each test builds a fresh activity, whose onCreate
 * shows the dialog and starts the 5000 ms countdown. The tests then press buttons inside the
 * dialog, read the intents, toasts and clipboard that result, and advance the main looper's clock
 * to drive the countdown.
 */
package de.hydragreatvpn.free.activity;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import de.govpnfree.app.R;

@RunWith(RobolectricTestRunner.class)
public class ConnectedVpnActivitySecTest {
    /**
     * The link shareWith() builds from the package the test app runs under.
     */
    private static final String LINK = "https://play.google.com/store/apps/details?id=de.govpnfree.app";
    private ConnectedVpnActivitySec activity;

    @Before
    public void setUp() {
        // The flag is static, so a value left by an earlier test would carry into this one. It is
        // reset before the activity is built.
        ConnectedVpnActivitySec.countdownRunning = false;
        activity = Robolectric.buildActivity(ConnectedVpnActivitySec.class).setup().get();
    }

    private void click(int id) {
        // The static dialog is the AppCompat stub, and its wrapped framework dialog holds the
        // inflated layout that the buttons live in.
        ConnectedVpnActivitySec.activeDialog.dialog.findViewById(id).performClick();
    }

    @Test
    public void shareButtonsSendTheLinkToTheirAppOrToastWhenItIsMissing() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        int[] buttons = {R.id.btn_twitter, R.id.btn_telegram, R.id.btn_whatsapp, R.id.btn_instagram};
        String[] packages = {"com.twitter.android", "org.telegram.messenger", "com.whatsapp", "com.instagram.android"};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            // getNextStartedActivity pops started intents in order, so each click must have
            // started exactly one.
            Intent intent = app.getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, intent.getAction());
            assertEquals(packages[i], intent.getPackage());
            assertEquals(LINK, intent.getStringExtra(Intent.EXTRA_TEXT));
        }

        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent no
        // registered activity handles. No messaging app is registered, so shareWith() takes its
        // toast branch.
        app.checkActivities(true);
        click(R.id.btn_whatsapp);
        assertEquals("The app is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPutsTheLinkOnTheClipboardAndClosesTheDialog() {
        click(R.id.btn_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copy_clipboard), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.linkCopied);
        // A finished copy leaves no current dialog, unlike close, which only hides it.
        assertNull(ConnectedVpnActivitySec.activeDialog);
    }

    @Test
    public void closeWhileTheCountdownRunsLeavesItToTheCountdown() {
        click(R.id.btn_close);
        // Close hides the dialog but does not finish the screen while the countdown is still
        // running.
        assertFalse(ConnectedVpnActivitySec.activeDialog.isShowing());
        assertFalse(activity.isFinishing());

        // Five idle seconds let the 5000 ms countdown fire, and only then does the activity
        // finish.
        idleMainLooper(5, SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countdownEndKeepsAShowingDialogUntilItIsClosed() {
        // The countdown ending with the dialog still showing does not finish the screen. The OK
        // button does that.
        idleMainLooper(5, SECONDS);
        assertFalse(activity.isFinishing());

        click(R.id.btn_ok);
        assertTrue(activity.isFinishing());
    }
}

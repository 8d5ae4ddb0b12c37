/*
 * Checks that RewardActivity's OK button finishes it. ShadowAlertDialog sees the dialog because
 * the AppCompat stub builds a framework AlertDialog, and idling the main looper runs the click's
 * posted work before the assertion.
 */
package de.hydragreatvpn.free.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RewardActivityTest {
    @Test
    public void dialogButtonFinishesTheScreen() {
        RewardActivity activity = Robolectric.buildActivity(RewardActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}

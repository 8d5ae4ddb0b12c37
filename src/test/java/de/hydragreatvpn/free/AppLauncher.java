/*
 * setup() takes MainActivity through create and resume and makes it visible, so onResume's
 * one-second Timer runs and the views are attached. print then walks the decor view depth-first.
 */
package de.hydragreatvpn.free;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.hydragreatvpn.free.activity.MainActivity;

// The start: Robolectric hosts the app, starts MainActivity and prints what the screen shows.
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown() needs the view and every ancestor visible, so text inside the invisible
        // connecting view is skipped. Buttons also print, since they are TextViews.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // Other views that are not groups, such as images, print nothing.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

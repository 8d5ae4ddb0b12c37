package base;

import android.app.Activity;

// Base class of the app's screens, so a listener can take either of them.
public class ActivityRef extends Activity {
}

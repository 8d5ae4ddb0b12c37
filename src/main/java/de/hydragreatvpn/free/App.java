/*
 * Android calls onCreate once per process, before any activity starts. It sets the static context,
 * the shared AppDb and the settings list that AppHelper's ad rules read.
 */
package de.hydragreatvpn.free;

import android.app.Application;
import android.content.Context;

import java.util.Arrays;

import core.AppDb;
import core.AppHelper;
import de.govpnfree.app.R;

public class App extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        AppHelper.db = new AppDb(this);
        AppHelper.settings = Arrays.asList(getResources().getStringArray(R.array.settings));
    }
}

/*
 * Wraps one private SharedPreferences file named "app" with typed reads and writes. A missing key
 * reads as 0, false or the empty string. Writes use apply(), which updates memory at once and
 * writes to disk in the background. Strings can only be read here, so another writer must store
 * them.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;

// The app's stored key-value data.
public final class AppDb {
    private final SharedPreferences prefs;

    public AppDb(Context context) {
        prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public long getNumber(String key) {
        return prefs.getLong(key, 0L);
    }

    public void putNumber(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }
}

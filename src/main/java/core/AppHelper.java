package core;

import java.util.List;

// Shared state and the rules for ads and connectivity.
public final class AppHelper {
    public static AppDb db;
    public static VpnStateHolder stateHolder;
    // 0: the built-in ad unit id; 1: the house ad's base URL.
    public static List<String> settings;
    public static final ConnectifyChecker connectifyChecker = new ConnectifyChecker();

    // The stored purchase flag; nothing in the app sets it.
    public static boolean isPremium() {
        return db.getBoolean("premium");
    }

    public static boolean adsEnabled() {
        return !isPremium() && db.getBoolean("ads_enabled");
    }

    public static boolean canShowAds() {
        return adsEnabled() && isOnline();
    }

    // The stored unit id; when none is stored and storedOnly is false, the built-in one.
    public static String getAdUnitId(boolean storedOnly) {
        String unitId = db.getString("ad_unit_id");
        return unitId.isEmpty() && !storedOnly ? settings.get(0) : unitId;
    }

    // The last result of the connectivity check.
    public static boolean isOnline() {
        return connectifyChecker.online;
    }

    public static long currentTimeSlot() {
        return System.currentTimeMillis() / 1000L;
    }
}

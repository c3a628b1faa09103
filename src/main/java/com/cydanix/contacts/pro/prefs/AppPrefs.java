/*
 * Static helpers read and write a single private SharedPreferences file named by PREFS_NAME, and
 * hold the key names callers use for ad and rating flags. Writes use apply, so they reach disk
 * asynchronously while reads in the same process see the new value at once. Reads fall back to 2
 * for ints and to false for booleans unless the caller passes a default.
 */
package com.cydanix.contacts.pro.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs{

    /**
     * These fields are public and not final, so reassigning PREFS_NAME sends every later read and
     * write to another file.
     */
    public static String PREFS_NAME = "vkAdsStorage";
    public static String KEY_AD_PURCHASED = "adPurchased";
    public static String KEY_BANNER = "banner";
    public static String KEY_SHOW_RATING = "showRating";
    /**
     * The stored key is this exact spelling, so changing it would orphan values already saved.
     */
    public static String KEY_INTERSTITIAL = "interstital";
    public static String KEY_APP_OPEN_ENABLE = "app_open_enable";
    public static String KEY_INTERSTITIAL_AFTER_SPLASH = "interstital_after_splash";
    public static String KEY_INTERSTITIAL_MAIN_LIST_POSITION = "interstitial_main_list_position";
    public static String KEY_APP_OPEN = "app_open";
    public static String KEY_NATIVE = "native";

    public static void putInt2(Context c, String key, int value) {
        getPrefs(c).edit().putInt(key, value).apply();
    }

    public static void putBoolean2(Context c, String key, Boolean value) {
        getPrefs(c).edit().putBoolean(key, value).apply();
    }

    public static void putString2(Context c, String key, String value) {getPrefs(c).edit().putString(key, value).apply();}

    public static SharedPreferences getPrefs(Context c) {
        return c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // Missing keys read as 2
    public static int getInt2(Context c, String key) {
        return getPrefs(c).getInt(key, 2);
    }

    public static Boolean getBoolean2(Context c, String key) {
        return getPrefs(c).getBoolean(key, false);
    }

    /**
     * The Boolean default is unboxed for getBoolean, so passing null throws.
     */
    public static Boolean getBooleanWithDefault(Context c, String key, Boolean defaultValue) {
        return getPrefs(c).getBoolean(key, defaultValue);
    }

    /**
     * def comes back when the key is absent.
     */
    public static String getString2(Context c, String key, String def) {
        return getPrefs(c).getString(key, def);
    }

}

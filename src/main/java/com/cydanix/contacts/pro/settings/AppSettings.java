package com.cydanix.contacts.pro.settings;

import android.content.Context;
import android.content.SharedPreferences;

import contacts.contact.mycontacts.R;

/**
 * The user's settings, read from shared preferences: whether other apps may read the contacts
 * through the provider, and the colour of the contact icons.
 */
public final class AppSettings {

    public static final String PREFS_NAME = "app_settings";
    public static final String KEY_PROVIDER_ENABLED = "provider_enabled";
    public static final String KEY_ICON_COLOR = "icon_color";

    private final SharedPreferences prefs;
    private final int defaultIconColor;

    private AppSettings(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        defaultIconColor = context.getColor(R.color.icon_color);
    }

    public static AppSettings getConfig(Context context) {
        return new AppSettings(context);
    }

    // Missing key reads as enabled
    public boolean isProviderEnabled() {
        return prefs.getBoolean(KEY_PROVIDER_ENABLED, true);
    }

    public int getIconColor() {
        return prefs.getInt(KEY_ICON_COLOR, defaultIconColor);
    }
}

package lib.commons.core.extensions;

import android.content.Context;
import android.content.SharedPreferences;

import contacts.contact.mycontacts.R;

/**
 * Stand-in for the maker's commons library (not served): the settings that the commons code
 * shares with the app, kept in shared preferences.
 */
public final class BaseConfig {
    public static final String PREFS_NAME = "commons_prefs";

    private final Context context;
    private final SharedPreferences prefs;

    BaseConfig(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // Missing key reads as 2, the plain launch flow
    public int getAdsMode() {
        return prefs.getInt("ads_mode", 2);
    }

    public void setSharedThemeForced(boolean forced) {
        prefs.edit().putBoolean("shared_theme_forced", forced).apply();
    }

    public void setUsingSharedTheme(boolean using) {
        prefs.edit().putBoolean("using_shared_theme", using).apply();
    }

    public void setSharedThemeActivated(boolean activated) {
        prefs.edit().putBoolean("shared_theme_activated", activated).apply();
    }

    public void setTextColor(int color) {
        prefs.edit().putInt("text_color", color).apply();
    }

    public void setBackgroundColor(int color) {
        prefs.edit().putInt("background_color", color).apply();
    }

    public void setPrimaryColor(int color) {
        prefs.edit().putInt("primary_color", color).apply();
    }

    public void setNavigationBarColor(int color) {
        prefs.edit().putInt("navigation_bar_color", color).apply();
    }

    // Missing key reads as the colour of the plain launcher icon, whose alias the manifest enables
    public int getAppIconColor() {
        return prefs.getInt("app_icon_color", context.getColor(R.color.md_orange));
    }

    public void setAppIconColor(int color) {
        prefs.edit().putInt("app_icon_color", color).apply();
    }
}

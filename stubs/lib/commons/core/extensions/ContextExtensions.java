package lib.commons.core.extensions;

import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;

import contacts.contact.mycontacts.R;

/**
 * Stand-in for the maker's commons library (not served): the context helpers that the app calls,
 * for the shared settings, the shared theme of the theme app and the launcher icon colour.
 */
public final class ContextExtensions {
    public static final String SHARED_THEME_AUTHORITY = "com.cydanix.commons.sharedtheme";
    public static final Uri SHARED_THEME_URI = Uri.parse("content://" + SHARED_THEME_AUTHORITY + "/theme");
    public static final String COL_APP_ICON_COLOR = "app_icon_color";

    private ContextExtensions() {
    }

    public static BaseConfig getBaseConfig(Context context) {
        return new BaseConfig(context);
    }

    /** True when the theme app's provider is installed. */
    public static boolean canLoadSharedTheme(Context context) {
        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(SHARED_THEME_AUTHORITY);
        if (client == null) {
            return false;
        }
        client.close();
        return true;
    }

    /** Reads the theme app's row and calls back with it, or with null when nothing can be read. */
    public static void loadSharedTheme(Context context, SharedThemeCallback callback) {
        SharedTheme theme = null;
        try (Cursor cursor = context.getContentResolver().query(SHARED_THEME_URI, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                theme = new SharedTheme(cursor.getInt(cursor.getColumnIndexOrThrow(COL_APP_ICON_COLOR)));
            }
        } catch (IllegalArgumentException | SecurityException e) {
            theme = null;
        }
        callback.onThemeLoaded(theme);
    }

    /**
     * Enables the launcher alias (".Launcher" and its index) whose colour in md_app_icon_colors is
     * the configured app icon colour, and disables the others.
     */
    public static void applyAppIconColor(Context context) {
        int appIconColor = getBaseConfig(context).getAppIconColor();
        TypedArray colors = context.getResources().obtainTypedArray(R.array.md_app_icon_colors);
        PackageManager packageManager = context.getPackageManager();
        for (int index = 0; index < colors.length(); index++) {
            ComponentName alias = new ComponentName(context.getPackageName(), context.getPackageName() + ".Launcher" + index);
            int state = colors.getColor(index, 0) == appIconColor
                    ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            packageManager.setComponentEnabledSetting(alias, state, PackageManager.DONT_KILL_APP);
        }
        colors.recycle();
    }

    public interface SharedThemeCallback {
        void onThemeLoaded(SharedTheme theme);
    }

    public static final class SharedTheme {
        private final int appIconColor;

        SharedTheme(int appIconColor) {
            this.appIconColor = appIconColor;
        }

        public int getAppIconColor() {
            return appIconColor;
        }
    }
}

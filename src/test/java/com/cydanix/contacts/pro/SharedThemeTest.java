/*
 * Checks how a launcher icon colour served by the shared-theme provider reaches the stored app
 * icon colour and the enabled launcher alias when SplashActivity is created, including that an
 * unchanged colour moves nothing.
 */
package com.cydanix.contacts.pro;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.pm.PackageManager;

import com.cydanix.contacts.pro.activities.SplashActivity;

import contacts.contact.mycontacts.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import hosts.SharedThemeProvider;
import lib.commons.core.extensions.ContextExtensions;

public class SharedThemeTest extends AppTest {

    /** The index of the one enabled launcher alias, after checking that every other is disabled. */
    private int enabledLauncher() {
        // Stays -1 if no alias is enabled; a second enabled alias fails below, and so does one
        // left in the default state, since only DISABLED passes.
        int enabled = -1;
        for (int index = 0; index < 19; index++) {
            int state = app.getPackageManager().getComponentEnabledSetting(
                    new ComponentName(app, app.getPackageName() + ".Launcher" + index));
            if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                assertEquals(-1, enabled);
                enabled = index;
            } else {
                assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state);
            }
        }
        return enabled;
    }

    private void startSplashWithTheme(Integer appIconColor) {
        // Registered on every call, so with a null colour the provider still answers, with an
        // empty cursor.
        Robolectric.setupContentProvider(SharedThemeProvider.class, ContextExtensions.SHARED_THEME_AUTHORITY);
        if (appIconColor != null) {
            ContentValues theme = new ContentValues();
            theme.put(ContextExtensions.COL_APP_ICON_COLOR, appIconColor);
            app.getContentResolver().insert(ContextExtensions.SHARED_THEME_URI, theme);
        }
        Robolectric.buildActivity(SplashActivity.class).create();
    }

    @Test
    public void sharedThemeColourMovesTheLauncherIcon() {
        startSplashWithTheme(app.getColor(R.color.md_red));
        assertEquals(app.getColor(R.color.md_red), ContextExtensions.getBaseConfig(app).getAppIconColor());
        // The test expects red's alias at index 0.
        assertEquals(0, enabledLauncher());
    }

    @Test
    public void launcherIconKeptWithoutANewThemeColour() {
        assertEquals("configured colour applied at start", 14, enabledLauncher());
        Robolectric.buildActivity(SplashActivity.class).create();
        // Provider present but empty: the stored colour must stay at its default, orange.
        startSplashWithTheme(null);
        assertEquals(app.getColor(R.color.md_orange), ContextExtensions.getBaseConfig(app).getAppIconColor());
        ContextExtensions.getBaseConfig(app).setAppIconColor(app.getColor(R.color.md_red));
        // Stored and shared colour are now both red, so alias 14 must stay enabled.
        startSplashWithTheme(app.getColor(R.color.md_red));
        assertEquals("the same colour is not applied again", 14, enabledLauncher());
    }
}

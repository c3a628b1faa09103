/*
 * Drives app start through SplashActivity: the normal handover to MainActivity, a failed app-open
 * ad, a splash destroyed while waiting, and ads mode 1, checking the started intent, finishing and
 * the ad logs.
 */
package com.cydanix.contacts.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cydanix.contacts.pro.activities.MainActivity;
import com.cydanix.contacts.pro.activities.SplashActivity;
import com.cydanix.contacts.pro.binding.MainBinding;
import com.cydanix.contacts.pro.prefs.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import hosts.Launcher;
import lib.commons.core.extensions.BaseConfig;

public class StartTest extends AppTest {

    @Test
    public void launcherOpensSplashThenMainScreen() throws Exception {
        Launcher.startProviders(app);
        // The launcher must resolve to the splash, not straight to the main screen.
        Class<Activity> launcher = Launcher.launcherActivity(app);
        assertEquals(SplashActivity.class, launcher);
        Robolectric.buildActivity(launcher).setup();
        Activity main = Launcher.startNext(app);
        assertTrue(main instanceof MainActivity);
        ViewGroup content = main.findViewById(android.R.id.content);
        // The main screen's root view must carry a MainBinding, so its layout was inflated through
        // data binding.
        assertTrue(DataBindingUtil.findBinding(content.getChildAt(0)) instanceof MainBinding);
    }

    @Test
    public void failedAppOpenAdEndsTheWaitAndOpensMainScreen() {
        idle(0);
        // Clears any ad loaded earlier, so that the load below decides the outcome.
        app.setAppOpenAd(null);
        // An empty app-open key makes the load fail, as AppOpenAd.load does for an empty unit id,
        // with code 1.
        AppPrefs.putString2(app, AppPrefs.KEY_APP_OPEN, "");
        app.loadAppOpenAd();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(1);
        assertTrue(app.isAppOpenAdFailed());
        assertTrue(ShadowLog.getLogsForTag("ContactsApp").stream().anyMatch(log -> log.msg.equals("Can not show ad.")));
        // Even after the failure the splash must hand on to MainActivity and finish.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashDestroyedDuringTheWaitShowsAndOpensNothing() {
        idle(0);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop().destroy();
        idle(11);
        // The destroyed splash must leave no config-loaded listener behind on the app.
        assertNull(app.getConfigLoadedListener());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // The ad stub logs this prefix for every app-open ad it shows, so none may appear.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().noneMatch(log -> log.msg.startsWith("app open ad shown")));
    }

    @Test
    public void adsModeOneHandsTheLaunchOnAtOnce() {
        // Written to the commons prefs that BaseConfig reads, where a missing key means 2.
        app.getSharedPreferences(BaseConfig.PREFS_NAME, Context.MODE_PRIVATE).edit().putInt("ads_mode", 1).commit();
        // Only create runs, so mode 1 must start MainActivity and finish from onCreate.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

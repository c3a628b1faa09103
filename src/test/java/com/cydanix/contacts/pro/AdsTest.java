/*
 * Drives the app's interstitial and app-open ads under Robolectric. Before each test it builds
 * MainActivity and sets the process lifecycle to RESUMED. Outcomes are counted as "shown" messages
 * under the Ads log tag and as calls to the close callback. The app and the idle helper come from
 * AppTest.
 */
package com.cydanix.contacts.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.cydanix.contacts.pro.activities.MainActivity;
import com.cydanix.contacts.pro.prefs.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicInteger;

public class AdsTest extends AppTest {
    private final AtomicInteger closed = new AtomicInteger();
    private LifecycleRegistry process;
    private Activity activity;

    @Before
    public void startActivity() {
        // The process lifecycle is cast to LifecycleRegistry so tests can set its state and send
        // events directly.
        process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        process.setCurrentState(Lifecycle.State.RESUMED);
    }

    private static long shown(String kind) {
        // Counts messages that begin with the kind plus " shown". For example, "app open ad shown
        // over MainActivity" counts for "app open ad".
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith(kind + " shown")).count();
    }

    private void backgroundAndReturn() {
        // ON_STOP followed by ON_RESUME stands for leaving the app and coming back; idle(0) then
        // runs the work that was posted.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        idle(0);
    }

    @Test
    public void loadedInterstitialShowsAndCallsBackOnClose() {
        assertTrue(app.getGoogleInterstitialAd().isLoaded());
        app.showInterstitialAd(activity, closed::incrementAndGet);
        assertEquals(1, shown("interstitial"));
        // The close callback is posted rather than run at once, so it stays 0 until the looper
        // idles.
        assertEquals(0, closed.get());
        idle(0);
        assertEquals(1, closed.get());
        // Once closed, an interstitial is loaded again.
        assertTrue(app.getGoogleInterstitialAd().isLoaded());
    }

    @Test
    public void interstitialRules() {
        process.setCurrentState(Lifecycle.State.CREATED);
        app.showInterstitialAd(activity, closed::incrementAndGet);
        // Below STARTED the show call neither shows the ad nor calls back.
        assertEquals("below STARTED nothing shows and the callback waits", 0, shown("interstitial") + closed.get());

        // An empty unit id makes the next load fail.
        AppPrefs.putString2(app, AppPrefs.KEY_INTERSTITIAL, "");
        app.loadInterstitialAd();
        app.showInterstitialAd(activity, closed::incrementAndGet);
        // With no loaded ad, the callback runs during the show call itself.
        assertEquals("no loaded ad: callback at once", 1, closed.get());
        idle(0);
        assertFalse(app.getGoogleInterstitialAd().isLoaded());
        assertTrue(ShadowLog.getLogsForTag("google ad").stream().anyMatch(log -> log.msg.equals("onAdFailedToLoad 1")));
    }

    @Test
    public void appOpenAdShowsOnReturnFromBackgroundAndIsReplaced() {
        assertEquals("no ad on a cold start", 0, shown("app open ad"));
        backgroundAndReturn();
        assertEquals(1, shown("app open ad"));
        // The first Ads message names the activity the ad was shown over.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.endsWith("over MainActivity"));
        backgroundAndReturn();
        assertEquals(2, shown("app open ad"));
    }

    @Test
    public void appOpenAdThatFailsToShowCallsBackAndIsReloaded() {
        app.setAppOpenAdLoaded(false);
        // The ad is marked not loaded and the activity finished, so showing it fails.
        activity.finish();
        app.showAppOpenAd(activity, closed::incrementAndGet);
        idle(0);
        assertEquals(0, shown("app open ad"));
        assertEquals(1, closed.get());
        // A failed show still calls back once and leaves an ad loaded again.
        assertTrue(app.isAppOpenAdLoaded());
    }

    @Test
    public void appOpenAdRules() {
        // Turning app-open off, and separately marking ads as purchased, each blocks the ad. Each
        // show call still calls back, which gives 2 closes.
        AppPrefs.putBoolean2(app, AppPrefs.KEY_APP_OPEN_ENABLE, false);
        app.showAppOpenAd(activity, closed::incrementAndGet);
        AppPrefs.putBoolean2(app, AppPrefs.KEY_APP_OPEN_ENABLE, true);
        AppPrefs.putBoolean2(app, AppPrefs.KEY_AD_PURCHASED, true);
        app.showAppOpenAd(activity, closed::incrementAndGet);
        backgroundAndReturn();
        assertEquals(0, shown("app open ad"));
        assertEquals(2, closed.get());
    }
}

/*
 * Runs the app-wide ad, billing and remote-settings logic for the life of the process. onCreate
 * initializes Firebase, both ad SDKs and the billing object, then starts loading one interstitial
 * and one app-open ad; each ad is cleared and reloaded after it closes or fails to show, so a
 * replacement is usually being fetched. The process lifecycle observer and the activity callbacks
 * work together: ON_STOP sets wentToBackground, onActivityStarted records the host activity, and
 * ON_RESUME uses both to show an app-open ad on return. fetchRemoteConfig copies remote values
 * into AppPrefs, where the ad loaders read ad unit IDs and the enable flag on their next load.
 */
package com.cydanix.contacts.pro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.android.billingclient.api.Purchase;
import com.cydanix.contacts.pro.logging.AppLogger;
import com.cydanix.contacts.pro.prefs.AppPrefs;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.ktx.FirebaseKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import lib.commons.core.extensions.ContextExtensions;

import contacts.contact.mycontacts.R;

import java.util.ArrayList;

import kotlin.Unit;

public final class App extends MultiDexApplication implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private FirebaseRemoteConfig remoteConfig;
    private ConfigLoadedListener configLoadedListener;
    /**
     * Set to true once an app-open ad finishes loading; no method here sets it back to false, so
     * it stays true after that ad is shown and cleared.
     */
    private boolean appOpenAdLoaded;
    /**
     * Set when an app-open load fails and exposed through isAppOpenAdFailed; a later successful
     * load does not clear it.
     */
    private boolean appOpenAdFailed;
    private d.f.a.a.a billingManager;
    private PurchaseCallback purchaseCallback;
    /**
     * Audience Network interstitial used only as a fallback when the Google interstitial fails to
     * load; nothing is loaded while it is null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Receiver from the most recent showInterstitialAd call; the interstitial listener notifies it
     * on close, so each new call replaces the earlier receiver.
     */
    private AdCallback adCallback;
    private com.google.android.gms.ads.InterstitialAd googleInterstitialAd;
    private AppOpenAd appOpenAd;
    /**
     * True while a full-screen ad is on screen; showAppOpenAd will not show an app-open ad while
     * it is set, whether the visible ad is an interstitial or an app-open ad.
     */
    private boolean showingAd;
    /**
     * Guard against overlapping app-open loads: set when a load starts, cleared by both load
     * callbacks.
     */
    private boolean loadingAppOpenAd;
    private boolean wentToBackground;
    /**
     * Host for app-open ads shown on return from background; null when no started activity is
     * alive.
     */
    private Activity currentActivity;

    private final AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Dereferences googleInterstitialAd without a null check, so loadInterstitialAd must assign a
     * fresh ad before calling this.
     */
    private final void requestInterstitialAd() {
        com.google.android.gms.ads.InterstitialAd ad = this.googleInterstitialAd;
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                App.this.setShowingAd(false);
                AppLogger.log("google ad", "onAdClosed");
                // The caller is notified after showingAd is cleared, so an app-open ad triggered
                // by its next step is not blocked.
                if (App.this.getAdCallback() != null) {
                    App.this.getAdCallback().onAdClosed();
                }
                // The shown ad is dropped and a replacement loaded right away, so a later
                // showInterstitialAd can find one ready.
                App.this.setGoogleInterstitialAd(null);
                App.this.loadInterstitialAd();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AppLogger.log("google ad", "onAdFailedToLoad " + loadAdError.getCode());
                // Fall back to the Audience Network interstitial when one is set
                InterstitialAd ad = App.this.getInterstitialAd();
                if (ad != null) {
                    ad.loadAd();
                }
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                AppLogger.log("google ad", "onAdLeftApplication");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AppLogger.log("google ad", "onAdLoaded");
                App.this.setGoogleInterstitialAd(App.this.getGoogleInterstitialAd());
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                App.this.setShowingAd(true);
                AppLogger.log("google ad", "onAdOpened");
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AppLogger.log("google ad", "onAdClicked");
            }
        });
        ad.loadAd(new AdRequest.Builder().build());
    }

    public final void setAppOpenAdFailed(boolean appOpenAdFailed) {
        this.appOpenAdFailed = appOpenAdFailed;
    }

    public final void setAppOpenAdLoaded(boolean loaded) {
        appOpenAdLoaded = loaded;
    }

    public final void setShowingAd(boolean showingAd) {
        this.showingAd = showingAd;
    }

    /**
     * With a loaded ad while the process is below STARTED, this returns without showing anything
     * and without calling the callback.
     */
    public final void showInterstitialAd(Activity activity, AdCallback adCallBack) {
        adCallback = adCallBack;
        com.google.android.gms.ads.InterstitialAd ad = this.googleInterstitialAd;
        if (ad != null) {
            if (ad.isLoaded()) {
                // Only show while the app is visible
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    ad.show();
                }
                return;
            }
        }
        // No loaded ad: the caller continues immediately and a new load is started for next time.
        AdCallback callback = adCallback;
        if (callback != null) {
            callback.onAdClosed();
        }
        loadInterstitialAd();
    }

    /**
     * The callback is called once on every path that reaches it: at once when purchased or when no
     * ad can be shown, otherwise when the ad is dismissed or fails to show.
     */
    public final void showAppOpenAd(Activity activity, AdCallback adCallBack) {
        Boolean purchased = AppPrefs.getBoolean2(activity, AppPrefs.KEY_AD_PURCHASED);
        // When the stored purchase flag is true, the caller continues at once and no app-open ad
        // is loaded.
        if (purchased) {
            adCallBack.onAdClosed();
            return;
        }
        if (!showingAd && this.appOpenAd != null) {
            // Remote config can switch app-open ads off through this key; TRUE is passed as the
            // default.
            Boolean enabled = AppPrefs.getBooleanWithDefault(this, AppPrefs.KEY_APP_OPEN_ENABLE, Boolean.TRUE);
            if (enabled) {
                FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dismissal clears the used ad, releases the showing flag and preloads the
                        // next ad before the caller resumes.
                        App.this.setAppOpenAd(null);
                        App.this.setShowingAd(false);
                        App.this.loadAppOpenAd();
                        adCallBack.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // An ad that can not be shown is cleared and replaced, and the caller resumes.
                        App.this.setAppOpenAd(null);
                        App.this.loadAppOpenAd();
                        adCallBack.onAdClosed();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        App.this.setShowingAd(true);
                    }
                };
                appOpenAd.show(activity, contentCallback);
                return;
            }
        }
        Log.d("ContactsApp", "Can not show ad.");
        // Resetting the guard makes loadAppOpenAd start a request even if an earlier one is still
        // pending, so a missing ad is requested again on every failed show attempt.
        loadingAppOpenAd = false;
        loadAppOpenAd();
        adCallBack.onAdClosed();
    }

    public final AdCallback getAdCallback() {
        return adCallback;
    }

    public final d.f.a.a.a getBillingManager() {
        return billingManager;
    }

    public final ConfigLoadedListener getConfigLoadedListener() {
        return configLoadedListener;
    }

    public final InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public final com.google.android.gms.ads.InterstitialAd getGoogleInterstitialAd() {
        return googleInterstitialAd;
    }

    public final PurchaseCallback getPurchaseCallback() {
        return purchaseCallback;
    }

    public final boolean isAppOpenAdFailed() {
        return appOpenAdFailed;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Remembers the most recently started activity as the host for app-open ads, until it is
        // destroyed.
        currentActivity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackgrounded() {
        // Process ON_STOP comes after the last activity stops; the flag lets the next ON_RESUME
        // tell a return from background apart from the first launch.
        Log.e("ContactsApp", "App in background");
        wentToBackground = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase is initialized first so later Firebase calls, such as fetchRemoteConfig, have a
        // default app to use.
        FirebaseKt.initialize(Firebase.INSTANCE, this);
        ContextExtensions.applyAppIconColor(this);
        // Both registrations are needed: the process observer drives the background and foreground
        // events, and the activity callbacks keep currentActivity current.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, initializationStatus -> {
        });
        AudienceNetworkAds.initialize(this);
        AdSettings.setTestMode(false);
        ArrayList<String> skuList = new ArrayList<>();
        // The billing object is built with a single product ID taken from resources.
        skuList.add(getString(R.string.purchaseSku));
        billingManager = new d.f.a.a.a(this, skuList, (billingResult, purchases) -> {
            // Code 0 is the billing OK response and 1 is the user-cancelled response; any other
            // code is ignored without a log entry.
            if (billingResult.getResponseCode() == 0 && purchases != null) {
                AppLogger.log("ContactsApp", "onPurchasesUpdated : User responseCode Purchase OK");
                int size = purchases.size();
                for (int index = 0; index < size; index++) {
                    Purchase purchase = purchases.get(index);
                    d.f.a.a.a manager = getBillingManager();
                    // Each purchase is passed to the billing object with a callback that notifies
                    // the PurchaseCallback registered at the time that callback runs.
                    manager.f(purchase, new d.f.a.a.a.a_2() {
                        @Override
                        public void a() {
                            if (getPurchaseCallback() != null) {
                                PurchaseCallback callback = getPurchaseCallback();
                                callback.onPurchaseCompleted();
                            }
                        }
                    });
                }
            } else if (billingResult.getResponseCode() == 1) {
                AppLogger.log("ContactsApp", "onPurchasesUpdated : User Canceled Purchase");
            }
        });
        // These first loads use ad unit IDs stored by an earlier remote config fetch, or the
        // resource defaults.
        loadInterstitialAd();
        loadAppOpenAd();
    }

    // Shows an app-open ad when the app returns from the background
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onMoveToForeground() {
        if (wentToBackground) {
            wentToBackground = false;
            Activity activity = this.currentActivity;
            if (activity != null) {
                // The callback is empty because nothing is waiting on this ad.
                showAppOpenAd(activity, () -> {
                });
            }
        }
    }

    public final boolean isAppOpenAdLoaded() {
        return appOpenAdLoaded;
    }

    @SuppressLint("MissingPermission")
    public final void loadInterstitialAd() {
        com.google.android.gms.ads.InterstitialAd ad = new com.google.android.gms.ads.InterstitialAd(this);
        // A new ad object is created for every load, and the field points to it before the
        // listener is attached.
        googleInterstitialAd = ad;
        // The ad unit ID is read from prefs each time, with the string resource as the fallback,
        // so a remote-config update takes effect on the next load.
        ad.setAdUnitId(AppPrefs.getString2(this, AppPrefs.KEY_INTERSTITIAL, getString(R.string.ad_interstitial)));
        requestInterstitialAd();
    }

    public final void loadAppOpenAd() {
        // A second call while a load is pending does nothing; showAppOpenAd clears the flag to get
        // around this.
        if (loadingAppOpenAd) {
            return;
        }
        loadingAppOpenAd = true;
        AppOpenAd.load(this,
                AppPrefs.getString2(this, AppPrefs.KEY_APP_OPEN,
                getResources().getString(R.string.open_app_id)), buildAdRequest(), 1, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdFailedToLoad(int errorCode) {
                super.onAppOpenAdFailedToLoad(errorCode);
                // Both callbacks clear the loading flag; without that, no later load could start.
                App.this.setAppOpenAdLoading(false);
                App.this.setAppOpenAdFailed(true);
            }

            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                super.onAppOpenAdLoaded(ad);
                App.this.setAppOpenAdLoaded(true);
                App.this.setAppOpenAdLoading(false);
                App.this.setAppOpenAd(ad);
            }
        });
    }

    public final void fetchRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings settings = RemoteConfigKt.remoteConfigSettings(builder -> {
            // A zero interval means every call asks the server instead of serving cached values.
            builder.setMinimumFetchIntervalInSeconds(0L);
            return Unit.INSTANCE;
        });
        FirebaseRemoteConfig config = remoteConfig;
        if (config != null) {
            config.setConfigSettingsAsync(settings);
            config.fetchAndActivate().addOnCompleteListener(task -> {
                // Copy the fetched values into the shared preferences
                if (task.isSuccessful()) {
                    String flagKey = AppPrefs.KEY_SHOW_RATING;
                    AppPrefs.putBoolean2(this, flagKey, config.getBoolean(flagKey));
                    String appOpenEnableKey = AppPrefs.KEY_APP_OPEN_ENABLE;
                    AppPrefs.putBoolean2(this, appOpenEnableKey, config.getBoolean(appOpenEnableKey));
                    String numberKey = AppPrefs.KEY_INTERSTITIAL_MAIN_LIST_POSITION;
                    // The remote value is a long and is narrowed to int for storage.
                    AppPrefs.putInt2(this, numberKey, (int) config.getLong(numberKey));
                    String appOpenIdKey = AppPrefs.KEY_APP_OPEN;
                    AppPrefs.putString2(this, appOpenIdKey, config.getString(appOpenIdKey));
                    String textKey = AppPrefs.KEY_BANNER;
                    AppPrefs.putString2(this, textKey, config.getString(textKey));
                    String extraTextKey = AppPrefs.KEY_NATIVE;
                    AppPrefs.putString2(this, extraTextKey, config.getString(extraTextKey));
                    String interstitialIdKey = AppPrefs.KEY_INTERSTITIAL;
                    AppPrefs.putString2(this, interstitialIdKey, config.getString(interstitialIdKey));
                }
                // The listener runs whether or not the fetch succeeded, so callers are not left
                // waiting; on failure the stored prefs keep their earlier values.
                ConfigLoadedListener listener = getConfigLoadedListener();
                if (listener != null) {
                    listener.onConfigLoaded();
                }
            });
        }
    }

    public final void setConfigLoadedListener(ConfigLoadedListener listener) {
        configLoadedListener = listener;
    }

    public final void setAppOpenAd(AppOpenAd appOpenAd) {
        this.appOpenAd = appOpenAd;
    }

    public final void setWentToBackground(boolean wentToBackground) {
        this.wentToBackground = wentToBackground;
    }

    public final void setGoogleInterstitialAd(com.google.android.gms.ads.InterstitialAd googleInterstitialAd) {
        this.googleInterstitialAd = googleInterstitialAd;
    }

    public final void setAppOpenAdLoading(boolean loadingAppOpenAd) {
        this.loadingAppOpenAd = loadingAppOpenAd;
    }

    public final void setPurchaseCallback(PurchaseCallback purchaseCallback) {
        this.purchaseCallback = purchaseCallback;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForegrounded() {}

    public interface ConfigLoadedListener {
        void onConfigLoaded();
    }

    public interface PurchaseCallback {
        void onPurchaseCompleted();
    }

    public static interface AdCallback {
        public void onAdClosed();
    }
}

/*
 * Splash screen that chooses the launch path from the ads mode. Mode 0 hands off to
 * AdsUtils.tryHandleLaunch and stops only if that call reports it handled the launch; mode 1
 * always hands off. Otherwise it resets App's ad flags, registers a listener and fetches remote
 * config. Once the config has loaded, a 10-second countdown checks each second whether the
 * app-open ad has loaded or failed. It then shows the ad and opens MainActivity when the ad
 * closes. onDestroy cancels the timer and unregisters the listener.
 */
package com.cydanix.contacts.pro.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.cydanix.contacts.pro.App
import contacts.contact.mycontacts.R
import lib.commons.core.extensions.AdsUtils
import lib.commons.core.extensions.ContextExtensions

class SplashActivity : AppCompatActivity() {

    private var handler: Handler? = null
    private val delayMillis = 100L
    /**
     * A single fixed instance, so removeCallbacks in onDestroy matches exactly what was posted.
     */
    private val finishRunnable: Runnable = EmptyRunnable
    /**
     * Kept in a field so onDestroy can cancel its timer and unregister it from App.
     */
    private var startCallback: SplashStartCallback? = null

    private object EmptyRunnable : Runnable {
        override fun run() {
            // Do nothing
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val app = applicationContext as App

        app.setWentToBackground(false)

        // Any ads mode other than 0 or 1, or mode 0 when tryHandleLaunch returns false, falls
        // through to the remote-config path.
        if (ContextExtensions.getBaseConfig(this).getAdsMode() == 0) {
            if (AdsUtils.tryHandleLaunch(this)) {
                return
            }
        } else if (ContextExtensions.getBaseConfig(this).getAdsMode() == 1) {
            AdsUtils.handleLaunch(this)
            return
        }

        // Reset before the listener is registered, so leftover ad state from an earlier launch
        // cannot end the countdown on its first tick.
        app.setAppOpenAdLoaded(false)
        app.setAppOpenAdFailed(false)
        startCallback = SplashStartCallback(this, app)
        app.setConfigLoadedListener(startCallback)
        app.fetchRemoteConfig()


        if (ContextExtensions.canLoadSharedTheme(this)) {
            ContextExtensions.loadSharedTheme(this) { config ->
                config?.let {
                    val cfg = ContextExtensions.getBaseConfig(this)
                    cfg.setSharedThemeForced(true)
                    cfg.setUsingSharedTheme(true)
                    cfg.setSharedThemeActivated(true)

                    // White text on the black colors below.
                    cfg.setTextColor(Color.WHITE)
                    cfg.setBackgroundColor(Color.BLACK)
                    cfg.setPrimaryColor(Color.BLACK)

                    cfg.setNavigationBarColor(Color.BLACK)

                    // applyAppIconColor runs only when the stored colour differs from the shared
                    // one.
                    if (ContextExtensions.getBaseConfig(this).getAppIconColor() != it.getAppIconColor()) {
                        ContextExtensions.getBaseConfig(this).setAppIconColor(it.getAppIconColor())

                        ContextExtensions.applyAppIconColor(this)
                    }
                }
                handler = Handler()
                handler?.postDelayed(finishRunnable, delayMillis)
            }
        } else {
            handler = Handler()
            handler?.postDelayed(finishRunnable, delayMillis)
        }
    }

    override fun onDestroy() {
        // Remove the callback if the activity is destroyed before the delay has completed
        handler?.removeCallbacks(finishRunnable)
        // The ad countdown stops, and App no longer holds this screen through the listener
        startCallback?.timer?.cancel()
        val app = applicationContext as App
        // Identity check, so a listener registered later by another splash instance is not
        // cleared.
        if (app.getConfigLoadedListener() === startCallback) app.setConfigLoadedListener(null)
        super.onDestroy()
    }

    private class SplashStartCallback(
        private val activity: SplashActivity,
        private val app: App
    ) : App.ConfigLoadedListener {
        /**
         * Stays null until onConfigLoaded runs, so onDestroy's cancel does nothing before then.
         */
        var timer: CountDownTimer? = null

        override fun onConfigLoaded() {
            // 10000 ms total with 1000 ms steps gives roughly ten ticks; the first tick that sees
            // either flag set shows the ad.
            timer = SplashCountDownTimer(10000, 1000)
            timer?.start()
        }

        private inner class SplashCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {

            override fun onTick(millisUntilFinished: Long) {
                if (app.isAppOpenAdLoaded() || app.isAppOpenAdFailed()) {
                    // Cancelling stops further ticks and prevents onFinish from showing the ad a
                    // second time.
                    timer?.cancel()
                    // MainActivity is only started from onAdClosed, including after a failed ad
                    // load.
                    app.showAppOpenAd(activity, object : App.AdCallback {
                        override fun onAdClosed() {
                            val intent = Intent(activity.applicationContext, MainActivity::class.java)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    })
                }
            }

            /**
             * Reached only if neither flag was set within 10 s; the ad is still requested, and
             * MainActivity still waits for onAdClosed.
             */
            override fun onFinish() {
                app.showAppOpenAd(activity, object : App.AdCallback {
                    override fun onAdClosed() {
                        val intent = Intent(activity.applicationContext, MainActivity::class.java)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                })
            }
        }
    }
}

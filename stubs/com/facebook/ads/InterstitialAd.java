package com.facebook.ads;

import android.util.Log;

/**
 * Stand-in for Facebook Audience Network (its SDK loads code at run time, which can't run here):
 * an interstitial whose load can reach no network.
 */
public class InterstitialAd {

    public void loadAd() {
        Log.i("Ads", "audience network interstitial requested, no network here");
    }
}

package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network (its SDK loads code at run time, which can't run here):
 * there is no network to initialise.
 */
public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}

package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network (its SDK loads code at run time, which can't run here):
 * no ad is ever served, in test mode or not.
 */
public final class AdSettings {

    private AdSettings() {
    }

    public static void setTestMode(boolean testMode) {
    }
}

package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (its 19.x API is not served): the error of a failed load.
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code) {
        super(code);
    }
}

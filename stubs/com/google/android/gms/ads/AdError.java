package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (its 19.x API is not served): an ad error with its code.
 */
public class AdError {
    private final int code;

    public AdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (its 19.x API is not served): an ad request with no targeting.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

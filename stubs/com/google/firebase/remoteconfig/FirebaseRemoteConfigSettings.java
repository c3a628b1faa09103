package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config (not served): the fetch settings. Every fetch of the
 * stand-in reads its server file, so the interval is taken and not kept.
 */
public final class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}

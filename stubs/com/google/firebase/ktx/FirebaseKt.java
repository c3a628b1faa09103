package com.google.firebase.ktx;

import android.content.Context;

/**
 * Stand-in for Firebase's Kotlin extensions (not served). The only Firebase part here is remote
 * config, whose server is a local file, so there is nothing to initialise.
 */
public final class FirebaseKt {

    private FirebaseKt() {
    }

    public static void initialize(Firebase firebase, Context context) {
    }
}

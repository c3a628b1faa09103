package com.google.firebase.ktx;

/**
 * Stand-in for Firebase's Kotlin extensions (not served): the Firebase entry object.
 */
public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}

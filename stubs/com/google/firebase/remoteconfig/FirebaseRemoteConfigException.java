// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served here: the failure of a fetch.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}

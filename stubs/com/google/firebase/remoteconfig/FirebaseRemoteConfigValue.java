// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served here: one config value (here always a default the app set).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }
}

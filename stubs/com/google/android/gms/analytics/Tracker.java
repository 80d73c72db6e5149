// Stand-in for com.google.android.gms.analytics.Tracker (not served here): a hit built by
// HitBuilders is logged as a Firebase Analytics event named by its category.
package com.google.android.gms.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class Tracker {
    private final FirebaseAnalytics firebase;

    Tracker(FirebaseAnalytics firebase) {
        this.firebase = firebase;
    }

    public void send(Map<String, String> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!e.getKey().equals("category")) bundle.putString(e.getKey(), e.getValue());
        }
        firebase.logEvent(params.get("category"), bundle);
    }
}

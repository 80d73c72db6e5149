// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics of Play services:
// play-services-analytics-impl is not served here), used by the OLD version. What it records goes
// to Firebase Analytics, the analytics library the app has.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final FirebaseAnalytics firebase;

    private GoogleAnalytics(Context context) {
        firebase = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics(context);
        return instance;
    }

    /** A tracker whose hits are logged as Firebase events. */
    public Tracker newTracker(String trackingId) {
        return new Tracker(firebase);
    }

    /** Logs the activity's screen view. */
    public void reportActivityStart(Activity activity) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getSimpleName());
        firebase.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /** A screen view has no end in Firebase Analytics: nothing to log. */
    public void reportActivityStop(Activity activity) {
    }
}

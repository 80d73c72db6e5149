// Stand-in for com.crashlytics.android.Crashlytics (Fabric's Crashlytics, not served here), used by
// the OLD and INTERMEDIATE versions: it hands logs and exceptions to Firebase Crashlytics.
package com.crashlytics.android;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    @Override
    protected void onStart(Context context) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    public static void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}

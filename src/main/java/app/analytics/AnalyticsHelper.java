package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class AnalyticsHelper implements Provider {
    /**
     * Returns the one FirebaseAnalytics shared by the whole process, for the default Firebase
     * app.
     */
    public static FirebaseAnalytics getFirebaseAnalytics() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
        Intrinsics.checkNotNull(analytics);
        return analytics;
    }

    /**
     * The dispatcher for blocking IO work.
     */
    public static CoroutineDispatcher getErrorReporter() {
        return Dispatchers.getIO();
    }
}

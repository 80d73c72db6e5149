/*
 * Static provider accessors: getFirebaseAnalytics and getAnalytics both return the
 * FirebaseAnalytics instance bound to the default FirebaseApp's application context, and
 * getErrorReporter returns the IO coroutine dispatcher.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class AnalyticsHelper implements Provider {
    public static FirebaseAnalytics getFirebaseAnalytics() {
        // FirebaseApp.getInstance() throws unless the default Firebase app has already been
        // initialized, so this accessor must not run before that.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
        Intrinsics.checkNotNull(analytics);
        return analytics;
    }

    /**
     * The same shared FirebaseAnalytics, under the name the view model factories call.
     */
    public static FirebaseAnalytics getAnalytics() {
        return getFirebaseAnalytics();
    }

    /**
     * The dispatcher for blocking IO work.
     */
    public static CoroutineDispatcher getErrorReporter() {
        CoroutineDispatcher errorReporter = Dispatchers.getIO();

        return errorReporter;
    }
}

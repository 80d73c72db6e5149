package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.play_billing.m1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import hf.c_2;

import app.util2.FirebaseApp;

import kotlinx.coroutines.CoroutineDispatcher;
import ng.Dispatchers;

import oc.AnalyticsKt;

import ug.d_2;
import ug.e_2;

public abstract class AnalyticsHelper implements c_2 {
    /**
     * Returns the one FirebaseAnalytics shared by the whole process, creating it on the first
     * call.
     */
    public static FirebaseAnalytics getFirebaseAnalytics() {
        // lazily create the shared instance, double-checked under the holder's lock
        if (AnalyticsKt.a == null) {
            synchronized (AnalyticsKt.b) {
                if (AnalyticsKt.a == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    app.a();
                    AnalyticsKt.a = FirebaseAnalytics.getInstance(app.a);
                }
            }
        }
        // The field is read once into a local, so the value that is checked is the same one that
        // is returned.
        FirebaseAnalytics analytics = AnalyticsKt.a;
        Intrinsics.checkNotNull(analytics);
        return analytics;
    }

    public static CoroutineDispatcher getErrorReporter() {
        e_2 defaultDispatcher = Dispatchers.a;
        d_2 errorReporter = d_2.E;
        m1_2.f(errorReporter);

        return errorReporter;
    }
}

/*
 * Groups three long-valued preferences in the rate-app DataStore: the latest review-ask date, the
 * first launch date and the launch count, each under a fixed key.
 */
package app.settings3;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.delegate.LongPref;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ReviewPreferences {
    public final LongPref firstLaunchDateStore;
    public final LongPref launchCountStore;
    public final LongPref latestReviewAskDateStore;

    public ReviewPreferences(CoroutineScope applicationScope, DataStore rateAppDataStore) {
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(rateAppDataStore, "rateAppDataStore");
        // Each LongPref is built without a default, and the key strings must stay unchanged or
        // stored values are no longer found.
        this.latestReviewAskDateStore = new LongPref(applicationScope, rateAppDataStore, PreferencesKeys.longKey("date_latest_ask_for_review"));
        this.firstLaunchDateStore = new LongPref(applicationScope, rateAppDataStore, PreferencesKeys.longKey("date_firstlaunch"));
        this.launchCountStore = new LongPref(applicationScope, rateAppDataStore, PreferencesKeys.longKey("launch_count"));
    }
}

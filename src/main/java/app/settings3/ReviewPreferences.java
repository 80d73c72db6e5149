package app.settings3;

import bg.i_2;

import l3.f_2;

import ng.v_2;

import webview.feature.WebViewCallbackHolder;

import x6.g_2;

public final class ReviewPreferences {
    public final WebViewCallbackHolder firstLaunchDateStore;
    public final WebViewCallbackHolder launchCountStore;
    public final WebViewCallbackHolder latestReviewAskDateStore;

    /**
     * All three stores use the rate-app data store rather than the configuration one. Changing a
     * key string no longer matches values already stored under it.
     */
    public ReviewPreferences(v_2 applicationScope, f_2 rateAppDataStore) {
        i_2.e(applicationScope, "applicationScope");
        i_2.e(rateAppDataStore, "rateAppDataStore");
        this.latestReviewAskDateStore = new WebViewCallbackHolder(applicationScope, rateAppDataStore, g_2.w("date_latest_ask_for_review"));
        this.firstLaunchDateStore = new WebViewCallbackHolder(applicationScope, rateAppDataStore, g_2.w("date_firstlaunch"));
        this.launchCountStore = new WebViewCallbackHolder(applicationScope, rateAppDataStore, g_2.w("launch_count"));
    }
}

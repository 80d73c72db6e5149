// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, not served here): the SDK
// "initializes" with no mediation adapters; the ad inspector closes at once with an internal error.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    private MobileAds() {}

    /**
     * The SDK reports each mediation adapter's status; here the completion listener gets an empty
     * adapter map, posted to the main looper, and a null listener makes the call do nothing.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        final InitializationStatus status = new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                return Collections.emptyMap();
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }

    /**
     * Unlike the SDK, no inspector opens: a non-null listener is told on the main looper that it
     * closed with an internal error, code 0.
     */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdInspectorClosed(
                new AdInspectorError(AdInspectorError.ERROR_CODE_INTERNAL_ERROR, "Ad inspector had an internal error.", AdRequest.ERROR_DOMAIN)));
    }
}

// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not served here): an empty
// view; every load ends in AdListener.onAdFailedToLoad (no fill), posted to the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The SDK lets the ad unit ID be set only once on an AdView; this setter accepts any number of
     * calls.
     */
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdSize getAdSize() { return adSize; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public AdListener getAdListener() { return adListener; }

    /**
     * Unlike the SDK, nothing is fetched, and there is no check that a size or unit ID was set: a
     * no-fill failure goes to the listener set at call time, on the main looper, unless destroy
     * ran first.
     */
    public void loadAd(AdRequest request) {
        final AdListener listener = adListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill: ads are not served here.", AdRequest.ERROR_DOMAIN));
            }
        });
    }

    /**
     * Empty here; the SDK's pause and resume stop and restart the view's extra processing.
     */
    public void pause() {}

    public void resume() {}

    public void destroy() {
        destroyed = true;
        adListener = null;
    }
}

// Stand-in for com.google.android.gms.ads.nativead.NativeAdView (Google Mobile Ads SDK, not served here):
// a plain frame that keeps its asset views and the ad registered with it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) { this.headlineView = view; }

    public View getHeadlineView() { return headlineView; }

    public void setBodyView(View view) { this.bodyView = view; }

    public View getBodyView() { return bodyView; }

    public void setCallToActionView(View view) { this.callToActionView = view; }

    public View getCallToActionView() { return callToActionView; }

    public void setNativeAd(NativeAd nativeAd) { this.nativeAd = nativeAd; }

    public void destroy() { this.nativeAd = null; }
}

/*
 * Shows and manages banner ads inside a container view. loadBannerAd checks the ad state held by
 * the repository in target, then reuses the container's first AdView or creates one sized by
 * computeAdSize, and runs the caller's callback once an ad has loaded, or at once when loading is
 * not allowed. The other methods pause, resume or destroy each AdView child, and computeAdHeight
 * gives the pixel height of the same adaptive size.
 */
package app.delegate;

import adconfig.AdConfigurationRepository;

import ads.AdState;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.base.architecture.BaseActivity;

public class DelegateHolder {
    // Selects which of the delegate behaviours below applies to target.
    public final int kind;
    /**
     * Held as a plain Object, but loadBannerAd casts it to AdConfigurationRepository, so it must
     * stay one.
     */
    public Object target;

    // Anchored adaptive banner size for the container width, falling back to the display width before layout.
    public static AdSize computeAdSize(Context context, ViewGroup viewGroup) {
        int containerWidth = viewGroup.getWidth();
        Number number = containerWidth;
        // A width of zero means the container is not laid out yet; null makes the next step use
        // the display width. Example: width 0, display 1080 px, density 2.75 gives 1080 / 2.75 =
        // 392.7, truncated to 392 dp.
        if (containerWidth == 0) {
            number = null;
        }
        Number displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        int widthDp = (int) ((number == null ? displayWidth : number).intValue()
                / Resources.getSystem().getDisplayMetrics().density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp);
    }

    public void destroyAdViews(FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "adContainer");
        int childCount = frameLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = frameLayout.getChildAt(i);
            // Children that are not AdViews become null and are skipped, so other views in the
            // container are left alone.
            if (!(childAt instanceof AdView)) {
                childAt = null;
            }
            AdView adView = (AdView) childAt;
            if (adView != null) {
                adView.pause();
            }
        }
    }

    // The name the callers use: the loop above pauses every AdView in the container.
    public void pauseAds(FrameLayout frameLayout) {
        destroyAdViews(frameLayout);
    }

    /**
     * Destroys each AdView and then removes every child, AdView or not, so a later loadBannerAd
     * builds a fresh AdView.
     */
    public void destroyAndClearAds(FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "adContainer");
        int childCount = frameLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = frameLayout.getChildAt(i);
            if (!(childAt instanceof AdView)) {
                childAt = null;
            }
            AdView adView = (AdView) childAt;
            if (adView != null) {
                adView.destroy();
            }
        }
        frameLayout.removeAllViews();
    }

    public int computeAdHeight(BaseActivity activity, FrameLayout container) {
        Intrinsics.checkNotNullParameter(container, "adContainer");
        // Works out the adaptive size again from the container's current width rather than reading
        // it from an existing AdView.
        return computeAdSize(activity, container).getHeightInPixels(activity);
    }

    public void loadBannerAd(BaseActivity activity, ViewGroup viewGroup, Function0 action) {
        // When the state is anything but ready to load, no view is added or loaded, and the
        // callback runs straight away.
        if (((AdConfigurationRepository) target).readOnlyState.getValue() != AdState.AD_STATE_READY_TO_LOAD) {
            action.invoke();
            return;
        }
        AdView adView = null;
        int i = 0;
        // Stops at the first AdView child, so only that one is reused and loaded again.
        while (true) {
            if (i >= viewGroup.getChildCount()) {
                break;
            }
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof AdView) {
                adView = (AdView) childAt;
                break;
            }
            i++;
        }
        if (adView == null) {
            adView = new AdView(activity);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            Context applicationContext = adView.getContext().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // Sized before the AdView is added, from the container's own width or, before layout,
            // the display width.
            adView.setAdSize(computeAdSize(applicationContext, viewGroup));
            viewGroup.addView(adView);
        }
        // A new listener replaces the old one on each call, so only the latest callback runs; it
        // runs only when onAdLoaded fires, not when loading fails.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                action.invoke();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same filtering loop as the pause method, calling resume on each AdView child.
     */
    public void resumeAds(FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "adContainer");
        int childCount = frameLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = frameLayout.getChildAt(i);
            if (!(childAt instanceof AdView)) {
                childAt = null;
            }
            AdView adView = (AdView) childAt;
            if (adView != null) {
                adView.resume();
            }
        }
    }

    public DelegateHolder(AdConfigurationRepository adConfigurationRepository) {
        this.kind = 9;
        Intrinsics.checkNotNullParameter(adConfigurationRepository, "adConfigurationRepository");
        this.target = adConfigurationRepository;
    }
}

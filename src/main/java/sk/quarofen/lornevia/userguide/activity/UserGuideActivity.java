/*
 * Shows the user guide as horizontally swiped pages with a dots indicator under a toolbar with an
 * up button. The binding is inflated lazily on first access. onSetupContent builds the pager and
 * registers a page-change callback, and onDestroy removes that callback.
 */
package sk.quarofen.lornevia.userguide.activity;

import sk.quarofen.lornevia.guide.activity.FadePageTransformer;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import app.ui.binding.ViewProvider;

import androidx.appcompat.app.ActionBar;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import android.os.Bundle;

import guidebinding.UserGuideBinding;

import pages.UserGuideAdapter;

import app.userguide.callbacks.CallbackDispatcher;

public final class UserGuideActivity extends Hilt_UserGuideActivity {

    //region Constants
    public static final int initialPage;
    //endregion

    static {
        initialPage = 0;
    }

    //region Properties
    public final Object binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewProvider(6, this));
    public final CallbackDispatcher pageChangeCallback = new CallbackDispatcher(0, this);
    //endregion

    public final UserGuideBinding getBinding() {
        return (UserGuideBinding) ((Lazy) binding).getValue();
    }

    //region Life cycle

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This removes the callback registered in onSetupContent, so the pager no longer holds the
        // dispatcher that references this activity.
        getBinding().viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }
    //endregion

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        setContentView(getBinding().root);
        setSupportActionBar(getBinding().toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        ViewPager2 viewPager = getBinding().viewPager;
        // 0 is ViewPager2's horizontal orientation, so pages swipe left and right.
        viewPager.setOrientation(0);
        viewPager.setAdapter(new UserGuideAdapter(this));
        viewPager.setPageTransformer(FadePageTransformer.INSTANCE);


        // The callback is registered after the adapter is set, and the same instance is
        // unregistered in onDestroy.
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        WormDotsIndicator indicator = getBinding().indicator;
        ViewPager2 viewPagerForDots = getBinding().viewPager;
        // The indicator is attached after the adapter is in place, so it can take its page count
        // from the pager.
        indicator.attachTo(viewPagerForDots);
    }
}

package sk.quarofen.lornevia.userguide.activity;

import transition.PageTransformer;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import app.ui.binding.ViewProvider;

import java.util.ArrayList;

import appbar.SupportActionBar;

import lazy.LazyHolder;
import kotlin.LazyThreadSafetyMode;

import indicator.DotsIndicatorAttacher;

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
        // The pager starts on the first page.
        initialPage = 0;
    }

    //region Properties
    public final Object binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewProvider(6, this));
    /**
     * This exact instance is added to the pager in onSetupContent and removed in onDestroy.
     * Removal works only with the same object.
     */
    public final CallbackDispatcher pageChangeCallback = new CallbackDispatcher(0, this);
    //endregion

    public final UserGuideBinding getBinding() {
        return (UserGuideBinding) ((LazyHolder) binding).getValue();
    }

    //region Life cycle

    @Override
    public final void onDestroy() {
        // After super.onDestroy, the callback is removed from the pager's callback list so the
        // pager stops calling into this activity.
        super.onDestroy();
        ((ArrayList) getBinding().viewPager.E.b).remove(pageChangeCallback);
    }
    //endregion

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        setContentView(getBinding().root);
        setSupportActionBar(getBinding().toolbar);

        // getSupportActionBar may return null, so home is enabled only when a bar exists.
        SupportActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeEnabled(true);
        }

        ViewPager2 viewPager = getBinding().viewPager;
        // 0 is ViewPager2's horizontal orientation.
        viewPager.setOrientation(0);
        viewPager.setAdapter(new UserGuideAdapter(this));
        viewPager.setPageTransformer(new PageTransformer(21));


        ((ArrayList) viewPager.E.b).add(pageChangeCallback);

        // The indicator is attached after the adapter is set, so it can read the page count.
        WormDotsIndicator indicator = getBinding().indicator;
        ViewPager2 viewPagerForDots = getBinding().viewPager;
        new DotsIndicatorAttacher(21).attach(indicator, viewPagerForDots);
    }
}

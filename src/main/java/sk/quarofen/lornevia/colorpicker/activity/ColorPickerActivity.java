package sk.quarofen.lornevia.colorpicker.activity;

import app.dispatch.LambdaDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.colorpicker.ui.ColorPickerColorListener;
import app.colorpicker.ui.ColorPickerGridFragment;
import app.colorpicker.ui.ColorPickerHsvFragment;
import app.colorpicker.ui.ColorPickerRgbFragment;
import app.delegate.DelegateHolder;
import app.fontpicker.TabSelectionHandler;
import app.fontpicker5.LazyBindingProvider;
import app.resources.DrawableRes;

import colorpicker.Id;
import colorpicker.Menu2;
import colorpicker.Strings;
import colorpicker2.ColorPickerValueSupplier;
import colorpicker3.ToolbarTabsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.quarofen.SimpleLorneViaWidget.R;

/**
 * Colour picker with three pages (grid, HSV, RGB) in tabs. The pages edit initialColor, the
 * current colour, which starts as the caller's arg_color; save returns it with the caller's
 * arg_key under res_color and res_key.
 */
public final class ColorPickerActivity extends Hilt_ColorPickerActivity implements ColorPickerColorListener {
    /**
     * Read by callers only to make sure this class is initialised before they use its results.
     */
    public static final int DEFAULT_FLAG = 0;
    public static final int classTag = 0;

    /**
     * Each tag is at once a tab tag, a fragment tag and the saved-state value.
     */
    public static final String TAG_PAGE_GRID = "cp_fragment_GRID";
    public static final String TAG_PAGE_HSV = "cp_fragment_HSV";
    public static final String TAG_PAGE_RGB = "cp_fragment_RGB";

    public static final String STATE_TAB_SELECTED = "cp_state_tag";
    public static final String STATE_COLOR = "cp_state_color";

    public DelegateHolder adsRepository;
    public int initialColor;
    public String key;
    public String currentTag;

    /** NONE: created and read on the main thread only. */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyBindingProvider(2, this));
    public final Lazy rootView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ColorPickerValueSupplier(this, 0));
    /** Colour resource tinting the toolbar's close icon: the theme's colorOnBackground. */
    public final Lazy navigationTint = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ColorPickerValueSupplier(this, 1));
    public final TabSelectionHandler tabSelectedListener = new TabSelectionHandler(this, 1);

    public final ToolbarTabsBinding getBinding() {
        return (ToolbarTabsBinding) binding.getValue();
    }

    /**
     * Reads a result of this picker: calls onColorPicked with the key and the colour when the
     * picker returned RESULT_OK with both, and does nothing otherwise.
     */
    public static void handleResult(int resultCode, Intent data, Function2<String, Integer, Unit> onColorPicked) {
        if (resultCode != RESULT_OK || data == null || !data.hasExtra("res_color")) {
            return;
        }
        String resultKey = data.getStringExtra("res_key");
        if (resultKey != null) {
            onColorPicked.invoke(resultKey, data.getIntExtra("res_color", 0));
        }
    }

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        setContentView((View) rootView.getValue());
        Intent intent = getIntent();
        key = intent.getStringExtra("arg_key");
        // After recreation the colour edited so far wins over the caller's colour.
        initialColor = savedInstanceState != null
                ? savedInstanceState.getInt(STATE_COLOR, intent.getIntExtra("arg_color", -1))
                : intent.getIntExtra("arg_color", -1);

        ToolbarTabsBinding toolbarTabsBinding = getBinding();
        MaterialToolbar toolbar = toolbarTabsBinding.toolbar;
        toolbar.setTitle(intent.getStringExtra("arg_title"));
        toolbar.setNavigationIcon(DrawableRes.ic_common_res_close_white_32dp);
        toolbar.setNavigationIconTint(getColor((Integer) navigationTint.getValue()));
        toolbar.setNavigationContentDescription(android.R.string.cancel);
        // Closing goes through the back dispatcher, so unsaved changes are asked about.
        toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        toolbar.inflateMenu(Menu2.color_picker_menu);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == Id.color_picker_menu_save) {
                finishWithColor(initialColor);
                return true;
            }
            return false;
        });

        // The order of addTab fixes the indices selected below: 0 grid, 1 HSV, 2 RGB.
        TabLayout tabs = toolbarTabsBinding.tabLayout;
        tabs.addTab(tabs.newTab().setText(R.string.color_picker_grid).setTag(TAG_PAGE_GRID));
        tabs.addTab(tabs.newTab().setText(Strings.HSV_Picker).setTag(TAG_PAGE_HSV));
        tabs.addTab(tabs.newTab().setText(Strings.RGB_Picker).setTag(TAG_PAGE_RGB));
        // Registered after the tabs exist, so the automatic selection of the first tab calls no
        // listener; the first page is shown directly.
        tabs.addOnTabSelectedListener(tabSelectedListener);
        String savedTag = savedInstanceState != null ? savedInstanceState.getString(STATE_TAB_SELECTED) : null;
        if (TAG_PAGE_HSV.equals(savedTag)) {
            tabs.getTabAt(1).select();
        } else if (TAG_PAGE_RGB.equals(savedTag)) {
            tabs.getTabAt(2).select();
        } else {
            showFragment(TAG_PAGE_GRID);
        }

        // A changed colour asks whether to save it; an unchanged one closes at once.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new LambdaDispatcher(18, this));

        // The banner's height is reserved before the ad loads.
        FrameLayout adContainer = toolbarTabsBinding.frameLayout;
        adContainer.setMinimumHeight(adsRepository.computeAdHeight(this, adContainer));
        adsRepository.loadBannerAd(this, adContainer, () -> {
            adContainer.requestLayout();
            return Unit.INSTANCE;
        });
    }

    /**
     * Shows the page of tag, creating it on first use, and hides the other pages, which keep
     * their state.
     */
    public final void showFragment(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (String other : new String[]{TAG_PAGE_GRID, TAG_PAGE_HSV, TAG_PAGE_RGB}) {
            Fragment otherFragment = fragmentManager.findFragmentByTag(other);
            if (otherFragment != null && !other.equals(tag)) {
                transaction.hide(otherFragment);
            }
        }
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            if (TAG_PAGE_HSV.equals(tag)) {
                fragment = ColorPickerHsvFragment.cache.newInstance();
            } else if (TAG_PAGE_RGB.equals(tag)) {
                fragment = new ColorPickerRgbFragment();
            } else {
                fragment = ColorPickerGridFragment.cache.newInstance();
            }
            transaction.add(getBinding().fragmentContainer.getId(), fragment, tag);
        }
        transaction.commitNow();
        currentTag = tag;
    }

    /**
     * Returns color to the caller with the key it passed, then closes.
     */
    public final void finishWithColor(int color) {
        Intent result = new Intent();
        result.putExtra("res_color", color);
        result.putExtra("res_key", key);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_TAB_SELECTED, currentTag);
        outState.putInt(STATE_COLOR, initialColor);
    }

    @Override
    public final void onResume() {
        adsRepository.resumeAds(getBinding().frameLayout);
        super.onResume();
    }

    @Override
    public final void onPause() {
        adsRepository.pauseAds(getBinding().frameLayout);
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        adsRepository.destroyAndClearAds(getBinding().frameLayout);
        getBinding().tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        super.onDestroy();
    }
}

package sk.quarofen.lornevia.screensaver.ui.features.config.system;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;

import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.w0_2;

import bg.e_2;
import kotlin.jvm.internal.Intrinsics;
import bg.n_2;
import bg.u_2;

import common.AppUtils;

import app.vellenix.ConfigCoroutine;

import configscreen.ConfigStateCollector;
import configscreen.ScreenSaverConfigBindingFactory;
import configscreen.ScreenSaverConfigFragmentBase;

import databinding.FragmentScreensaverConfigBinding;

import flows.HashUtils;

import graphics.BitmapRenderer;

import ig.d_2;

import lf.g_2;
import lf.h_2;

import listeners.CheckedChangeListener;

import app.ui.locale.FragmentViewModelOwnerSupplier;

import app.fontpicker5.LazyBindingProvider;

import app.flow.n0_2;
import app.flow.r_2;
import app.flow.s0_2;

import app.resources.StringResources;

import app.screensaver2.ScreenSaverViewModel;

import app.screensaver.ScreenSaverLayoutIds;

import sk.quarofen.lornevia.config.view.PreferenceClickView;

import app.clickaction2.ViewModelStoreLambda;

import app.util3.CommonUtils;

import z3.r1_2;

/**
 * Screensaver settings screen. The view binding is a delegated property, and the view model is
 * resolved lazily from an owner that is also resolved lazily.
 */
public final class ScreenSaverConfigFragment extends ScreenSaverConfigFragmentBase {
    public static final d_2[] $$delegatedProperties;
    public final ViewBindingDelegate bindingProperty = FragmentViewBindingKt.viewBinding(this, ScreenSaverConfigBindingFactory.INSTANCE);
    public final d1_2 viewModel;
    public final String screenTag;

    static {
        // Property reference used as the delegate key; getBinding reads it as index 0, so the
        // array order matters.
        n_2 bindingReference = new n_2(
                ScreenSaverConfigFragment.class,
                "binding",
                "getBinding()Lsk/quarofen/lornevia/screensaver/ui/databinding/FragmentScreensaverConfigBinding;"
        );
        u_2.a.getClass();
        $$delegatedProperties = new d_2[]{bindingReference};
    }

    public ScreenSaverConfigFragment() {
        super(ScreenSaverLayoutIds.fragment_screensaver_config, StringResources.pref_screensaver_settings);

        LazyBindingProvider ownerProducer = new LazyBindingProvider(24, this);
        // The owner is resolved on first use and then shared by the store, factory and owner
        // suppliers below.
        g_2 value$iv$iv = AppUtils.lazy(
                h_2.NONE,
                new LazyBindingProvider(25, ownerProducer));

        e_2 clazz = u_2.a(ScreenSaverViewModel.class);
        ViewModelStoreLambda viewModelStore = new ViewModelStoreLambda(value$iv$iv, 28);
        ViewModelStoreLambda viewModelFactory = new ViewModelStoreLambda(value$iv$iv, 29);
        FragmentViewModelOwnerSupplier ownerSupplier = new FragmentViewModelOwnerSupplier(this, value$iv$iv, 6);

        // Nothing is created here; the view model is obtained on the first getValue.
        viewModel = new d1_2(clazz, viewModelStore, ownerSupplier, viewModelFactory);
        screenTag = "ScreenSaverConfig";
    }

    @Override
    public final String getScreenTag() {
        return this.screenTag;
    }

    @Override
    public final void bindInitialState() {
        n0_2 state = getViewModel().state;
        collectFlow(new ConfigStateCollector(this, null, 0), state);
    }

    @Override
    public final void observeState(Bundle savedInstanceState) {
        bindViewModel(getViewModel(), new ConfigStateCollector(this, null, 1));
    }

    @Override
    public final void onSetupViews(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The switch listener is attached on every view setup, so a recreated view gets a fresh
        // one.
        getBinding().enableSwitch.setOnCheckedChangeListener(new CheckedChangeListener(1, this));

        PreferenceClickView fontPickerButton = getBinding().fontPickerButton;

        r1_2 lifecycleOwner = p();
        s_2 minState = s_2.DESTROYED;
        // Clicks on the preference, debounced by 250 ms, handled while the view lifecycle lives.
        qg.h_2 flow = s0_2.i(CommonUtils.asFlow(fontPickerButton), 250L);
        ConfigCoroutine action = new ConfigCoroutine(fontPickerButton, null, this, 20);
        HashUtils.r(lifecycleOwner, w0_2.d(new r_2(flow, action, 3), lifecycleOwner.g()));
    }

    /**
     * Every call goes through the delegate instead of a cached field, so it always returns the
     * binding of the current view.
     */
    public final FragmentScreensaverConfigBinding getBinding() {
        d_2 property = $$delegatedProperties[0];
        Object binding = bindingProperty.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(binding, "getValue(...)");
        return (FragmentScreensaverConfigBinding) binding;
    }

    public final ScreenSaverViewModel getViewModel() {
        return (ScreenSaverViewModel) viewModel.getValue();
    }
}

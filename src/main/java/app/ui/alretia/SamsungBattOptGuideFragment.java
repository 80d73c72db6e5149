/*
 * Shows a three-step guide and an action button, with the text of each step supplied by subclasses
 * as three resource ids. onViewCreated reads the binding from the delegate, sets the three
 * descriptions and then connects the button's clicks to a coroutine tied to the view lifecycle. A
 * view model is resolved lazily from the fragment's own store, factory and creation extras.
 */
package app.ui.alretia;

import androidx.lifecycle.ViewModelLazy;

import sk.quarofen.lornevia.alretia.features.samsungbattoptimization.presentation.BaseSamsungBatteryOptimizationGuideFragmentViewModel;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.FlowExtKt;

import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;

import kotlin.reflect.KProperty1;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import app.config.colorfont.UiCoroutineLambda;
import app.config.colorfont.SwitchSupplier;
import app.config.colorfont.FragmentProviderLambda;


import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;


import app.util3.CommonUtils;

import kotlinx.coroutines.flow.FlowKt;


import app.ui.TitledConfigActivity;


import app.reliability8.ReliabilityLayoutIds;

import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;


import sk.quarofen.lornevia.alretia.databinding.FragmentSamsungBattOptGuideBinding;
import ui.alretia.AlreTiaViewModel;
import app.di.AppComponent;

/**
 * This is base class for actual fragment implementations, which contains fragment with guide to
 * disable battery optimizations.
 *
 * It uses different texts for actual individual options.
 */
public abstract class SamsungBattOptGuideFragment extends TitledConfigActivity {
    /**
     * Holds a single entry, the KProperty for binding, which getBinding passes to the delegate on
     * every call. Index 0 must stay in step with the array built in the static block.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * String resource ids for steps one to three. They are stored at construction and applied to
     * the guide views each time the view is created.
     */
    public final int descriptionResId1;
    public final int descriptionResId2;
    public final int descriptionResId3;
    public final ViewBindingDelegate bindingDelegate;
    public final ViewModelLazy viewModelLazy;

    static {
        KProperty1 binding = Reflection.property1(new PropertyReference1Impl(SamsungBattOptGuideFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/alretia/databinding/FragmentSamsungBattOptGuideBinding;", 0));
        delegatedProperties = new KProperty[]{binding};
    }

    public SamsungBattOptGuideFragment(int i1, int i2, int i3) {
        super(ReliabilityLayoutIds.fragment_samsung_batt_opt_guide, null);
        descriptionResId1 = i1;
        descriptionResId2 = i2;
        descriptionResId3 = i3;
        // The binding comes from AlreTiaBindingFunction, so getBinding throws if any of
        // the four views is missing.
        this.bindingDelegate = AppComponent.viewBinding(this, AlreTiaBindingFunction.INSTANCE);
        // ViewModelLazy evaluates the three suppliers on first access to the view model, not here.
        // The store and factory therefore come from the fragment's state at that moment.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BaseSamsungBatteryOptimizationGuideFragmentViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding().samsungGuide1.setDescription(descriptionResId1);
        getBinding().samsungGuide2.setDescription(descriptionResId2);
        getBinding().samsungGuide3.setDescription(descriptionResId3);
        Button button = getBinding().actionButton;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Collection runs only while the view lifecycle is at least STARTED. Below that state the
        // upstream is cancelled, and it is restarted on return.
        Lifecycle.State state = Lifecycle.State.STARTED;
        // Clicks become a flow debounced by 250 ms, so two taps 100 ms apart yield one action,
        // which UiCoroutineLambda then handles. The collector is launched in the view lifecycle
        // scope and ends when the view is destroyed.
        FlowKt.launchIn(
            FlowExtKt.flowWithLifecycle(
                FlowKt.onEach(
                    FlowKt.debounce(CommonUtils.asFlow(button), 250L),
                    new UiCoroutineLambda(button, null, this, 15)
                ),
                viewLifecycleOwner.getLifecycle()
            , state),
            LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner)
        );
    }

    /**
     * Every call goes through the delegate with the stored property. onViewCreated calls this four
     * times rather than keeping a local copy.
     */
    public final FragmentSamsungBattOptGuideBinding getBinding() {
        KProperty property = delegatedProperties[0];
        Object result = bindingDelegate.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(result, "getValue(...)");
        return (FragmentSamsungBattOptGuideBinding) result;
    }
}

/*
 * Screensaver settings fragment that fills its views from ScreenSaverViewModel and writes user
 * input back. bindInitialState collects the model's state flow, observeState binds the model
 * through the base class, and onSetupViews wires the enable switch to the model's clockSettings
 * and the font picker button to a debounced click flow tied to the view lifecycle. The binding and
 * the view model are both created lazily on first access.
 */
package sk.quarofen.lornevia.screensaver.ui.features.config.system;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;

import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import app.vellenix.ConfigCoroutine;

import configscreen.ConfigStateCollector;
import configscreen.ScreenSaverConfigBindingFactory;
import configscreen.ScreenSaverConfigFragmentBase;

import sk.quarofen.lornevia.screensaver.ui.databinding.FragmentScreensaverConfigBinding;

import kotlinx.coroutines.flow.Flow;


import kotlin.reflect.KProperty;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import app.ui.locale.FragmentViewModelOwnerSupplier;

import app.fontpicker5.LazyBindingProvider;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import app.resources.StringResources;

import app.screensaver2.ScreenSaverViewModel;

import app.screensaver.ScreenSaverLayoutIds;

import sk.quarofen.lornevia.config.view.PreferenceClickView;

import app.clickaction2.ViewModelStoreLambda;

import app.util3.CommonUtils;


public final class ScreenSaverConfigFragment extends ScreenSaverConfigFragmentBase {
    /**
     * Holds the KProperty for the binding delegate; getBinding passes element 0 to the delegate as
     * the property key.
     */
    public static final KProperty[] $$delegatedProperties;
    public final ViewBindingDelegate bindingProperty = FragmentViewBindingKt.viewBinding(this, ScreenSaverConfigBindingFactory.INSTANCE);
    public final ViewModelLazy viewModel;
    public final String screenTag;

    static {
        // Built once per class in the static initializer, describing the binding getter by name
        // and JVM signature.
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(
                ScreenSaverConfigFragment.class,
                "binding",
                "getBinding()Lsk/quarofen/lornevia/screensaver/ui/databinding/FragmentScreensaverConfigBinding;", 0
        );
        Reflection.property1(bindingReference);
        $$delegatedProperties = new KProperty[]{bindingReference};
    }

    public ScreenSaverConfigFragment() {
        super(ScreenSaverLayoutIds.fragment_screensaver_config, StringResources.pref_screensaver_settings);

        // The view-model owner is produced lazily without locking, and all three producers passed
        // to ViewModelLazy read that same lazy owner, so they agree on one owner.
        LazyBindingProvider ownerProducer = new LazyBindingProvider(24, this);
        Lazy value$iv$iv = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new LazyBindingProvider(25, ownerProducer));

        KClass clazz = Reflection.getOrCreateKotlinClass(ScreenSaverViewModel.class);
        ViewModelStoreLambda viewModelStore = new ViewModelStoreLambda(value$iv$iv, 28);
        ViewModelStoreLambda viewModelFactory = new ViewModelStoreLambda(value$iv$iv, 29);
        FragmentViewModelOwnerSupplier ownerSupplier = new FragmentViewModelOwnerSupplier(this, value$iv$iv, 6);

        // ViewModelLazy resolves the view model on its first getValue, so nothing is created until
        // getViewModel is called.
        viewModel = new ViewModelLazy(clazz, viewModelStore, ownerSupplier, viewModelFactory);
        screenTag = "ScreenSaverConfig";
    }

    @Override
    public final String getScreenTag() {
        return this.screenTag;
    }

    @Override
    public final void bindInitialState() {
        // Both state hooks use a ConfigStateCollector bound to this fragment; here it collects the
        // state flow directly, while observeState goes through bindViewModel.
        StateFlow state = getViewModel().state;
        collectFlow(new ConfigStateCollector(this, null, 0), state);
    }

    @Override
    public final void observeState(Bundle savedInstanceState) {
        bindViewModel(getViewModel(), new ConfigStateCollector(this, null, 1));
    }

    @Override
    public final void onSetupViews(View view, Bundle savedInstanceState) {
        // Throws a NullPointerException if a null view is passed in.
        Intrinsics.checkNotNullParameter(view, "view");

        // The switch listener is attached on every view setup, so a recreated view gets a fresh
        // one.
        // A change of the box is saved as the dim mode.
        getBinding().enableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> getViewModel().clockSettings.set(isChecked));

        // The button serves both as the click source for the flow and as an argument to the
        // per-click action.
        PreferenceClickView fontPickerButton = getBinding().fontPickerButton;

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Lifecycle.State minState = Lifecycle.State.STARTED;
        // Clicks on the preference, debounced by 250 ms, handled while the view lifecycle lives.
        Flow flow = FlowKt.debounce(CommonUtils.asFlow(fontPickerButton), 250L);
        ConfigCoroutine action = new ConfigCoroutine(fontPickerButton, null, this, 20);
        // launchIn starts collection in the view lifecycle scope, and flowWithLifecycle stops it
        // below STARTED and restarts it on return; with the debounce, a click followed by another
        // within 250 ms is dropped, so only the last click of a burst runs the action.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(flow, action), lifecycleOwner.getLifecycle(), minState), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
    }

    /**
     * Reads the binding through the delegate and throws if it returns null, before casting to the
     * screensaver binding type.
     */
    public final FragmentScreensaverConfigBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        Object binding = bindingProperty.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(binding, "getValue(...)");
        return (FragmentScreensaverConfigBinding) binding;
    }

    public final ScreenSaverViewModel getViewModel() {
        return (ScreenSaverViewModel) viewModel.getValue();
    }
}

/*
 * Runs a settings screen around a lazily resolved ConfigBackgroundViewModel, a delegated view
 * binding and three activity-result launchers. The launchers are field initializers, so they are
 * registered while the fragment is being constructed, which AndroidX requires to happen before the
 * fragment is created. onViewCreated wires switches, preference clicks, fragment-result listeners
 * keyed by the view model's key names, debounced click flows and an observer on the view model's
 * uiState. onRestoreState separately starts collecting view-model state. Most listeners and
 * callbacks receive this fragment plus an index that picks their behaviour, and reach back through
 * getViewModel, getViewModel5 and getBinding.
 */
package sk.quarofen.lornevia.config.ui.features.background.system;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.background.ActivityPickerContract;
import app.background.BackgroundCheckedChangeListener;
import app.background.BackgroundEventsObserver;
import app.background.BackgroundImagePickerCallback;
import app.background.BackgroundSettingsCallback;
import app.background.BackgroundSettingsCoroutine;
import app.background.ConfigBackgroundBindingFunction;
import app.background.ConfigBackgroundFragmentBase;
import app.preference.PreferenceClickListener;
import app.clickaction2.ViewModelStoreLambda;
import app.config.colorfont.FragmentProviderLambda;
import app.config.colorfont.SwitchSupplier;
import app.config.colorfont.UiCoroutineLambda;
import app.res.LayoutIds;
import app.util3.CommonUtils;

import background.ConfigBackgroundViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowKt;

import results.FragmentResults;

import sk.quarofen.SimpleLorneViaWidget.R;
import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigBackgroundBinding;

/**
 * Background screen: background on/off, source (colour, image, gradient), colour and its
 * transparency, image, gradient and rounded corners. The concrete class of
 * ConfigBackgroundFragmentBase, written from what its lambdas, listeners and callbacks use.
 */
public final class ConfigBackgroundFragment extends ConfigBackgroundFragmentBase {
    /**
     * Single property reference that getBinding passes to the binding delegate as the KProperty
     * being read; index 0 is its only entry.
     */
    public static final KProperty[] bindingProperties = {new PropertyReference1Impl(ConfigBackgroundFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigBackgroundBinding;", 0)};
    /**
     * Returned unchanged by getAnalyticsScreenName.
     */
    public final String analyticsScreenName = "Background";
    /**
     * Assigned in the constructor; ViewModelLazy resolves the model on its first getValue and
     * returns the cached instance afterwards.
     */
    public final ViewModelLazy viewModel;
    /**
     * Read only through getBinding, which supplies bindingProperties[0] as the property.
     */
    public final ViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, ConfigBackgroundBindingFunction.instance);
    // Colour picker activity; its result is a (key, colour) pair for the colour or a gradient colour.
    public final ActivityResultLauncher colorPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BackgroundImagePickerCallback(this, 0));
    // System photo picker, used when no gallery app answers the image request.
    public final ActivityResultLauncher visualMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new BackgroundImagePickerCallback(this, 1));
    // Starts the chosen gallery app (an ActivityInfo) for an image.
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityPickerContract(), new BackgroundImagePickerCallback(this, 2));

    /**
     * Passes the layout resource and the title string resource to the base class, then builds the
     * view-model lazy from an owner producer.
     */
    public ConfigBackgroundFragment() {
        super(LayoutIds.fragment_config_background, Integer.valueOf(R.string.settings_background_title));
        SwitchSupplier ownerProducer = new SwitchSupplier(15, this);
        // NONE adds no locking, so two threads reading it at once could run the producer twice.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchSupplier(16, ownerProducer));
        // The store and extras producers both read ownerLazy, so the view model's owner is
        // resolved once and shared by every producer.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConfigBackgroundViewModel.class), new ViewModelStoreLambda(ownerLazy, 14), new FragmentProviderLambda(7, this, ownerLazy), new ViewModelStoreLambda(ownerLazy, 15));
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.analyticsScreenName;
    }

    /**
     * Starts view-model state collection through the base's collectStateInScope, with
     * UiCoroutineLambda index 11 as the collector.
     */
    @Override
    public final void onRestoreState(Bundle bundle) {
        collectStateInScope(getViewModel(), new UiCoroutineLambda(this, null, 11));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Kotlin's parameter check throws a NullPointerException naming "view" when it is null.
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentConfigBackgroundBinding binding = getBinding();
        // Both switches share one listener class; index 0 is the enable switch and index 1 the
        // forced rounded-corners switch.
        binding.configBackgroundEnablePref.setOnCheckedChangeListener(new BackgroundCheckedChangeListener(this, 0));
        binding.configBackgroundForceRoundedCornersPref.setOnCheckedChangeListener(new BackgroundCheckedChangeListener(this, 1));
        // Source radios and gradient slider report back to this fragment through their listener.
        binding.configBackgroundType.setPreferenceCLickListener(new PreferenceClickListener(this));
        // Each click view gets its own PreferenceClickListener instance bound to this fragment.
        binding.configBackgroundGradientSetupPref.setPreferenceCLickListener(new PreferenceClickListener(this));
        // Values the range and activity picker dialogs send back under the preference keys.
        ConfigBackgroundViewModel viewModel = getViewModel();
        // A result posted under the opacity key name reaches BackgroundSettingsCallback 0, the
        // rounded-corners key reaches 1 and pickGalleryKey reaches 2; the posting side must use
        // the same key strings.
        FragmentResults.setResultListener(this, viewModel.depotRepository.opacity.key.getName(), new BackgroundSettingsCallback(this, 0));
        FragmentResults.setResultListener(this, viewModel.depotRepository.roundedCorners.key.getName(), new BackgroundSettingsCallback(this, 1));
        FragmentResults.setResultListener(this, viewModel.pickGalleryKey, new BackgroundSettingsCallback(this, 2));
        // Clicks are rate-limited and collected while the view is started.
        launchClicks(binding.configBackgroundColorPref, new UiCoroutineLambda(binding.configBackgroundColorPref, null, this, 12));
        // Each call builds an independent flow, so a burst of clicks on one view does not delay
        // another view's clicks.
        launchClicks(binding.configBackgroundColorOpacityPref, new UiCoroutineLambda(binding.configBackgroundColorOpacityPref, null, this, 13));
        launchClicks(binding.configBackgroundRoundedCornersPref, new BackgroundSettingsCoroutine(binding.configBackgroundRoundedCornersPref, null, this, 0));
        launchClicks(binding.configBackgroundBitmapPref, new BackgroundSettingsCoroutine(binding.configBackgroundBitmapPref, null, this, 1));
        // The image request's outcome (photo picker, one gallery app, a choice of apps).
        FlowLiveDataConversions.asLiveData(viewModel.uiState).observe(getViewLifecycleOwner(), new BackgroundEventsObserver(this));
    }

    /**
     * Chains the view's clicks as a flow, a 250 ms debounce, the action, and lifecycle gating.
     * Collection happens only while the view lifecycle is at least STARTED, and the flow is
     * launched in that lifecycle's coroutine scope. For example, taps at 0 ms and 100 ms produce a
     * single action at about 350 ms.
     */
    private void launchClicks(View clickView, kotlin.jvm.functions.Function2 action) {
        LifecycleOwner owner = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(clickView), 250L), action), owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner.getLifecycle()));
    }

    public final FragmentConfigBackgroundBinding getBinding() {
        // Casts the delegate's generic value back to the generated binding type.
        return (FragmentConfigBackgroundBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final ConfigBackgroundViewModel getViewModel() {
        // The first call creates or fetches the model; later calls return the same cached
        // instance.
        return (ConfigBackgroundViewModel) this.viewModel.getValue();
    }

    /** Same as getViewModel: the name the gradient click listener calls. */
    public final ConfigBackgroundViewModel getViewModel5() {
        return getViewModel();
    }
}

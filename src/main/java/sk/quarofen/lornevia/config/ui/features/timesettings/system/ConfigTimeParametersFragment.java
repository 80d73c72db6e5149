package sk.quarofen.lornevia.config.ui.features.timesettings.system;

import app.resources.StringResources;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.FlowKt;

import app.vellenix.ConfigCoroutine;
import app.res.LayoutIds;
import app.fontpicker5.LazyBindingProvider;
import app.clickaction2.ViewModelStoreLambda;
import app.ui.locale.FragmentViewModelOwnerSupplier;
import app.timeparams.TimeParametersViewModel;
import app.navigation.timeargs.BaseTimeParamsFragment;
import app.navigation.timeargs.CheckedToggleListener;
import app.navigation.timeargs.ConfigTimeParamsBinder;
import app.navigation.timeargs.DelimiterDialogLambda;
import app.navigation.timeargs.ValueChangedCallback;
import app.util3.CommonUtils;

import results.FragmentResults;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigTimeParametersBinding;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

import widgetdata.WidgetDataHolder;

/**
 * Configuration screen for time parameters; binds check and click preferences to
 * TimeParametersViewModel.
 */
public final class ConfigTimeParametersFragment extends BaseTimeParamsFragment {
    public final String analyticsScreenName;
    public final ViewModelLazy viewModelDelegate;
    public final ViewBindingDelegate bindingDelegate;
    /**
     * Single descriptor for the binding property, read at index 0 by getBinding and filled in by
     * the static block at the end of the class.
     */
    public static final KProperty[] bindingProperties;

    public ConfigTimeParametersFragment() {
        super(
            LayoutIds.fragment_config_time_parameters,
            StringResources.pref_014
        );

        LazyBindingProvider ownerProvider = new LazyBindingProvider(12, this);

        Lazy ownerLazy = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new LazyBindingProvider(13, ownerProvider)
            );

        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 18);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 19);

        // The store, extras and factory producers all receive the same ownerLazy instance.
        FragmentViewModelOwnerSupplier factoryProducer = new FragmentViewModelOwnerSupplier(
                this,
                ownerLazy,
                1
            );

        ViewModelLazy viewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(TimeParametersViewModel.class),
                storeProducer,
                factoryProducer,
                extrasProducer
            );

        viewModelDelegate = viewModelLazy;
        bindingDelegate = FragmentViewBindingKt.viewBinding(this, ConfigTimeParamsBinder.BINDER);

        analyticsScreenName = "TimeParameters";
    }

    @Override
    public final String getAnalyticsScreenName() {
        return analyticsScreenName;
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        // This screen passes index 14 to ConfigCoroutine; the time color screen uses 3, 4 and 5
        // with the same class.
        collectStateInScope(
                getViewModel(),
                new ConfigCoroutine(this, null, 14)
            );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // CheckedToggleListener indices: 0 show 12 hours, 1 two-digit hour, 2 seconds, 3 alarm,
        // 4 vertical centering, 5 avoid delayed time.
        getBinding().configTimeParamShow12Pref.setOnCheckedChangeListener(
                new CheckedToggleListener(this, 0)
            );

        getBinding().configTimeParamShowHour2ChPref.setOnCheckedChangeListener(
                new CheckedToggleListener(this, 1)
            );

        getBinding().configTimeParamShowSecPref.setOnCheckedChangeListener(
                new CheckedToggleListener(this, 2)
            );

        getBinding().configTimeParamShowAlarmPref.setOnCheckedChangeListener(
                new CheckedToggleListener(this, 3)
            );

        getBinding().configTimeParamCenteringTimePref.setOnCheckedChangeListener(
                new CheckedToggleListener(this, 4)
            );

        // The delimiter and offset dialogs answer under their preference keys.
        WidgetDataHolder repository = getViewModel().timeParametersDepotRepository;
        FragmentResults.setResultListener(this, repository.stateFlowF.key.getName(), new ValueChangedCallback(this, 0));

        FragmentResults.setResultListener(this, repository.stateFlowG.key.getName(), new ValueChangedCallback(this, 1));

        FragmentResults.setResultListener(this, repository.scopeState.key.getName(), new ValueChangedCallback(this, 2));

        getBinding().configTimeParamAvoidDelayedPref.setOnCheckedChangeListener(
                new CheckedToggleListener(this, 5)
            );

        // Each click preference reacts to clicks debounced to 250 ms while the view lifecycle is
        // started. DelimiterDialogLambda indices: 0 minutes delimiter, 1 seconds delimiter, 2
        // time offset.
        launchClicks(getBinding().configTimeParamMinutesDelimiterPref, 0);
        launchClicks(getBinding().configTimeParamSecondsDelimiterPref, 1);
        launchClicks(getBinding().configTimeParamOffsetPref, 2);
    }

    private void launchClicks(PreferenceClickView clickView, int index) {
        LifecycleOwner owner = getViewLifecycleOwner();
        DelimiterDialogLambda handler = new DelimiterDialogLambda(clickView, null, this, index);
        FlowKt.launchIn(
            FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(clickView), 250L), handler), owner.getLifecycle(), Lifecycle.State.STARTED),
            LifecycleKt.getCoroutineScope(owner.getLifecycle())
        );
    }

    /**
     * The cast matches the delegate built from ConfigTimeParamsBinder.BINDER in the constructor.
     */
    public final FragmentConfigTimeParametersBinding getBinding() {
        KProperty property = bindingProperties[0];
        Object value = bindingDelegate.getValue(this, property);
        return (FragmentConfigTimeParametersBinding) value;
    }

    public final TimeParametersViewModel getViewModel() {
        Object viewModel = viewModelDelegate.getValue();

        return (TimeParametersViewModel) viewModel;
    }

    static {
        // Static initialisers run at class load, so the descriptor exists before any instance can
        // call getBinding.
        KProperty[] configItemArr = new KProperty[1];

        PropertyReference1Impl binding =
            new PropertyReference1Impl(
                ConfigTimeParametersFragment.class,
                "binding",
                "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigTimeParametersBinding;",
                0
            );

        configItemArr[0] = binding;
        bindingProperties = configItemArr;
    }
}

package sk.quarofen.lornevia.config.ui.features.timesettings.system;

import app.resources.StringResources;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import databinding.TimeParametersBinding;

import delegates.ViewBindingProperty;

import extensions.FragmentExtensions;

import kotlin.reflect.KProperty;

import app.vellenix.ConfigCoroutine;

import app.res.LayoutIds;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import lifecycleflows.LifecycleFlows;

import owners.ViewModelOwnerProvider;

import app.clickaction2.ViewModelStoreLambda;

import app.ui.locale.FragmentViewModelOwnerSupplier;

import app.timeparams.TimeParametersViewModel;

import app.navigation.timeargs.BaseTimeParamsFragment;
import app.navigation.timeargs.CheckedToggleListener;
import app.navigation.timeargs.ConfigTimeParamsBinder;
import app.navigation.timeargs.DelimiterDialogLambda;
import app.navigation.timeargs.ValueChangedCallback;

import app.flow.r_2;
import app.flow.s0_2;

import sk.quarofen.lornevia.config.view.PreferenceClickView;

import viewflows.ViewFlows;

import androidx.lifecycle.LifecycleOwner;

/**
 * Configuration screen for time parameters; binds check and click preferences to
 * TimeParametersViewModel.
 */
public final class ConfigTimeParametersFragment extends BaseTimeParamsFragment {
    public final String analyticsScreenName;
    public final ViewModelLazy viewModelDelegate;
    public final ViewBindingProperty bindingDelegate;
    /**
     * Single descriptor for the binding property, read at index 0 by getBinding and filled in by
     * the static block at the end of the class.
     */
    public static final KProperty[] $$delegatedProperties;

    public ConfigTimeParametersFragment() {
        super(
            LayoutIds.fragment_config_time_parameters,
            StringResources.pref_014
        );

        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(12, this);

        Lazy ownerLazy = a.a_2.U(
                LazyThreadSafetyMode.NONE,
                new ViewModelOwnerProvider(13, ownerProvider)
            );

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TimeParametersViewModel.class);

        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 18);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 19);

        // The store, extras and factory producers all receive the same ownerLazy instance.
        FragmentViewModelOwnerSupplier factoryProducer = new FragmentViewModelOwnerSupplier(
                this,
                ownerLazy,
                1
            );

        ViewModelLazy viewModelLazy = new ViewModelLazy(
                viewModelClass,
                storeProducer,
                factoryProducer,
                extrasProducer
            );

        viewModelDelegate = viewModelLazy;
        bindingDelegate = FragmentExtensions.viewBinding(this, ConfigTimeParamsBinder.BINDER);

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

        // CheckedToggleListener indices map one to one to check views: third 0, sixth 1, fifth 2,
        // fourth 3, second 4, plain check 5.
        getBinding().thirdCheckPreference.setOnCheckedChangeListener(
                new CheckedToggleListener(this, 0)
            );

        getBinding().sixthCheckPreference.setOnCheckedChangeListener(
                new CheckedToggleListener(this, 1)
            );

        getBinding().fifthCheckPreference.setOnCheckedChangeListener(
                new CheckedToggleListener(this, 2)
            );

        getBinding().fourthCheckPreference.setOnCheckedChangeListener(
                new CheckedToggleListener(this, 3)
            );

        getBinding().secondCheckPreference.setOnCheckedChangeListener(
                new CheckedToggleListener(this, 4)
            );

        // Second and third items expose valueFlow(); the fourth is read through a cast to p3.f_2,
        // which throws ClassCastException for any other source type.
        FragmentExtensions.collectFlow(this, getViewModel().preferences.secondItem.valueFlow(), new ValueChangedCallback(this, 0));

        FragmentExtensions.collectFlow(this, getViewModel().preferences.thirdItem.valueFlow(), new ValueChangedCallback(this, 1));

        FragmentExtensions.collectFlow(this, ((p3.f_2)
         getViewModel().preferences.fourthItem.source).a, new ValueChangedCallback(this, 2));

        getBinding().checkPreference.setOnCheckedChangeListener(
                new CheckedToggleListener(this, 5)
            );

        // Each click preference reacts to clicks throttled to 250 ms while the view lifecycle is active.
        PreferenceClickView clickView = getBinding().clickPreference;
        LifecycleOwner owner = p();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        kotlinx.coroutines.flow.Flow debounced =
            s0_2.i(
                ViewFlows.clicks(clickView), 250L
            );

        // DelimiterDialogLambda indices: 0 for this view, 1 for the third click view, 2 for the
        // second.
        DelimiterDialogLambda prefSynch =
            new DelimiterDialogLambda(
                clickView, null, this, 0
            );

        r_2 handledClicks = new r_2(
                debounced,
                prefSynch,
                3
            );

        kotlinx.coroutines.flow.Flow lifecycleFlow = w0_2.d(
                handledClicks,
                owner.g()
            );

        s0_2.p(
            lifecycleFlow,
            w0_2.f(owner.g())
        );

        PreferenceClickView thirdClickView = getBinding().thirdClickPreference;
        LifecycleOwner thirdClickOwner = p();

        kotlinx.coroutines.flow.Flow thirdClickDebounced =
            s0_2.i(
                ViewFlows.clicks(thirdClickView), 250L
            );

        DelimiterDialogLambda thirdClickLambda =
            new DelimiterDialogLambda(
                thirdClickView, null, this, 1
            );

        r_2 thirdClicks = new r_2(thirdClickDebounced, thirdClickLambda, 3);

        kotlinx.coroutines.flow.Flow thirdClickLifecycleFlow = w0_2.d(thirdClicks, thirdClickOwner.g());

        s0_2.p(thirdClickLifecycleFlow, w0_2.f(thirdClickOwner.g()));

        PreferenceClickView secondClickView = getBinding().secondClickPreference;
        LifecycleOwner secondClickOwner = p();
        kotlinx.coroutines.flow.Flow secondClickDebounced = s0_2.i(ViewFlows.clicks(secondClickView), 250L);

        DelimiterDialogLambda secondClickLambda = new DelimiterDialogLambda(
                secondClickView, null, this, 2
            );

        r_2 secondClicks = new r_2(secondClickDebounced, secondClickLambda, 3);

        // The final pipeline is started through LifecycleFlows.launchIn instead of s0_2.p.
        LifecycleFlows.launchIn(secondClickOwner, w0_2.d(secondClicks,
        secondClickOwner.g()));
    }

    /**
     * The cast matches the delegate built from ConfigTimeParamsBinder.BINDER in the constructor.
     */
    public final TimeParametersBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        Object value = bindingDelegate.getValue(this, property);
        return (TimeParametersBinding) value;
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
                "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigTimeParametersBinding;"
            );

        configItemArr[0] = binding;
        $$delegatedProperties = configItemArr;
    }
}

/*
 * Builds the time parameters settings screen in the same way as the time colour screen. The
 * constructor sets up a lazy TimeParametersViewModel and a view binding delegate. onViewCreated
 * gives six checkbox rows CheckedToggleListener kinds 0 to 5 and registers ValueChangedCallback
 * kinds 0 to 2 as fragment result listeners under the names of three keys from the view model's
 * WidgetDataHolder. Three click rows feed debounced click flows into DelimiterDialogLambda kinds 0
 * to 2. Every handler receives this fragment, and the view model is created before the result
 * listeners because their keys come from it.
 */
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

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.reflect.KClass;
import androidx.lifecycle.LifecycleOwnerKt;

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

public final class ConfigTimeParametersFragment extends BaseTimeParamsFragment {
    public final String analyticsScreenName;
    public final ViewModelLazy viewModelDelegate;
    public final ViewBindingDelegate bindingDelegate;
    /**
     * One property reference to the binding getter, filled in the static block and passed by
     * getBinding to the binding delegate.
     */
    public static final KProperty[] bindingProperties;

    public ConfigTimeParametersFragment() {
        super(
            LayoutIds.fragment_config_time_parameters,
            StringResources.pref_014
        );

        // The view model owner comes from two chained LazyBindingProvider objects; ownerLazy
        // defers the second until a producer first needs the owner.
        LazyBindingProvider ownerProvider = new LazyBindingProvider(12, this);

        // NONE does no locking, so ownerLazy may only be read from one thread, the fragment's main
        // thread.
        Lazy ownerLazy = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new LazyBindingProvider(13, ownerProvider)
            );

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TimeParametersViewModel.class);

        // Store and extras producers share ownerLazy, so the ViewModelStore and the creation
        // extras come from the same owner.
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 18);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 19);

        // The factory producer gets this fragment and the same ownerLazy.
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
        bindingDelegate = FragmentViewBindingKt.viewBinding(this, ConfigTimeParamsBinder.BINDER);

        analyticsScreenName = "TimeParameters";
    }

    @Override
    public final String getAnalyticsScreenName() {
        return analyticsScreenName;
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        // getViewModel triggers the lazy lookup if needed; the base class helper receives the
        // model and a ConfigCoroutine of kind 14 bound to this fragment.
        collectStateInScope(
                getViewModel(),
                new ConfigCoroutine(this, null, 14)
            );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // Listener kinds go 0 to the third, 1 to the sixth, 2 to the fifth, 3 to the fourth, 4 to
        // the second and 5 to the first checkbox row, so each row has its own index.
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

        // Each result listener's request key is the name of a repository key; here the keys are
        // read directly, without the IntRangePref cast used on the colour screen.
        WidgetDataHolder repository = getViewModel().timeParametersDepotRepository;
        FragmentResults.setResultListener(this, repository.stateFlowF.key.getName(), new ValueChangedCallback(this, 0));

        FragmentResults.setResultListener(this, repository.stateFlowG.key.getName(), new ValueChangedCallback(this, 1));

        FragmentResults.setResultListener(this, repository.scopeState.key.getName(), new ValueChangedCallback(this, 2));

        getBinding().checkPreference.setOnCheckedChangeListener(
                new CheckedToggleListener(this, 5)
            );

        // Each click preference reacts to clicks throttled to 250 ms while the view lifecycle is active.
        PreferenceClickView clickView = getBinding().clickPreference;
        LifecycleOwner owner = getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        // Only the last click of a burst passes: taps 100 ms apart give one emission 250 ms after
        // the final tap.
        Flow debounced =
            FlowKt.debounce(
                CommonUtils.asFlow(clickView), 250L
            );

        DelimiterDialogLambda prefSynch =
            new DelimiterDialogLambda(
                clickView, null, this, 0
            );

        Flow handledClicks = FlowKt.onEach(
                debounced,
                prefSynch
            );

        // Collection is cancelled below STARTED and restarted on return, so clicks are handled
        // only while the view lifecycle is started.
        Flow lifecycleFlow = FlowExtKt.flowWithLifecycle(
                handledClicks,
                owner.getLifecycle(), Lifecycle.State.STARTED
            );

        // Runs in the view lifecycle's scope, so the collector ends with this view; the next
        // onViewCreated sets up fresh ones.
        FlowKt.launchIn(
            lifecycleFlow,
            LifecycleKt.getCoroutineScope(owner.getLifecycle())
        );

        PreferenceClickView thirdClickView = getBinding().thirdClickPreference;
        LifecycleOwner thirdClickOwner = getViewLifecycleOwner();

        Flow thirdClickDebounced =
            FlowKt.debounce(
                CommonUtils.asFlow(thirdClickView), 250L
            );

        // Each click row gets its own DelimiterDialogLambda index: 0 for the first row, 1 for the
        // third, 2 for the second.
        DelimiterDialogLambda thirdClickLambda =
            new DelimiterDialogLambda(
                thirdClickView, null, this, 1
            );

        Flow thirdClicks = FlowKt.onEach(thirdClickDebounced, thirdClickLambda);

        Flow thirdClickLifecycleFlow = FlowExtKt.flowWithLifecycle(thirdClicks, thirdClickOwner.getLifecycle(), Lifecycle.State.STARTED);

        FlowKt.launchIn(thirdClickLifecycleFlow, LifecycleKt.getCoroutineScope(thirdClickOwner.getLifecycle()));

        PreferenceClickView secondClickView = getBinding().secondClickPreference;
        LifecycleOwner secondClickOwner = getViewLifecycleOwner();
        Flow secondClickDebounced = FlowKt.debounce(CommonUtils.asFlow(secondClickView), 250L);

        DelimiterDialogLambda secondClickLambda = new DelimiterDialogLambda(
                secondClickView, null, this, 2
            );

        Flow secondClicks = FlowKt.onEach(secondClickDebounced, secondClickLambda);

        // getLifecycleScope(owner) is the same scope as getCoroutineScope(owner.getLifecycle())
        // used above.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(secondClicks,
        secondClickOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(secondClickOwner));
    }

    /**
     * Reads the binding through the delegate with the stored property reference; the cast matches
     * the descriptor's return type.
     */
    public final FragmentConfigTimeParametersBinding getBinding() {
        KProperty property = bindingProperties[0];
        Object value = bindingDelegate.getValue(this, property);
        return (FragmentConfigTimeParametersBinding) value;
    }

    /**
     * The first call creates or fetches the view model; ViewModelLazy caches it for later calls.
     */
    public final TimeParametersViewModel getViewModel() {
        Object viewModel = viewModelDelegate.getValue();

        return (TimeParametersViewModel) viewModel;
    }

    static {
        // Runs once when the class loads, so bindingProperties is filled before any instance can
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

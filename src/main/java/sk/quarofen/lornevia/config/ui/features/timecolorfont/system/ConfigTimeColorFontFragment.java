/*
 * Builds the time colour and font settings screen. The constructor sets up a lazily created
 * ConfigTimeColorFontViewModel, a view binding delegate and two activity result launchers.
 * onViewCreated then wires the bound rows: checkbox rows get TimeColorCheckedListener instances,
 * and five preference keys from the view model's WidgetFlows repository get fragment result
 * listeners. Eight clickable rows each feed a debounced click flow into a per-row handler object
 * tied to the view lifecycle. Every handler receives this fragment, so it can reach getBinding,
 * getViewModel and the launchers. onRestoreState passes the view model to the base class's
 * collectStateInScope.
 */
package sk.quarofen.lornevia.config.ui.features.timecolorfont.system;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.LifecycleOwnerKt;
import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.config.view.PreferenceColorTransparencyView;
import sk.quarofen.lornevia.config.view.PreferenceColorView;
import sk.quarofen.lornevia.config.view.PreferenceFontTimeView;

import app.clickaction2.ViewModelStoreLambda;
import app.config.colorfont.FragmentProviderLambda;
import app.config2.BaseConfigFragment;
import app.config2.TimeColorCheckedListener;
import app.config2.TimeColorFontBinder;
import app.config2.TimeColorFontCoroutine;
import app.config2.TimeColorFontHandler;
import app.config2.TimeColorFontPrefSync;
import app.config2.TimeColorFontResultListener;
import app.delegate.IntRangePref;
import app.res.LayoutIds;
import app.resources.StringResources;
import app.ui.binding.ViewProvider;
import app.ui.colorfont.ConfigTimeColorFontViewModel;
import app.util3.CommonUtils;
import app.vellenix.ConfigCoroutine;
import app.widget2.WidgetFlows;

import results.FragmentResults;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigTimeColorFontBinding;

public final class ConfigTimeColorFontFragment extends BaseConfigFragment {
    /**
     * Holds one property reference to the binding getter, filled in the static block; getBinding
     * passes it to the binding delegate as the property being read.
     */
    public static final KProperty[] bindingProperties;
    /**
     * Produces the FragmentConfigTimeColorFontBinding through TimeColorFontBinder.BINDER and is
     * read only through getBinding.
     */
    public final ViewBindingDelegate bindingDelegate;
    /** The font picker launcher (ConfigCoroutine kind 4 launches it). */
    public final ActivityResultLauncher fontPreference;
    /**
     * Lazy holder for the view model: nothing is created until getViewModel first calls getValue,
     * which then uses the store, factory and extras producers built in the constructor.
     */
    public final ViewModelLazy viewModelDelegate;
    /** The colour picker launcher shared by the three colour rows. */
    public final ActivityResultLauncher colorPickerLauncher;
    public final String analyticsScreenName;

    static {
        KProperty[] configItemArr = new KProperty[1];
        // The descriptor names the Kotlin getter getBinding and its return type, so the reference
        // describes the same binding property that getBinding reads.
        PropertyReference1Impl binding = new PropertyReference1Impl(ConfigTimeColorFontFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigTimeColorFontBinding;", 0);
        configItemArr[0] = binding;
        bindingProperties = configItemArr;
    }

    public ConfigTimeColorFontFragment() {
        super(LayoutIds.fragment_config_time_color_font, StringResources.pref_025);

        // The view model owner comes from two chained ViewProvider objects; ownerLazy wraps the
        // second one and defers it until a producer below first needs the owner.
        ViewProvider ownerProvider = new ViewProvider(23, this);

        // LazyThreadSafetyMode.NONE does no locking, so this lazy may only be read from one
        // thread; here that is the fragment's main thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                        new ViewProvider(24, ownerProvider));

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ConfigTimeColorFontViewModel.class);

        // Store and extras producers share ownerLazy, so both the ViewModelStore and the creation
        // extras come from the same owner.
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 6);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 7);
        // The factory producer receives this fragment together with the same ownerLazy.
        FragmentProviderLambda factoryProducer = new FragmentProviderLambda(26, this, ownerLazy);

        // Argument order follows the AndroidX ViewModelLazy constructor: class, store producer,
        // factory producer, then extras producer.
        ViewModelLazy viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        viewModelDelegate = viewModelLazy;
        bindingDelegate = FragmentViewBindingKt.viewBinding(this, TimeColorFontBinder.BINDER);

        analyticsScreenName = "TimeColorAndFont";

        // registerForActivityResult must run before the fragment reaches CREATED, and calling it
        // from the constructor ensures that; registering later makes AndroidX throw
        // IllegalStateException. Result listener kind 1 handles what the colour picker returns.
        colorPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TimeColorFontResultListener(this, 1));

        // The font picker's result goes to kind 0 of the same listener class, so the two launchers
        // differ only in that index.
        fontPreference = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TimeColorFontResultListener(this, 0));
    }

    @Override
    public final String getAnalyticsScreenName() {
        return analyticsScreenName;
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        // Calling getViewModel here triggers the lazy lookup if it has not happened yet; the base
        // class helper receives the model and a ConfigCoroutine of kind 3 bound to this fragment.
        collectStateInScope(getViewModel(), new ConfigCoroutine(
                this,
                null,
                3));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Each fragment result listener uses the name of a preference key as its request key. The
        // sources are cast to IntRangePref to reach that key, so a source of another type would
        // throw ClassCastException here.
        WidgetFlows repository = getViewModel().configTimeColorFontDepotRepository;
        // Results posted under the font size key's name go to handler kind 0; the other keys below
        // use kinds 2, 3, 4 and 5.
        FragmentResults.setResultListener(this, ((IntRangePref) repository.fontSizeSource).key.getName(), new TimeColorFontHandler(this, 0));

        // Checkbox listener kinds 0 to 3 go to the second, fourth, third and first checkbox rows
        // in that order, so each row has its own index.
        getBinding().secondCheckPreference.setOnCheckedChangeListener(new TimeColorCheckedListener(this, 0));

        FragmentResults.setResultListener(this, ((IntRangePref) repository.fontWeightSource).key.getName(), new TimeColorFontHandler(this, 2));

        getBinding().fourthCheckPreference.setOnCheckedChangeListener(new TimeColorCheckedListener(this, 1));

        getBinding().thirdCheckPreference.setOnCheckedChangeListener(new TimeColorCheckedListener(this, 2));

        getBinding().checkPreference.setOnCheckedChangeListener(new TimeColorCheckedListener(this, 3));

        FragmentResults.setResultListener(this, ((IntRangePref) repository.widgetSourceOne).key.getName(), new TimeColorFontHandler(this, 3));

        FragmentResults.setResultListener(this, ((IntRangePref) repository.shapeFlow).key.getName(), new TimeColorFontHandler(this, 4));

        FragmentResults.setResultListener(this, ((IntRangePref) repository.textFlow).key.getName(), new TimeColorFontHandler(this, 5));

        // Each preference view reacts to clicks throttled to 250 ms while the view lifecycle is active.
        PreferenceFontTimeView fontTimeView = getBinding().fontTimePreference;
        LifecycleOwner owner = getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        // debounce emits a click only after 250 ms pass with no newer one. For example, three taps
        // 100 ms apart give a single emission 250 ms after the last tap.
        Flow debounced = FlowKt.debounce(CommonUtils.asFlow(fontTimeView), 250L);
        ConfigCoroutine fontPreferenceCoroutine =
            new ConfigCoroutine(fontTimeView, null, this, 4);
        Flow handledClicks = FlowKt.onEach(debounced, fontPreferenceCoroutine);
        // flowWithLifecycle cancels collection when the view lifecycle drops below STARTED and
        // restarts it when the lifecycle returns, so clicks are handled only while the screen is
        // started.
        Flow lifecycleFlow = FlowExtKt.flowWithLifecycle(handledClicks, owner.getLifecycle(), Lifecycle.State.STARTED);
        // The collector runs in the view lifecycle's scope, so it ends when the view is destroyed;
        // a new view gets fresh collectors from the next onViewCreated.
        FlowKt.launchIn(lifecycleFlow, LifecycleKt.getCoroutineScope(owner.getLifecycle()));

        PreferenceColorView colorView = getBinding().colorPreference;
        LifecycleOwner colorOwner = getViewLifecycleOwner();
        Flow colorDebounced = FlowKt.debounce(CommonUtils.asFlow(colorView), 250L);

        // Colour rows use TimeColorFontCoroutine with kinds 0, 1 and 2 for the first, second and
        // third colour preference.
        TimeColorFontCoroutine colorPreferenceCoroutine = new TimeColorFontCoroutine(colorView, null, this, 0);

        Flow colorClicks = FlowKt.onEach(colorDebounced,
            colorPreferenceCoroutine);
        Flow colorLifecycleFlow =
            FlowExtKt.flowWithLifecycle(colorClicks,
            colorOwner.getLifecycle(), Lifecycle.State.STARTED);

        FlowKt.launchIn(colorLifecycleFlow,
        LifecycleKt.getCoroutineScope(colorOwner.getLifecycle()));

        PreferenceColorTransparencyView transparencyView = getBinding().colorTransparencyPreference;
        LifecycleOwner transparencyOwner = getViewLifecycleOwner();

        Flow transparencyDebounced = FlowKt.debounce(CommonUtils.asFlow(transparencyView), 250L);
        // The transparency row uses ConfigCoroutine kind 5, and the font row above uses kind 4.
        ConfigCoroutine transparencyPreferenceCoroutine =
            new ConfigCoroutine(transparencyView, null, this, 5);

        Flow transparencyClicks = FlowKt.onEach(transparencyDebounced,
            transparencyPreferenceCoroutine);

        Flow transparencyLifecycleFlow = FlowExtKt.flowWithLifecycle(transparencyClicks,
        transparencyOwner.getLifecycle(), Lifecycle.State.STARTED);

        FlowKt.launchIn(transparencyLifecycleFlow, LifecycleKt.getCoroutineScope(transparencyOwner.getLifecycle()));

        PreferenceClickView clickView = getBinding().clickPreference;
        LifecycleOwner clickOwner = getViewLifecycleOwner();
        Flow clickDebounced = FlowKt.debounce(CommonUtils.asFlow(clickView), 250L);

        // Click rows use TimeColorFontPrefSync with kinds 0 to 3 for the first, fourth, second and
        // third click preference in turn.
        TimeColorFontPrefSync clickPreferenceCoroutine =
            new TimeColorFontPrefSync(clickView, null, this, 0);

        Flow clickClicks = FlowKt.onEach(clickDebounced, clickPreferenceCoroutine);

        Flow clickLifecycleFlow = FlowExtKt.flowWithLifecycle(clickClicks, clickOwner.getLifecycle(), Lifecycle.State.STARTED);

        FlowKt.launchIn(clickLifecycleFlow, LifecycleKt.getCoroutineScope(clickOwner.getLifecycle()));

        PreferenceColorView secondColorView = getBinding().secondColorPreference;
        LifecycleOwner secondColorOwner = getViewLifecycleOwner();
        Flow secondColorDebounced = FlowKt.debounce(CommonUtils.asFlow(secondColorView), 250L);

        TimeColorFontCoroutine secondColorCoroutine =
            new TimeColorFontCoroutine(secondColorView, null, this, 1);

        Flow secondColorClicks = FlowKt.onEach(secondColorDebounced, secondColorCoroutine);

        Flow secondColorLifecycleFlow = FlowExtKt.flowWithLifecycle(secondColorClicks, secondColorOwner.getLifecycle(), Lifecycle.State.STARTED);

        FlowKt.launchIn(secondColorLifecycleFlow, LifecycleKt.getCoroutineScope(secondColorOwner.getLifecycle()));

        PreferenceColorView thirdColorView = getBinding().thirdColorPreference;
        LifecycleOwner thirdColorOwner = getViewLifecycleOwner();
        Flow thirdColorDebounced = FlowKt.debounce(CommonUtils.asFlow(thirdColorView), 250L);

        TimeColorFontCoroutine thirdColorCoroutine = new TimeColorFontCoroutine(thirdColorView, null, this, 2);

        Flow thirdColorClicks = FlowKt.onEach(thirdColorDebounced, thirdColorCoroutine);

        Flow thirdColorLifecycleFlow = FlowExtKt.flowWithLifecycle(thirdColorClicks, thirdColorOwner.getLifecycle(), Lifecycle.State.STARTED);

        FlowKt.launchIn(thirdColorLifecycleFlow, LifecycleKt.getCoroutineScope(thirdColorOwner.getLifecycle()));

        PreferenceClickView fourthClickView = getBinding().fourthClickPreference;
        LifecycleOwner fourthClickOwner = getViewLifecycleOwner();
        Flow fourthClickDebounced = FlowKt.debounce(CommonUtils.asFlow(fourthClickView), 250L);

        TimeColorFontPrefSync fourthClickSync = new TimeColorFontPrefSync(fourthClickView, null, this, 1);

        Flow fourthClicks = FlowKt.onEach(fourthClickDebounced, fourthClickSync);

        Flow fourthClickLifecycleFlow = FlowExtKt.flowWithLifecycle(fourthClicks, fourthClickOwner.getLifecycle(), Lifecycle.State.STARTED);

        FlowKt.launchIn(fourthClickLifecycleFlow, LifecycleKt.getCoroutineScope(fourthClickOwner.getLifecycle()));

        PreferenceClickView secondClickView = getBinding().secondClickPreference;
        LifecycleOwner secondClickOwner = getViewLifecycleOwner();
        Flow secondClickDebounced =
            FlowKt.debounce(
                CommonUtils.asFlow(secondClickView), 250L);

        TimeColorFontPrefSync prefSync = new TimeColorFontPrefSync(secondClickView, null, this, 2);

        Flow secondClicks = FlowKt.onEach(secondClickDebounced, prefSync);

        Flow secondClickLifecycleFlow = FlowExtKt.flowWithLifecycle(secondClicks, secondClickOwner.getLifecycle(), Lifecycle.State.STARTED);

        FlowKt.launchIn(secondClickLifecycleFlow, LifecycleKt.getCoroutineScope(secondClickOwner.getLifecycle()));

        PreferenceClickView thirdClickView = getBinding().thirdClickPreference;
        LifecycleOwner thirdClickOwner = getViewLifecycleOwner();
        Flow thirdClickDebounced = FlowKt.debounce(CommonUtils.asFlow(thirdClickView), 250L);

        TimeColorFontPrefSync thirdClickSync =
            new TimeColorFontPrefSync(thirdClickView, null, this, 3);

        Flow thirdClicks = FlowKt.onEach(thirdClickDebounced, thirdClickSync);

        // LifecycleOwnerKt.getLifecycleScope(owner) returns the same scope as
        // LifecycleKt.getCoroutineScope(owner.getLifecycle()) used by the rows above, so this row
        // behaves the same.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(thirdClicks, thirdClickOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(thirdClickOwner));
    }

    /**
     * Reads the binding through the delegate with the property reference from the static block;
     * the cast matches the type named in that reference's descriptor.
     */
    public final FragmentConfigTimeColorFontBinding getBinding() {
        KProperty property = bindingProperties[0];
        Object value = bindingDelegate.getValue(this, property);
        return (FragmentConfigTimeColorFontBinding) value;
    }

    /**
     * The first call creates or fetches the view model through the producers from the constructor;
     * ViewModelLazy caches it, so later calls return the same instance.
     */
    public final ConfigTimeColorFontViewModel getViewModel() {
        Object viewModel = viewModelDelegate.getValue();
        return (ConfigTimeColorFontViewModel) viewModel;
    }
}

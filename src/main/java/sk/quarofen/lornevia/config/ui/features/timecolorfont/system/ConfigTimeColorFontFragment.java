package sk.quarofen.lornevia.config.ui.features.timecolorfont.system;

import app.config.colorfont.FragmentProviderLambda;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.ui.colorfont.ConfigTimeColorFontViewModel;

import app.res.LayoutIds;

import kotlin.reflect.KProperty;

import delegates.ViewBindingProperty;

import app.vellenix.ConfigCoroutine;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import lifecycleflows.LifecycleFlows;

import screenbinding.TimeColorFontBinding;

import app.clickaction2.ViewModelStoreLambda;

import extensions.FragmentExtensions;

import app.ui.binding.ViewProvider;

import app.resources.StringResources;

import app.config2.BaseConfigFragment;
import app.config2.TimeColorCheckedListener;
import app.config2.TimeColorFontBinder;
import app.config2.TimeColorFontCoroutine;
import app.config2.TimeColorFontHandler;
import app.config2.TimeColorFontPrefSync;
import app.config2.TimeColorFontResultListener;

import app.flow.r_2;
import app.flow.s0_2;

import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.config.view.PreferenceColorTransparencyView;
import sk.quarofen.lornevia.config.view.PreferenceColorView;
import sk.quarofen.lornevia.config.view.PreferenceFontTimeView;

import viewflows.ViewFlows;

import androidx.lifecycle.LifecycleOwner;
import z3.y;

/**
 * Configuration screen for time color and font; binds the preference views to
 * ConfigTimeColorFontViewModel and to two result launchers.
 */
public final class ConfigTimeColorFontFragment extends BaseConfigFragment {
    /**
     * Holds a single descriptor, for the binding property; getBinding always reads element 0, so
     * that entry must stay first.
     */
    public static final KProperty[] $$delegatedProperties;
    public final ViewBindingProperty bindingDelegate;
    public final y fontPreference;
    public final ViewModelLazy viewModelDelegate;
    public final y timeColorPreference;
    public final String analyticsScreenName;

    static {
        KProperty[] configItemArr = new KProperty[1];
        PropertyReference1Impl binding = new PropertyReference1Impl(ConfigTimeColorFontFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigTimeColorFontBinding;");
        configItemArr[0] = binding;
        $$delegatedProperties = configItemArr;
    }

    public ConfigTimeColorFontFragment() {
        // Passes the layout and the screen title resource to the base class.
        super(LayoutIds.fragment_config_time_color_font, StringResources.pref_025);

        ViewProvider ownerProvider = new ViewProvider(23, this);

        Lazy ownerLazy = a.a_2.U(LazyThreadSafetyMode.NONE,
                        new ViewProvider(24, ownerProvider));

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ConfigTimeColorFontViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 6);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 7);
        FragmentProviderLambda factoryProducer = new FragmentProviderLambda(26, this, ownerLazy);

        // Nothing is created here; the view model is built on the first getValue, which happens in
        // onRestoreState or onViewCreated.
        ViewModelLazy viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        viewModelDelegate = viewModelLazy;
        bindingDelegate = FragmentExtensions.viewBinding(this, TimeColorFontBinder.BINDER);

        // Returned unchanged by getAnalyticsScreenName for every instance.
        analyticsScreenName = "TimeColorAndFont";

        // Both launchers use the same listener class; only the trailing 1 here and 0 for the font
        // launcher tells them apart.
        timeColorPreference = FragmentExtensions.registerLauncher(this, new TimeColorFontResultListener(this, 1));

        fontPreference = FragmentExtensions.registerLauncher(this, new TimeColorFontResultListener(this, 0));
    }

    @Override
    public final String getAnalyticsScreenName() {
        return analyticsScreenName;
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        // ConfigCoroutine index 3 is used here; the click handlers below use 4 and 5, so each
        // index appears once on this screen.
        collectStateInScope(getViewModel(), new ConfigCoroutine(
                this,
                null,
                3));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast throws ClassCastException if this item's source is not a p3.f_2; the same holds
        // for the second, fifth, sixth and seventh items below.
        FragmentExtensions.collectFlow(this, ((p3.f_2) getViewModel().preferences.firstItem.source).a, new TimeColorFontHandler(this, 0));

        // Checked listeners are indexed by view, not by position in this method: second gets 0,
        // fourth 1, third 2 and the plain check preference 3.
        getBinding().secondCheckPreference.setOnCheckedChangeListener(new TimeColorCheckedListener(this, 0));

        FragmentExtensions.collectFlow(this, ((p3.f_2) getViewModel().preferences.secondItem.source).a, new TimeColorFontHandler(this, 2));

        getBinding().fourthCheckPreference.setOnCheckedChangeListener(new TimeColorCheckedListener(this, 1));

        getBinding().thirdCheckPreference.setOnCheckedChangeListener(new TimeColorCheckedListener(this, 2));

        getBinding().checkPreference.setOnCheckedChangeListener(new TimeColorCheckedListener(this, 3));

        FragmentExtensions.collectFlow(this, ((p3.f_2) getViewModel().preferences.fifthItem.source).a, new TimeColorFontHandler(this, 3));

        FragmentExtensions.collectFlow(this, ((p3.f_2) getViewModel().preferences.sixthItem.source).a, new TimeColorFontHandler(this, 4));

        FragmentExtensions.collectFlow(this, ((p3.f_2) getViewModel().preferences.seventhItem.source).a, new TimeColorFontHandler(this, 5));

        // Each preference view reacts to clicks throttled to 250 ms while the view lifecycle is active.
        PreferenceFontTimeView fontTimeView = getBinding().fontTimePreference;
        LifecycleOwner owner = p();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        // Every click block below repeats this chain: clicks, the 250 ms throttle, an r_2 wrapper
        // around the handler, binding to owner.g(), then launch. Keep 250L the same in each block
        // so all rows share one interval.
        kotlinx.coroutines.flow.Flow debounced = s0_2.i(ViewFlows.clicks(fontTimeView), 250L);
        // Index 4 belongs to this view; the transparency view uses 5.
        ConfigCoroutine fontPreferenceCoroutine =
            new ConfigCoroutine(fontTimeView, null, this, 4);
        r_2 handledClicks = new r_2(debounced, fontPreferenceCoroutine, 3);
        kotlinx.coroutines.flow.Flow lifecycleFlow = w0_2.d(handledClicks, owner.g());
        s0_2.p(lifecycleFlow, w0_2.f(owner.g()));

        PreferenceColorView colorView = getBinding().colorPreference;
        LifecycleOwner colorOwner = p();
        kotlinx.coroutines.flow.Flow colorDebounced = s0_2.i(ViewFlows.clicks(colorView), 250L);

        // The color views share TimeColorFontCoroutine and differ only by index: 0 here, 1 for the
        // second and 2 for the third color view.
        TimeColorFontCoroutine colorPreferenceCoroutine = new TimeColorFontCoroutine(colorView, null, this, 0);

        r_2 colorClicks = new r_2(colorDebounced,
            colorPreferenceCoroutine, 3);
        kotlinx.coroutines.flow.Flow colorLifecycleFlow =
            w0_2.d(colorClicks,
            colorOwner.g());

        s0_2.p(colorLifecycleFlow,
        w0_2.f(colorOwner.g()));

        PreferenceColorTransparencyView transparencyView = getBinding().colorTransparencyPreference;
        LifecycleOwner transparencyOwner = p();

        kotlinx.coroutines.flow.Flow transparencyDebounced = s0_2.i(ViewFlows.clicks(transparencyView), 250L);
        ConfigCoroutine transparencyPreferenceCoroutine =
            new ConfigCoroutine(transparencyView, null, this, 5);

        r_2 transparencyClicks = new r_2(transparencyDebounced,
            transparencyPreferenceCoroutine, 3);

        kotlinx.coroutines.flow.Flow transparencyLifecycleFlow = w0_2.d(transparencyClicks,
        transparencyOwner.g());

        s0_2.p(transparencyLifecycleFlow, w0_2.f(transparencyOwner.g()));

        PreferenceClickView clickView = getBinding().clickPreference;
        LifecycleOwner clickOwner = p();
        kotlinx.coroutines.flow.Flow clickDebounced = s0_2.i(ViewFlows.clicks(clickView), 250L);

        // Click views share TimeColorFontPrefSync with indices 0 to 3 (this, fourth, second, third
        // click view), so a new click view needs an index not yet taken.
        TimeColorFontPrefSync clickPreferenceCoroutine =
            new TimeColorFontPrefSync(clickView, null, this, 0);

        r_2 clickClicks = new r_2(clickDebounced, clickPreferenceCoroutine, 3);

        kotlinx.coroutines.flow.Flow clickLifecycleFlow = w0_2.d(clickClicks, clickOwner.g());

        s0_2.p(clickLifecycleFlow, w0_2.f(clickOwner.g()));

        PreferenceColorView secondColorView = getBinding().secondColorPreference;
        LifecycleOwner secondColorOwner = p();
        kotlinx.coroutines.flow.Flow secondColorDebounced = s0_2.i(ViewFlows.clicks(secondColorView), 250L);

        TimeColorFontCoroutine secondColorCoroutine =
            new TimeColorFontCoroutine(secondColorView, null, this, 1);

        r_2 secondColorClicks = new r_2(secondColorDebounced, secondColorCoroutine, 3);

        kotlinx.coroutines.flow.Flow secondColorLifecycleFlow = w0_2.d(secondColorClicks, secondColorOwner.g());

        s0_2.p(secondColorLifecycleFlow, w0_2.f(secondColorOwner.g()));

        PreferenceColorView thirdColorView = getBinding().thirdColorPreference;
        LifecycleOwner thirdColorOwner = p();
        kotlinx.coroutines.flow.Flow thirdColorDebounced = s0_2.i(ViewFlows.clicks(thirdColorView), 250L);

        TimeColorFontCoroutine thirdColorCoroutine = new TimeColorFontCoroutine(thirdColorView, null, this, 2);

        r_2 thirdColorClicks = new r_2(thirdColorDebounced, thirdColorCoroutine, 3);

        kotlinx.coroutines.flow.Flow thirdColorLifecycleFlow = w0_2.d(thirdColorClicks, thirdColorOwner.g());

        s0_2.p(thirdColorLifecycleFlow, w0_2.f(thirdColorOwner.g()));

        PreferenceClickView fourthClickView = getBinding().fourthClickPreference;
        LifecycleOwner fourthClickOwner = p();
        kotlinx.coroutines.flow.Flow fourthClickDebounced = s0_2.i(ViewFlows.clicks(fourthClickView), 250L);

        TimeColorFontPrefSync fourthClickSync = new TimeColorFontPrefSync(fourthClickView, null, this, 1);

        r_2 fourthClicks = new r_2(fourthClickDebounced, fourthClickSync, 3);

        kotlinx.coroutines.flow.Flow fourthClickLifecycleFlow = w0_2.d(fourthClicks, fourthClickOwner.g());

        s0_2.p(fourthClickLifecycleFlow, w0_2.f(fourthClickOwner.g()));

        PreferenceClickView secondClickView = getBinding().secondClickPreference;
        LifecycleOwner secondClickOwner = p();
        kotlinx.coroutines.flow.Flow secondClickDebounced =
            s0_2.i(
                ViewFlows.clicks(secondClickView), 250L);

        TimeColorFontPrefSync prefSync = new TimeColorFontPrefSync(secondClickView, null, this, 2);

        r_2 secondClicks = new r_2(secondClickDebounced, prefSync, 3);

        kotlinx.coroutines.flow.Flow secondClickLifecycleFlow = w0_2.d(secondClicks, secondClickOwner.g());

        s0_2.p(secondClickLifecycleFlow, w0_2.f(secondClickOwner.g()));

        PreferenceClickView thirdClickView = getBinding().thirdClickPreference;
        LifecycleOwner thirdClickOwner = p();
        kotlinx.coroutines.flow.Flow thirdClickDebounced = s0_2.i(ViewFlows.clicks(thirdClickView), 250L);

        TimeColorFontPrefSync thirdClickSync =
            new TimeColorFontPrefSync(thirdClickView, null, this, 3);

        r_2 thirdClicks = new r_2(thirdClickDebounced, thirdClickSync, 3);

        // The last pipeline is started through LifecycleFlows.launchIn with the owner, not through
        // s0_2.p.
        LifecycleFlows.launchIn(thirdClickOwner, w0_2.d(thirdClicks, thirdClickOwner.g()));
    }

    /**
     * Reads the delegate with descriptor 0; the cast throws ClassCastException if the delegate
     * yields any other binding type.
     */
    public final TimeColorFontBinding getBinding() {
        KProperty property = ConfigTimeColorFontFragment.$$delegatedProperties[0];
        Object value = bindingDelegate.getValue(this, property);

        return (TimeColorFontBinding) value;
    }

    /**
     * The cast holds because the lazy was built for ConfigTimeColorFontViewModel in the
     * constructor.
     */
    public final ConfigTimeColorFontViewModel getViewModel() {
        Object viewModel = viewModelDelegate.getValue();
        return (ConfigTimeColorFontViewModel) viewModel;
    }
}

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

/**
 * Configuration screen for time color and font; binds the preference views to
 * ConfigTimeColorFontViewModel and to two result launchers.
 */
public final class ConfigTimeColorFontFragment extends BaseConfigFragment {
    /**
     * Holds a single descriptor, for the binding property; getBinding always reads element 0, so
     * that entry must stay first.
     */
    public static final KProperty[] bindingProperties;
    public final ViewBindingDelegate bindingDelegate;
    /** The font picker launcher (ConfigCoroutine kind 4 launches it). */
    public final ActivityResultLauncher fontPreference;
    public final ViewModelLazy viewModelDelegate;
    /** The colour picker launcher shared by the three colour rows. */
    public final ActivityResultLauncher colorPickerLauncher;
    public final String analyticsScreenName;

    static {
        KProperty[] configItemArr = new KProperty[1];
        PropertyReference1Impl binding = new PropertyReference1Impl(ConfigTimeColorFontFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigTimeColorFontBinding;", 0);
        configItemArr[0] = binding;
        bindingProperties = configItemArr;
    }

    public ConfigTimeColorFontFragment() {
        // Passes the layout and the screen title resource to the base class.
        super(LayoutIds.fragment_config_time_color_font, StringResources.pref_025);

        ViewProvider ownerProvider = new ViewProvider(23, this);

        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewProvider(24, ownerProvider));

        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 6);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 7);
        FragmentProviderLambda factoryProducer = new FragmentProviderLambda(26, this, ownerLazy);

        // Nothing is created here; the view model is built on the first getValue, which happens in
        // onRestoreState or onViewCreated.
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConfigTimeColorFontViewModel.class), storeProducer, factoryProducer, extrasProducer);
        bindingDelegate = FragmentViewBindingKt.viewBinding(this, TimeColorFontBinder.BINDER);

        // Returned unchanged by getAnalyticsScreenName for every instance.
        analyticsScreenName = "TimeColorAndFont";

        // Both launchers use the same listener class; only the trailing 1 here and 0 for the font
        // launcher tells them apart.
        colorPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TimeColorFontResultListener(this, 1));

        fontPreference = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TimeColorFontResultListener(this, 0));
    }

    @Override
    public final String getAnalyticsScreenName() {
        return analyticsScreenName;
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        // ConfigCoroutine index 3 is used here; the click handlers below use 4 and 5, so each
        // index appears once on this screen.
        collectStateInScope(getViewModel(), new ConfigCoroutine(this, null, 3));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        WidgetFlows repository = getViewModel().configTimeColorFontDepotRepository;
        FragmentConfigTimeColorFontBinding binding = getBinding();

        // The range dialogs answer under their preference keys: transparency (handler 0), outlines
        // width (2), shadow radius (3), shadow offset X (4) and Y (5).
        FragmentResults.setResultListener(this, ((IntRangePref) repository.fontSizeSource).key.getName(), new TimeColorFontHandler(this, 0));

        // Checked listener kinds by the pref they write: 0 shadow, 1 custom shadow colour, 2
        // outlines, 3 outlines shadow.
        binding.configTimeOutlinesEnablePref.setOnCheckedChangeListener(new TimeColorCheckedListener(this, 2));

        FragmentResults.setResultListener(this, ((IntRangePref) repository.fontWeightSource).key.getName(), new TimeColorFontHandler(this, 2));

        binding.configTimeShadowEnablePref.setOnCheckedChangeListener(new TimeColorCheckedListener(this, 0));

        binding.configTimeOutlinesShadowEnablePref.setOnCheckedChangeListener(new TimeColorCheckedListener(this, 3));

        binding.configTimeCustomShadowEnablePref.setOnCheckedChangeListener(new TimeColorCheckedListener(this, 1));

        FragmentResults.setResultListener(this, ((IntRangePref) repository.widgetSourceOne).key.getName(), new TimeColorFontHandler(this, 3));

        FragmentResults.setResultListener(this, ((IntRangePref) repository.shapeFlow).key.getName(), new TimeColorFontHandler(this, 4));

        FragmentResults.setResultListener(this, ((IntRangePref) repository.textFlow).key.getName(), new TimeColorFontHandler(this, 5));

        // Each preference view reacts to clicks debounced to 250 ms while the view lifecycle is
        // started. ConfigCoroutine 4 opens the font picker, 5 the transparency range dialog.
        launchClicks(binding.configTimeFontPref, new ConfigCoroutine(binding.configTimeFontPref, null, this, 4));

        // The color views share TimeColorFontCoroutine and differ only by index: 0 time colour, 1
        // outlines colour and 2 custom shadow colour.
        launchClicks(binding.configTimeColorPref, new TimeColorFontCoroutine(binding.configTimeColorPref, null, this, 0));

        launchClicks(binding.configTimeColorTransparencyPref, new ConfigCoroutine(binding.configTimeColorTransparencyPref, null, this, 5));

        // Click views share TimeColorFontPrefSync with indices 0 to 3 (outlines width, shadow
        // radius, shadow offset X, shadow offset Y).
        launchClicks(binding.configTimeOutlinesWidthPref, new TimeColorFontPrefSync(binding.configTimeOutlinesWidthPref, null, this, 0));

        launchClicks(binding.configTimeOutlinesColorPref, new TimeColorFontCoroutine(binding.configTimeOutlinesColorPref, null, this, 1));

        launchClicks(binding.configTimeShadowColorPref, new TimeColorFontCoroutine(binding.configTimeShadowColorPref, null, this, 2));

        launchClicks(binding.configTimeShadowRadiusPref, new TimeColorFontPrefSync(binding.configTimeShadowRadiusPref, null, this, 1));

        launchClicks(binding.configTimeShadowOffsetXPref, new TimeColorFontPrefSync(binding.configTimeShadowOffsetXPref, null, this, 2));

        launchClicks(binding.configTimeShadowOffsetYPref, new TimeColorFontPrefSync(binding.configTimeShadowOffsetYPref, null, this, 3));
    }

    private void launchClicks(View clickView, Function2 handler) {
        LifecycleOwner owner = getViewLifecycleOwner();
        FlowKt.launchIn(
            FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(clickView), 250L), handler), owner.getLifecycle(), Lifecycle.State.STARTED),
            LifecycleKt.getCoroutineScope(owner.getLifecycle())
        );
    }

    /**
     * Reads the delegate with descriptor 0; the cast throws ClassCastException if the delegate
     * yields any other binding type.
     */
    public final FragmentConfigTimeColorFontBinding getBinding() {
        KProperty property = bindingProperties[0];
        Object value = bindingDelegate.getValue(this, property);
        return (FragmentConfigTimeColorFontBinding) value;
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

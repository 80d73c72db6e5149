/*
 * The AM/PM settings screen. A view model's state stream fills the rows of the bound layout, and
 * user input goes back into prefs held by the view model's TorteVioHolder. The four switches write
 * their prefs directly. The letter-case and position rows open an enum dialog, four numeric rows
 * open a range dialog, and two colour rows launch the colour picker activity. Dialog answers come
 * back as fragment results under the pref key names that onViewCreated listens on, so the key
 * passed when navigating must equal the listening key. Every click handler first reads
 * currentParameters() and does nothing while it is null.
 */
package sk.quarofen.lornevia.config.ui.features.ampmsettings.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowKt;

import ampm.settings.AmPmEnumDialogArgs;
import ampm.settings.InjectableFragmentBase;

import app.clickaction2.ViewModelStoreLambda;
import app.config.colorfont.ConfigFunctionAdapter;
import app.config.colorfont.FragmentProviderLambda;
import app.configstate.ConfigDataViewModel;
import app.configstate.ConfigViewModelState;
import app.date.format.DisplayPosition;
import app.date.format.TextCase;
import app.delegate.IntRangePref;
import app.fontpicker5.LazyBindingProvider;
import app.model.format.ColorAndTransparency;
import app.res.LayoutIds;
import app.resources.StringResources;
import app.util.AppUtils;
import app.util3.CommonUtils;

import lannorio.ClockStringResources;

import config.ampm.MelvaLinParameters;
import melvalin.MelvaLinParametersViewModel;

import results.FragmentResults;

import sk.quarofen.SimpleLorneViaWidget.R;
import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;
import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigAmpmParametersBinding;

import tortevio.TorteVioHolder;

/**
 * AM/PM settings screen, the concrete class of InjectableFragmentBase. Its body is not in the
 * decompiled sources; it is written after the sibling screens (time/date colour): the loaded
 * MelvaLinParameters drive the rows, switches write TorteVioHolder's prefs, colour rows open the
 * colour picker (answers through ConfigFunctionAdapter 8), range rows the range dialog and the
 * letter case / position rows the enum dialog, whose answers come back under the pref keys.
 */
public final class MelvaLinParametersFragment extends InjectableFragmentBase {
    /**
     * The single property reference that getBinding hands to the binding delegate. Index 0 is its
     * only entry.
     */
    public static final KProperty[] bindingProperties = {new PropertyReference1Impl(MelvaLinParametersFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigAmpmParametersBinding;", 0)};
    /**
     * Returned unchanged by getAnalyticsScreenName.
     */
    public final String analyticsScreenName = "AmPmParameters";
    public final ViewModelLazy viewModel;
    /**
     * Builds FragmentConfigAmpmParametersBinding from the fragment's view through bind. getBinding
     * reads it through this delegate, so it is meant for use while the view exists.
     */
    public final ViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, view -> FragmentConfigAmpmParametersBinding.bind((View) view));
    /** The colour picker of the two colour rows; its answer names the pref key it edited. */
    public final ActivityResultLauncher colorPickerLauncher;

    public MelvaLinParametersFragment() {
        // The layout to inflate and the toolbar title resource go to the base class.
        super(LayoutIds.fragment_config_ampm_parameters, Integer.valueOf(R.string.settings_ampm_title));
        LazyBindingProvider ownerProducer = new LazyBindingProvider(8, this);
        // LazyThreadSafetyMode.NONE computes the owner once with no locking, so it must only be
        // read from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyBindingProvider(9, ownerProducer));
        // Created on the first getViewModel call, using the lazily resolved owner for its store
        // and factory.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MelvaLinParametersViewModel.class), new ViewModelStoreLambda(ownerLazy, 26), new FragmentProviderLambda(29, this, ownerLazy), new ViewModelStoreLambda(ownerLazy, 27));
        // Registering in the constructor satisfies the AndroidX rule that result launchers be
        // registered before the fragment is started.
        this.colorPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            ActivityResult activityResult = (ActivityResult) result;
            // Both the result code and the data intent go to handleResult, which passes what it
            // parses to the adapter.
            ColorPickerActivity.handleResult(activityResult.getResultCode(), activityResult.getData(), new ConfigFunctionAdapter(8, this));
        });
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.analyticsScreenName;
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        // Runs for each state the view model emits.
        collectStateInScope(getViewModel(), (Function2<Object, Object, Object>) (state, continuation) -> {
            MelvaLinParameters data = (MelvaLinParameters) ConfigDataViewModel.extractData((ConfigViewModelState) state);
            // When extractData gives null, the rows keep whatever they showed last.
            if (data != null) {
                showParameters(data);
            }
            return Unit.INSTANCE;
        });
    }

    /** Shows the loaded values; rows below a switch follow it, as on the time/date screens. */
    private void showParameters(MelvaLinParameters data) {
        FragmentConfigAmpmParametersBinding binding = getBinding();
        ClockStringResources strings = getViewModel().navigationService;
        boolean shown = data.showAMPM;
        // If shown is false, the letter-case, position and custom-style rows are greyed out but
        // still show their stored subtitle and check state.
        binding.melvaLinParamEnablePref.setChecked(shown);
        binding.melvaLinParamLettercasePref.setEnabled(shown);
        // The subtitle is picked by enum ordinal, so the string array must list the cases in
        // TextCase order. For example, ordinal 1 shows the array's second entry. A shorter array
        // throws ArrayIndexOutOfBoundsException.
        binding.melvaLinParamLettercasePref.setSubtitle(((String[]) strings.amPmLetterCases.getValue())[data.ampmLetterCase.ordinal()]);
        binding.melvaLinParamPositionPref.setEnabled(shown);
        binding.melvaLinParamPositionPref.setSubtitle(((String[]) strings.amPmPositions.getValue())[data.ampmPosition.ordinal()]);
        binding.melvaLinParamEnableCustomPref.setEnabled(shown);
        // The switch shows the stored choice ampmEnableCustom, while the rows below are enabled by
        // the separate flag ampmCustomEnabled.
        binding.melvaLinParamEnableCustomPref.setChecked(data.ampmEnableCustom);
        // The custom style rows apply while AM/PM is shown and the custom style is on.
        boolean custom = data.ampmCustomEnabled;
        ColorAndTransparency colorAndTransparency = data.ampmColorAndTransparency;
        binding.melvaLinColorPref.setEnabled(custom);
        binding.melvaLinColorPref.setColorPreview(colorAndTransparency.color);
        binding.melvaLinColorTransparencyPref.setEnabled(custom);
        binding.melvaLinColorTransparencyPref.setColorTransparencyPreview(colorAndTransparency.color, colorAndTransparency.transparency);
        binding.melvaLinParamEnableShadowPref.setEnabled(custom);
        binding.melvaLinParamEnableShadowPref.setChecked(data.ampmEnableShadow);
        // The shadow rows follow the shadow in effect (custom style on and shadow on).
        boolean shadow = data.ampmShadowEnabled;
        binding.melvaLinShadowRadiusPref.setEnabled(shadow);
        binding.melvaLinShadowOffsetXPref.setEnabled(shadow);
        binding.melvaLinShadowOffsetYPref.setEnabled(shadow);
        binding.melvaLinParamEnableCustomShadowPref.setEnabled(shadow);
        binding.melvaLinParamEnableCustomShadowPref.setChecked(data.ampmEnableCustomShadowColor);
        // This colour row follows its own flag, ampmCustomShadowColorEnabled, rather than the
        // shadow flag above.
        binding.melvaLinCustomShadowColorPref.setEnabled(data.ampmCustomShadowColorEnabled);
        binding.melvaLinCustomShadowColorPref.setColorPreview(data.ampmCustomShadowColor);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentConfigAmpmParametersBinding binding = getBinding();
        TorteVioHolder depot = getViewModel().depotRepository;

        // The switches are not debounced: each change writes its pref at once.
        binding.melvaLinParamEnablePref.setOnCheckedChangeListener((button, checked) -> depot.showAmPm.set(checked));
        binding.melvaLinParamEnableCustomPref.setOnCheckedChangeListener((button, checked) -> depot.enableCustomAmPm.set(checked));
        binding.melvaLinParamEnableShadowPref.setOnCheckedChangeListener((button, checked) -> depot.showAmPmShadow.set(checked));
        binding.melvaLinParamEnableCustomShadowPref.setOnCheckedChangeListener((button, checked) -> depot.useCustomAmPmShadowColor.set(checked));

        // The dialogs answer under the pref keys: the enum dialogs with the chosen position, the
        // range dialogs with the chosen value.
        FragmentResults.setResultListener(this, depot.ampmLetterCase.key.getName(), which -> {
            // The dialog answers with the tapped position in the items list. Because that list is
            // in TextCase order, the position indexes values() directly; a position outside that
            // range throws.
            depot.ampmLetterCase.set(TextCase.values()[(Integer) which]);
            return Unit.INSTANCE;
        });
        FragmentResults.setResultListener(this, depot.ampmPosition.key.getName(), which -> {
            depot.ampmPosition.set(DisplayPosition.values()[(Integer) which]);
            return Unit.INSTANCE;
        });
        // Each range pref listens under its own key name, the same name openRange passes as the
        // dialog's result key.
        listenForRange(depot.ampmColorTransparency);
        listenForRange(depot.ampmShadowRadius);
        listenForRange(depot.ampmShadowOffsetX);
        listenForRange(depot.ampmShadowOffsetY);

        launchClicks(binding.melvaLinParamLettercasePref, () -> {
            MelvaLinParameters data = currentParameters();
            if (data != null) {
                String[] items = (String[]) getViewModel().navigationService.amPmLetterCases.getValue();
                // Enum dialog arguments are the title, the result key to answer under, the labels,
                // and the currently stored index to preselect.
                AppUtils.navigateToFragment(this, new AmPmEnumDialogArgs(StringResources.pref_amPmLetterCase, depot.ampmLetterCase.key.getName(), items, data.ampmLetterCase.ordinal()), null);
            }
        });
        launchClicks(binding.melvaLinParamPositionPref, () -> {
            MelvaLinParameters data = currentParameters();
            if (data != null) {
                String[] items = (String[]) getViewModel().navigationService.amPmPositions.getValue();
                AppUtils.navigateToFragment(this, new AmPmEnumDialogArgs(R.string.settings_ampm_position_title, depot.ampmPosition.key.getName(), items, data.ampmPosition.ordinal()), null);
            }
        });
        launchClicks(binding.melvaLinColorPref, () -> {
            MelvaLinParameters data = currentParameters();
            if (data != null) {
                // The pref key goes with the picker intent, so the result handler knows which of
                // the two colour prefs to update.
                openColorPicker(depot.ampmColor.key.getName(), R.string.settings_ampm_color_title, data.ampmColorAndTransparency.color);
            }
        });
        launchClicks(binding.melvaLinCustomShadowColorPref, () -> {
            MelvaLinParameters data = currentParameters();
            if (data != null) {
                openColorPicker(depot.ampmShadowColor.key.getName(), R.string.settings_ampm_shadow_color_title, data.ampmCustomShadowColor);
            }
        });
        launchClicks(binding.melvaLinColorTransparencyPref, () -> {
            MelvaLinParameters data = currentParameters();
            if (data != null) {
                // Transparency is edited in the range dialog, starting from the stored
                // transparency, not in the colour picker.
                openRange(StringResources.pref_113, depot.ampmColorTransparency, data.ampmColorAndTransparency.transparency);
            }
        });
        launchClicks(binding.melvaLinShadowRadiusPref, () -> {
            MelvaLinParameters data = currentParameters();
            if (data != null) {
                openRange(StringResources.pref_101, depot.ampmShadowRadius, data.ampmShadowRadius);
            }
        });
        launchClicks(binding.melvaLinShadowOffsetXPref, () -> {
            MelvaLinParameters data = currentParameters();
            if (data != null) {
                openRange(StringResources.pref_103, depot.ampmShadowOffsetX, data.ampmShadowOffsetX);
            }
        });
        launchClicks(binding.melvaLinShadowOffsetYPref, () -> {
            MelvaLinParameters data = currentParameters();
            if (data != null) {
                openRange(StringResources.pref_105, depot.ampmShadowOffsetY, data.ampmShadowOffsetY);
            }
        });
    }

    private MelvaLinParameters currentParameters() {
        // A snapshot of the view model's current data. It is null until data has loaded.
        return (MelvaLinParameters) getViewModel().currentData();
    }

    private void listenForRange(IntRangePref pref) {
        FragmentResults.setResultListener(this, pref.key.getName(), value -> {
            // The result value is stored unchanged.
            pref.set((Integer) value);
            return Unit.INSTANCE;
        });
    }

    private void openRange(int titleRes, IntRangePref pref, int lastValue) {
        // Navigates with arguments built from the title, the result key, the starting value and
        // the pref's defaults.
        AppUtils.navigateToFragment(this, ClockStringResources.createColorPreference(titleRes, pref.key.getName(), lastValue, pref.defaults), null);
    }

    private void openColorPicker(String key, int titleRes, int color) {
        Intent intent = getViewModel().navigationService.createColorPickerIntent(key, titleRes, color);
        colorPickerLauncher.launch(intent);
        // Called right after launch so the fade animations apply to this activity transition.
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** Clicks of the row, debounced to 250 ms, handled while the view lifecycle is started. */
    private void launchClicks(View row, Runnable action) {
        // getViewLifecycleOwner throws when there is no view, so this must run from onViewCreated
        // or later.
        LifecycleOwner owner = getViewLifecycleOwner();
        Function2<Object, Object, Object> handler = (click, continuation) -> {
            action.run();
            return Unit.INSTANCE;
        };
        // With debounce, a click only gets through after 250 ms with no further click on the same
        // row. For example, taps at 0 ms and 100 ms run the action once, at about 350 ms.
        // Collection pauses below STARTED and ends with the scope of the view lifecycle.
        FlowKt.launchIn(
            FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(row), 250L), handler), owner.getLifecycle(), Lifecycle.State.STARTED),
            LifecycleKt.getCoroutineScope(owner.getLifecycle())
        );
    }

    public final FragmentConfigAmpmParametersBinding getBinding() {
        return (FragmentConfigAmpmParametersBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * The first call creates the view model; later calls return the same instance.
     */
    public final MelvaLinParametersViewModel getViewModel() {
        return (MelvaLinParametersViewModel) this.viewModel.getValue();
    }
}

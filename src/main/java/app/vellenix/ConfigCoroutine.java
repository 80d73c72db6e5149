/*
 * One SuspendLambda class serves as many coroutine bodies, and invokeSuspend picks the body by
 * kind. A caller keeps an instance as a template. Each invoke calls create, which builds a fresh
 * instance with the same kind and captured object and, for state kinds, stores the emitted value
 * in argument; invoke then runs invokeSuspend on that copy at once. No body suspends, so each
 * returns its result directly: Unit for the screen bodies, a typeface or null for kind 21, and a
 * parsed backup or null for kinds 22 and 23. The screen bodies update views, open activities or
 * dialogs, or replace a view model's state through compare-and-set loops.
 */
package app.vellenix;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;

import app.analytics2.FirebaseEventLogger;
import app.backup3.BackupService;
import app.background2.PredefinedFonts;
import app.clock.config.ConfigTimeColorFont;
import app.configstate.ConfigDataViewModel;
import app.configstate.ConfigViewModelState;
import app.date.format.ClickSlot;
import app.date.format.ConfigurationDataReadAloud;
import app.date.format.FontConfiguration;
import app.date.format.FontDownloadable;
import app.date.format.FontFromCardLegacy;
import app.date.format.FontFromCardScoped;
import app.date.format.FontPredefined;
import app.delegate.PersistedPref;
import app.helpers.WidgetHelpers;
import app.log.AppLogHolder;
import app.log.Logger2;
import app.model.format.ColorAndTransparency;
import app.model.format.TimeClockFormatInputs;
import app.readaloud.config.ConfigReadAloudEvents;
import app.readaloud.config.ShowLocaleListPicker;
import app.readaloud.ReadAloudConfig;
import app.readaloud2.ReadAloudViewModel;
import app.resources.StringResources;
import screensaver.data.ScreenSaverClock;
import app.screensaver2.ScreenSaverViewModel;
import app.timeparams.TimeParametersViewModel;
import app.ui.colorfont.ConfigTimeColorFontViewModel;
import app.util.AppUtils;

import backup5.BackupDataSet;

import config.time.ConfigTimeParameters;

import helpers2.ContextUtilsKt;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import kotlinx.coroutines.flow.MutableStateFlow;

import readaloud.ReadAloudConfigFragment;

import screensaver.ui.ScreenSaverConfigEvents;
import screensaver.ui.ShowScreenSaverClockSizePickerDialog;

import services.FontIntentFactory;

import sk.quarofen.lornevia.alretia.features.appbatteryoptimization.system.AppBatteryOptimizationGuideFragment;
import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;
import sk.quarofen.lornevia.base.font.PredefinedTypefaces;
import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigTimeColorFontBinding;
import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigTimeParametersBinding;
import sk.quarofen.lornevia.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;
import sk.quarofen.lornevia.config.ui.features.timesettings.system.ConfigTimeParametersFragment;
import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity;
import sk.quarofen.lornevia.screensaver.ui.features.config.system.ScreenSaverConfigFragment;

/**
 * Suspend lambdas of several screens and of BackupService in one class; {@link #kind} selects the
 * body. State kinds (1 read aloud events, 3 time colour and font, 14 time parameters) get the
 * emitted value in argument; click kinds (4 time font, 5 time transparency, 15 app battery guide,
 * 20 screensaver clock size) keep the clicked view in argument; the BackupService kinds (21
 * predefined typeface, 22 backup DocumentFile, 23 backup content Uri) run on its IO dispatcher with
 * the font or file in argument.
 */
public final class ConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Decides both how create copies the instance and which body invokeSuspend runs. create treats
     * any unlisted kind as a click kind, and invokeSuspend then rejects it.
     */
    public final int kind;
    /** The emitted value (state kinds), the clicked view (click kinds) or the font/file to read. */
    public Object argument;
    /** The owning fragment, or the BackupService. */
    public final Object captured;

    /** State kinds: the emitted value is put in argument by create. */
    public ConfigCoroutine(Object owner, Continuation continuation, int kind) {
        // Arity 2 matches the two arguments invoke receives: the value and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.captured = owner;
    }

    /** Click kinds: the bodies read only the fragment. */
    public ConfigCoroutine(View view, Continuation continuation, Object fragment, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.argument = view;
        this.captured = fragment;
    }

    /** BackupService kinds, run as withContext blocks on its IO dispatcher. */
    public ConfigCoroutine(Object argument, BackupService service, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
        this.captured = service;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call builds a new instance, so the run's argument is set on that copy and the
        // instance create is called on keeps its own fields.
        switch (kind) {
            case 1:
            case 3:
            case 14: {
                ConfigCoroutine lambda = new ConfigCoroutine(captured, continuation, kind);
                // State kinds take the emitted value as their argument.
                lambda.argument = value;
                return lambda;
            }
            case 21:
            case 22:
            case 23:
                // Backup kinds ignore value and carry over the font or file they were built with.
                return new ConfigCoroutine(argument, (BackupService) captured, continuation, kind);
            default:
                // Click kinds ignore value too, and argument must be a View or null or the cast
                // fails.
                return new ConfigCoroutine((View) argument, continuation, captured, kind);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body at once with Unit as the resumed result; because no body suspends, this
        // first call already returns the final value.
        return ((ConfigCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resumed result that carries a failure is rethrown here, before any body runs.
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 1:
                return renderReadAloudEvents();
            case 3:
                return restoreTimeColorFont();
            case 4:
                return openTimeFontPicker();
            case 5:
                return openTimeTransparencyRange();
            case 14:
                return restoreTimeParameters();
            case 15:
                return openAppDetailsSettings();
            case 20:
                return showScreenSaverClockSizePicker();
            case 21:
                return loadPredefinedTypeface();
            case 22:
                return readBackup(((DocumentFile) argument).getUri());
            case 23:
                return readBackup((Uri) argument);
            default:
                // Reached for any kind without a body, for example 2 or 6.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Read-aloud screen events: the failed TTS start offers to install the Google TTS engine, the
     * language request opens a list of the available locales. Each event is cleared once shown.
     */
    private Object renderReadAloudEvents() {
        // captured is the read-aloud fragment and argument is the emitted events value.
        ReadAloudConfigFragment fragment = (ReadAloudConfigFragment) captured;
        ConfigReadAloudEvents events = (ConfigReadAloudEvents) argument;
        ReadAloudViewModel viewModel = fragment.getViewModel();
        MutableStateFlow state = viewModel.uiStateFlow;
        Context context = fragment.requireContext();
        if (events.showInitTtsFailedDialog) {
            // Flags 8 | 32 | 64: the system Cancel label, no reject and no dismiss action.
            ContextUtilsKt.showConfirmDialog(context, Integer.valueOf(StringResources.pref_read_init_problem_title),
                    StringResources.pref_read_init_problem_desc, StringResources.pref_read_init_problem_install_btn, 0,
                    () -> {
                        ContextUtilsKt.openPlayStoreListing(fragment.ttsViewModelDelegate);
                        return Unit.INSTANCE;
                    }, null, null, 104);
            Object current;
            // The copy is built from the latest state value, not from events, so fields changed in
            // between are kept; compareAndSet retries until nothing changed between read and
            // write. The copy clears the failed-start flag.
            do {
                current = state.getValue();
            } while (!state.compareAndSet(current, ConfigReadAloudEvents.copy((ConfigReadAloudEvents) current, false, null, 2)));
        }
        ShowLocaleListPicker picker = events.showLocaleListPicker;
        if (picker != null) {
            // A null list is read as empty, so names becomes an empty array.
            List locales = picker.availableLocales != null ? picker.availableLocales : Collections.emptyList();
            String[] names = new String[locales.size()];
            // checked stays -1 when no tag equals currentLanguage. For example, locales en-US and
            // de-DE with currentLanguage de-DE give checked 1. The loop does not break, so a later
            // match overwrites an earlier one.
            int checked = -1;
            for (int i = 0; i < names.length; i++) {
                Locale locale = (Locale) locales.get(i);
                // Display names are in the default locale, and index i of names is index i of
                // locales, which the click handler relies on.
                names[i] = locale.getDisplayName();
                if (locale.toLanguageTag().equals(picker.currentLanguage)) {
                    checked = i;
                }
            }
            ContextUtilsKt.showItemsDialog(context, Integer.valueOf(StringResources.pref_read_used_lang), names, checked,
                    which -> {
                        // The chosen language is stored in this slot's setting; the new state
                        // restarts the engine with it.
                        PersistedPref setting = readAloudSetting(viewModel);
                        // The loaded settings of the slot give the output type the new language goes with.
                        ConfigurationDataReadAloud current = ((ReadAloudConfig) viewModel.currentData()).configurationDataReadAloud;
                        // which is the clicked row's index into names and so into locales; the
                        // language tag is stored, not the display name.
                        String tag = ((Locale) locales.get((Integer) which)).toLanguageTag();
                        // Keeps the slot's current output type and replaces only the language.
                        // current is read at click time, not when the dialog opens.
                        setting.set(new ConfigurationDataReadAloud(current.loudOutputType, tag));
                        return Unit.INSTANCE;
                    }, 0);
            Object current;
            do {
                // Same retry loop as above, this time dropping the locale picker request from the
                // latest state.
                current = state.getValue();
            } while (!state.compareAndSet(current, ConfigReadAloudEvents.copy((ConfigReadAloudEvents) current, false, null, 1)));
        }
        return Unit.INSTANCE;
    }

    /** The read-aloud setting of the click slot the screen edits. */
    private static PersistedPref readAloudSetting(ReadAloudViewModel viewModel) {
        // QUADRANT_1 to QUADRANT_3 map to settings one to three; every other slot, QUADRANT_4
        // included, uses settingFour.
        ClickSlot quadrant = viewModel.quadrant;
        switch (quadrant) {
            case QUADRANT_1:
                return viewModel.settingOne;
            case QUADRANT_2:
                return viewModel.settingTwo;
            case QUADRANT_3:
                return viewModel.settingThree;
            default:
                return viewModel.settingFour;
        }
    }

    /** Time colour and font screen: shows the loaded values, as the date screen does. */
    private Object restoreTimeColorFont() {
        ConfigTimeColorFontFragment fragment = (ConfigTimeColorFontFragment) captured;
        // When extractData gives null, the body returns without touching any view.
        ConfigTimeColorFont data = (ConfigTimeColorFont) ConfigDataViewModel.extractData((ConfigViewModelState) argument);
        if (data != null) {
            FragmentConfigTimeColorFontBinding binding = fragment.getBinding();
            ColorAndTransparency colorAndTransparency = data.timeColorAndTransparency;
            TimeClockFormatInputs clockFormat = data.timeClockFormatInputs;
            // The font row receives all five clock format inputs: 12-hour mode, seconds, two-digit
            // hour and both delimiters.
            binding.configTimeFontPref.setClockFormat(clockFormat.show12, clockFormat.showSeconds, clockFormat.showHour2Ch,
                    clockFormat.timeDelimiterMinutes, clockFormat.timeDelimiterSeconds);
            binding.configTimeColorTransparencyPref.setColorTransparencyPreview(colorAndTransparency.color, colorAndTransparency.transparency);
            // The shadow colour row follows its own flag, timeCustomShadowColorEnabled, not the
            // shadow switch read below.
            binding.configTimeShadowColorPref.setEnabled(data.timeCustomShadowColorEnabled);
            boolean shadowEnabled = data.timeShadowEnabled;
            // The custom shadow colour switch and the radius and offset rows apply while a
            // shadow is drawn; the outlines' rows and their shadow switch while outlines are.
            binding.configTimeCustomShadowEnablePref.setEnabled(shadowEnabled);
            binding.configTimeShadowRadiusPref.setEnabled(shadowEnabled);
            binding.configTimeShadowOffsetXPref.setEnabled(shadowEnabled);
            binding.configTimeShadowOffsetYPref.setEnabled(shadowEnabled);
            binding.configTimeFontPref.setSubtitle(data.timeFont);
            binding.configTimeFontPref.setPreviewTypeface(data.timeTypeface);
            binding.configTimeColorPref.setColorPreview(colorAndTransparency.color);
            boolean outlinesEnabled = data.timeEnableOutlines;
            binding.configTimeOutlinesEnablePref.setChecked(outlinesEnabled);
            binding.configTimeOutlinesWidthPref.setEnabled(outlinesEnabled);
            binding.configTimeOutlinesColorPref.setEnabled(outlinesEnabled);
            binding.configTimeOutlinesShadowEnablePref.setEnabled(outlinesEnabled);
            binding.configTimeOutlinesColorPref.setColorPreview(data.timeOutlinesColor);
            binding.configTimeOutlinesShadowEnablePref.setChecked(data.timeEnableOutlinesShadow);
            binding.configTimeCustomShadowEnablePref.setChecked(data.timeEnableCustomShadowColor);
            binding.configTimeShadowEnablePref.setChecked(data.timeEnableShadow);
            binding.configTimeShadowColorPref.setColorPreview(data.timeCustomShadowColor);
        }
        return Unit.INSTANCE;
    }

    /** Time font row: opens the font picker on the current time font. */
    private Object openTimeFontPicker() {
        ConfigTimeColorFontFragment fragment = (ConfigTimeColorFontFragment) captured;
        ConfigTimeColorFontViewModel viewModel = fragment.getViewModel();
        // Without loaded data the click does nothing.
        ConfigTimeColorFont data = (ConfigTimeColorFont) viewModel.currentData();
        if (data != null) {
            Context context = viewModel.configTimeColorFontNavigationService.context;
            FontConfiguration font = data.timeFont;
            String key = ((app.delegate.FontPref) viewModel.configTimeColorFontDepotRepository.backgroundFlow).name;
            // The picker gets this local path, with the file name fontTimeLocalCopy.ttf, as the
            // place to store a chosen font file.
            String localCopyPath = WidgetHelpers.localCopyPath(context, "fontTimeLocalCopy.ttf");
            FontPickerPredefinedFont[] fonts = (FontPickerPredefinedFont[]) PredefinedFonts.fonts.toArray(new FontPickerPredefinedFont[0]);
            // Only a predefined font has a key. For other font types predefinedKey is null, and
            // selectedFont stays null unless some candidate lists a null key.
            String predefinedKey = font instanceof FontPredefined ? ((FontPredefined) font).predefinedFontValueKey : null;
            FontPickerPredefinedFont selectedFont = null;
            for (FontPickerPredefinedFont candidate : fonts) {
                // The first candidate whose value keys contain the key wins; one font can carry
                // several keys.
                if (ArraysKt.contains(candidate.getValueKeys(), predefinedKey)) {
                    selectedFont = candidate;
                    break;
                }
            }
            // Each font type fills only its own extras and the others get empty strings, so every
            // file and downloadable extra is present as a String.
            String filePath = font instanceof FontFromCardLegacy ? ((FontFromCardLegacy) font).fontFromCard : "";
            String fileUri = font instanceof FontFromCardScoped ? ((FontFromCardScoped) font).fontFromUri : "";
            String family = font instanceof FontDownloadable ? ((FontDownloadable) font).family : "";
            String variant = font instanceof FontDownloadable ? ((FontDownloadable) font).variant : "";
            Intent intent = new Intent(context, FontPickerActivity.class);
            intent.putExtra("arg_title", context.getString(StringResources.pref_031));
            intent.putExtra("arg_key", key);
            intent.putExtra("arg_path_for_storing_font_file", localCopyPath);
            // Passed as Parcelable[], so this cast only succeeds because the array's element type
            // is Parcelable.
            intent.putExtra("arg_predefined_fonts", (Parcelable[]) fonts);
            intent.putExtra("arg_selected_file_path", filePath);
            intent.putExtra("arg_selected_file_uri", fileUri);
            intent.putExtra("arg_selected_font_downloadable_family", family);
            intent.putExtra("arg_selected_font_downloadable_variant", variant);
            intent.putExtra("arg_selected_font_predefined", (Parcelable) selectedFont);
            // The result comes back through the fragment's fontPreference launcher. The fade
            // transition must follow the launch call to apply to it.
            fragment.fontPreference.launch(intent);
            fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return Unit.INSTANCE;
    }

    /** Time transparency row: opens the range dialog on the stored transparency. */
    private Object openTimeTransparencyRange() {
        ConfigTimeColorFontFragment fragment = (ConfigTimeColorFontFragment) captured;
        ConfigTimeColorFontViewModel viewModel = fragment.getViewModel();
        ConfigTimeColorFont data = (ConfigTimeColorFont) viewModel.currentData();
        Object direction = null;
        if (data != null) {
            FontIntentFactory navigator = viewModel.configTimeColorFontNavigationService;
            // The IntRangePref held in fontSizeSource supplies the key name and defaults given to
            // the range dialog, and the stored transparency is the start value.
            app.delegate.IntRangePref transparencyPref = (app.delegate.IntRangePref) viewModel.configTimeColorFontDepotRepository.fontSizeSource;
            direction = navigator.actionToRangeDialog(StringResources.pref_113, transparencyPref.key.getName(),
                    data.timeColorAndTransparency.transparency, transparencyPref.defaults);
        }
        AppUtils.navigateToFragment(fragment, (androidx.navigation.NavDirections) direction, null);
        return Unit.INSTANCE;
    }

    /** Time parameters screen: shows the loaded values. */
    private Object restoreTimeParameters() {
        ConfigTimeParametersFragment fragment = (ConfigTimeParametersFragment) captured;
        // The same null rule as the colour and font screen applies: without loaded data no view
        // changes.
        ConfigTimeParameters data = (ConfigTimeParameters) ConfigDataViewModel.extractData((ConfigViewModelState) argument);
        if (data != null) {
            FragmentConfigTimeParametersBinding binding = fragment.getBinding();
            binding.configTimeParamShow12Pref.setChecked(data.timeShow12);
            binding.configTimeParamShowSecPref.setChecked(data.timeShowSeconds);
            binding.configTimeParamShowHour2ChPref.setChecked(data.timeShowHour2Ch);
            binding.configTimeParamShowAlarmPref.setChecked(data.timeShowAlarm);
            binding.configTimeParamCenteringTimePref.setChecked(data.timeVerticalCentering);
            binding.configTimeParamAvoidDelayedPref.setChecked(data.timeAvoidDelayedTime);
            binding.configTimeParamMinutesDelimiterPref.setSubtitle(data.timeDelimiterMinutes);
            binding.configTimeParamSecondsDelimiterPref.setSubtitle(data.timeDelimiterSeconds);
            // The seconds delimiter only shows with the seconds.
            binding.configTimeParamSecondsDelimiterPref.setEnabled(data.timeShowSeconds);
        }
        return Unit.INSTANCE;
    }

    /** App battery guide button: opens this app's details page in the system settings. */
    private Object openAppDetailsSettings() {
        AppBatteryOptimizationGuideFragment fragment = (AppBatteryOptimizationGuideFragment) captured;
        try {
            // The analytics event is logged before the start, so it is recorded even when no
            // settings activity is found.
            FirebaseEventLogger.logEventWithoutParams(fragment.getAnalytics(), "reliability_tips_app_batt_opt");
            // Uri.fromParts yields a package: URI with this app's package name, the form the
            // application details settings action takes.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2 logger = AppLogHolder.logger;
            logger.setTag("AppBatteryOptimizationGuideFragment:");
            logger.error(e, "Cannot start getAppInfoIntent() intent");
            Toast.makeText(fragment.requireContext(), StringResources.pref_reliability_error_cannot_open_settings, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    /** Screensaver clock size row: asks the screen to show the size picker on the current size. */
    private Object showScreenSaverClockSizePicker() {
        ScreenSaverConfigFragment fragment = (ScreenSaverConfigFragment) captured;
        ScreenSaverViewModel viewModel = fragment.getViewModel();
        ScreenSaverClock data = (ScreenSaverClock) viewModel.currentData();
        if (data != null) {
            // The state is replaced by a new events value that holds only the picker request with
            // the current clock size; the loop retries until compareAndSet succeeds.
            MutableStateFlow state = viewModel.mutableState;
            Object current;
            do {
                current = state.getValue();
            } while (!state.compareAndSet(current, new ScreenSaverConfigEvents(new ShowScreenSaverClockSizePickerDialog(data.screenSaverClockSize))));
        }
        return Unit.INSTANCE;
    }

    /** The typeface of a predefined font, or null when its key names none. */
    private Object loadPredefinedTypeface() {
        BackupService service = (BackupService) captured;
        // argument must be a FontPredefined. Its key is matched as in the time font picker: the
        // first font whose value keys contain it supplies the typeface.
        String key = ((FontPredefined) argument).predefinedFontValueKey;
        for (Object font : PredefinedFonts.fonts) {
            FontPickerPredefinedFont predefined = (FontPickerPredefinedFont) font;
            if (ArraysKt.contains(predefined.getValueKeys(), key)) {
                return PredefinedTypefaces.getTypeface(service.context, predefined);
            }
        }
        // No font lists the key, so the caller gets null instead of a typeface.
        return null;
    }

    /** Reads one backup file as UTF-8 JSON; null when it cannot be opened or parsed to nothing. */
    private Object readBackup(Uri uri) {
        BackupService service = (BackupService) captured;
        try {
            // openInputStream can return null, which is reported as null. A missing file throws
            // FileNotFoundException, an IOException that is handled below.
            InputStream input = service.contentResolver.openInputStream(uri);
            if (input == null) {
                return null;
            }
            Throwable thrown = null;
            try {
                // The whole file is read into one string before parsing.
                String json = TextStreamsKt.readText(new InputStreamReader(input, Charsets.UTF_8));
                // A null from fromJson passes the cast and is returned as null; any other type
                // fails the cast.
                return (BackupDataSet) service.settingsStore.fromJson(json);
            } catch (Throwable e) {
                // Keeping the failure lets closeFinally attach a close error to it as suppressed
                // instead of replacing it.
                thrown = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(input, thrown);
            }
        } catch (IOException e) {
            // An IOException from opening or reading leaves unchecked through sneakyThrow, and any
            // other failure is rethrown as it is. The throw statement only tells the compiler that
            // the method ends here.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them; the callers' runCatching logs them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original checked exception is thrown unchanged and unwrapped.
        throw (T) thrown;
    }
}

/*
 * Connects the widget's persisted preferences to a single ConfigurationSnapshot view.
 * settingsInSnapshotOrder builds a fresh array of the repository's PersistedPref fields;
 * configurationFlow merges their flows and rebuilds a snapshot through WidgetConfigurationLoader,
 * while saveConfiguration and resetToDefaults write through the same array. The repository set in
 * the constructor is the only shared state, and saveConfiguration relies on its values array
 * lining up index for index with that preference array.
 */
package app.widget.config2;

import kotlin.jvm.internal.Intrinsics;

import app.settings3.WidgetSettings;

import app.delegate.PersistedPref;

import config.ConfigurationSnapshot;

import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class WidgetConfigHolder {
    /**
     * Source of every PersistedPref reached by the methods here; final and set once in the
     * constructor.
     */
    public final WidgetSettings widgetConfigurationRepository;
    public final CoroutineDispatcher widgetSettings;

    /** Delay that lets a burst of setting changes settle into one snapshot. */
    public static final long SETTLE_MILLIS = 100L;

    /**
     * The configuration is read and written on widgetSettings, the IO dispatcher. The repository must be non-null and is checked before it is stored. widgetSettings is stored
     * without a check and may be null.
     */
    public WidgetConfigHolder(WidgetSettings widgetConfigurationRepository, CoroutineDispatcher widgetSettings) {
        // Fails at construction on a null repository rather than later, at the first call to
        // settingsInSnapshotOrder.
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        this.widgetConfigurationRepository = widgetConfigurationRepository;
        this.widgetSettings = widgetSettings;
    }

    // Static accessor used from outside the class
    public static final WidgetSettings accessWidgetConfigurationRepository(WidgetConfigHolder holder) {
        return holder.widgetConfigurationRepository;
    }

    /** Every widget setting, in the order of the ConfigurationSnapshot constructor. */
    public final PersistedPref[] settingsInSnapshotOrder() {
        // Builds a new array on each call; the element order is the contract that
        // saveConfiguration's values array must follow, so adding, removing or moving a setting
        // here needs the same change there.
        WidgetSettings s = this.widgetConfigurationRepository;
        // The array holds 83 entries, and index i pairs with snapshot field i even where names
        // differ; for example index 7 is dateLocale, matched with snapshot.outputLocale.
        return new PersistedPref[]{
                s.showSeconds,
                s.showHourTwoChars,
                s.showAmPm,
                s.show12Hour,
                s.showDate,
                s.showAlarm,
                s.verticalCentering,
                s.dateLocale,
                s.avoidDelayed,
                s.minutesDelimiter,
                s.secondsDelimiter,
                s.timeOffset,
                s.timeFont,
                s.timeColor,
                s.timeColorTransparency,
                s.strokeModeTime,
                s.outlinesTimeWidth,
                s.outlinesTimeColor,
                s.showTimeShadow,
                s.showTimeOutlinesShadow,
                s.useCustomTimeShadowColor,
                s.timeShadowColor,
                s.timeShadowRadius,
                s.timeShadowOffsetX,
                s.timeShadowOffsetY,
                s.dateFormat,
                s.dateEnableCustomFormat,
                s.customDateFormat,
                s.datePosition,
                s.dateUppercaseLetters,
                s.dateCapitalisation,
                s.dateFont,
                s.dateColor,
                s.dateColorTransparency,
                s.strokeModeDate,
                s.outlinesDateWidth,
                s.outlinesDateColor,
                s.showDateShadow,
                s.showDateOutlinesShadow,
                s.useCustomDateShadowColor,
                s.dateShadowColor,
                s.dateShadowRadius,
                s.dateShadowOffsetX,
                s.dateShadowOffsetY,
                s.enableCustomAmPm,
                s.ampmColor,
                s.ampmColorTransparency,
                s.showAmPmShadow,
                s.useCustomAmPmShadowColor,
                s.ampmShadowColor,
                s.ampmShadowRadius,
                s.ampmShadowOffsetX,
                s.ampmShadowOffsetY,
                s.ampmLetterCase,
                s.ampmPosition,
                s.showBackground,
                s.useBitmapBackground,
                s.backgroundType,
                s.backgroundColor,
                s.opacity,
                s.backgroundGradient1Color,
                s.backgroundGradient2Color,
                s.backgroundGradientDirection,
                s.backgroundGradientPositions,
                s.backgroundForceRoundedCorners,
                s.roundedCorners,
                s.scale,
                s.rotate,
                s.timeFontSize,
                s.dateFontSize,
                s.ampmFontSize,
                s.clickAction,
                s.clickAction2,
                s.clickAction3,
                s.clickAction4,
                s.launchApp,
                s.launchApp2,
                s.launchApp3,
                s.launchApp4,
                s.clickReadAloud1,
                s.clickReadAloud2,
                s.clickReadAloud3,
                s.clickReadAloud4};
    }

    /**
     * The current configuration, rebuilt whenever a setting changes; a burst of changes gives one
     * snapshot, and an unchanged configuration is not repeated.
     */
    public final Flow configurationFlow() {
        // The loader is given this holder and is invoked once per debounced change to produce the
        // snapshot.
        WidgetConfigurationLoader loader = new WidgetConfigurationLoader(this);
        // The preference array is built twice, once for the length and once for the loop; both
        // calls return the same fields in the same order, so the sizes match.
        Flow[] flows = new Flow[settingsInSnapshotOrder().length];
        PersistedPref[] prefs = settingsInSnapshotOrder();
        for (int i = 0; i < prefs.length; i++) {
            flows[i] = prefs[i].flow;
        }
        Iterable<Flow<Object>> settingFlows = (Iterable) Arrays.asList(flows);
        // merge emits whenever any one of the preference flows emits, and debounce passes on only
        // the last value once none arrives for SETTLE_MILLIS; three changes 40 ms apart yield one
        // emission about 100 ms after the third.
        Flow changes = FlowKt.debounce(FlowKt.merge(settingFlows), SETTLE_MILLIS);
        // The emitted value is ignored; the lambda only triggers a fresh snapshot from the loader,
        // so which setting changed does not matter.
        Function2<Object, Continuation<? super ConfigurationSnapshot>, Object> toSnapshot = (value, continuation) -> loader.invoke();
        // distinctUntilChanged compares successive snapshots with equals, so a burst that toggles
        // a setting and toggles it back produces an equal snapshot and emits nothing.
        return FlowKt.distinctUntilChanged(FlowKt.map(changes, toSnapshot));
    }

    /** Stores every setting of the snapshot (a restored backup). */
    public final void saveConfiguration(ConfigurationSnapshot snapshot) {
        // Values follow settingsInSnapshotOrder's order even where names differ, such as
        // timeEnableOutlines at index 15 for strokeModeTime; both lists have 83 entries, and a
        // longer preference array would make values[i] throw ArrayIndexOutOfBoundsException.
        Object[] values = new Object[]{
                snapshot.showSeconds,
                snapshot.showHour2Ch,
                snapshot.showAmPm,
                snapshot.show12,
                snapshot.showDate,
                snapshot.showAlarm,
                snapshot.verticalCentering,
                snapshot.outputLocale,
                snapshot.avoidDelayedTime,
                snapshot.timeDelimiterMinutes,
                snapshot.timeDelimiterSeconds,
                snapshot.timeOffset,
                snapshot.timeFont,
                snapshot.timeColor,
                snapshot.timeColorTransparency,
                snapshot.timeEnableOutlines,
                snapshot.timeOutlinesWidth,
                snapshot.timeOutlinesColor,
                snapshot.timeEnableShadow,
                snapshot.timeEnableOutlinesShadow,
                snapshot.timeEnableCustomShadowColor,
                snapshot.timeCustomShadowColor,
                snapshot.timeShadowRadius,
                snapshot.timeShadowOffsetX,
                snapshot.timeShadowOffsetY,
                snapshot.dateFormat,
                snapshot.dateEnableCustomFormat,
                snapshot.dateCustomFormat,
                snapshot.datePosition,
                snapshot.dateUppercaseLetters,
                snapshot.dateCapitalisation,
                snapshot.dateFont,
                snapshot.dateColor,
                snapshot.dateColorTransparency,
                snapshot.dateEnableOutlines,
                snapshot.dateOutlinesWidth,
                snapshot.dateOutlinesColor,
                snapshot.dateEnableShadow,
                snapshot.dateEnableOutlinesShadow,
                snapshot.dateEnableCustomShadowColor,
                snapshot.dateCustomShadowColor,
                snapshot.dateShadowRadius,
                snapshot.dateShadowOffsetX,
                snapshot.dateShadowOffsetY,
                snapshot.ampmEnableCustom,
                snapshot.ampmColor,
                snapshot.ampmColorTransparency,
                snapshot.ampmEnableShadow,
                snapshot.ampmEnableCustomShadowColor,
                snapshot.ampmCustomShadowColor,
                snapshot.ampmShadowRadius,
                snapshot.ampmShadowOffsetX,
                snapshot.ampmShadowOffsetY,
                snapshot.ampmLetterCase,
                snapshot.ampmPosition,
                snapshot.backgroundEnable,
                snapshot.backgroundEnableBitmap,
                snapshot.backgroundType,
                snapshot.backgroundColor,
                snapshot.backgroundColorOpacity,
                snapshot.backgroundGradient1Color,
                snapshot.backgroundGradient2Color,
                snapshot.backgroundGradientDirection,
                snapshot.backgroundGradientPositions,
                snapshot.backgroundForceRoundedCorners,
                snapshot.backgroundRoundedCorners,
                snapshot.scaleWidgetResize,
                snapshot.scaleRotate,
                snapshot.scaleResizeTime,
                snapshot.scaleResizeDate,
                snapshot.scaleResizeAmPm,
                snapshot.clickAction1,
                snapshot.clickAction2,
                snapshot.clickAction3,
                snapshot.clickAction4,
                snapshot.clickLaunchApp1,
                snapshot.clickLaunchApp2,
                snapshot.clickLaunchApp3,
                snapshot.clickLaunchApp4,
                snapshot.clickReadAloud1,
                snapshot.clickReadAloud2,
                snapshot.clickReadAloud3,
                snapshot.clickReadAloud4};
        PersistedPref[] prefs = settingsInSnapshotOrder();
        for (int i = 0; i < prefs.length; i++) {
            // Writes one preference at a time; a set that throws stops the loop, leaving earlier
            // settings stored and later ones unchanged. If each set makes its preference flow
            // emit, writes closer together than SETTLE_MILLIS reach configurationFlow subscribers
            // as a single snapshot.
            prefs[i].set(values[i]);
        }
    }

    /** Sets every widget setting back to its default. */
    public final void resetToDefaults() {
        // Uses the same array as the other methods, so a preference added there is reset here too,
        // each one to its own defaultValue.
        for (PersistedPref pref : settingsInSnapshotOrder()) {
            pref.set(pref.defaultValue);
        }
    }
}

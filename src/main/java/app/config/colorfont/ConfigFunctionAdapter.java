/*
 * Routes a (key, value) callback from one of several widget configuration screens into the
 * matching stored preference. The constructor fixes caseIndex, which picks the branch, and
 * receiver, the fragment that the branch casts and reads its view model from. Each handled branch
 * compares the incoming key against the key names of a few PersistedPref holders in order and
 * writes the value to the first match. Cases 0, 1 and 6 also log one analytics event named for the
 * setting. Each handled branch returns Unit, and a key that matches nothing leaves all state
 * unchanged.
 */
package app.config.colorfont;


import app.clickaction.ConfigClickActionViewModel;
import app.date.format.ClickSlot;




import kotlin.jvm.functions.Function2;



import kotlin.jvm.internal.Intrinsics;


import kotlin.Unit;
import app.analytics2.FirebaseEventLogger;
import app.delegate.PersistedPref;
import app.delegate.SingleKeyPref;
import app.settings.WidgetFlows;
import app.widgetconfig.WidgetConfigStateHolder;




import sk.quarofen.lornevia.config.ui.features.ampmsettings.system.MelvaLinParametersFragment;
import sk.quarofen.lornevia.config.ui.features.background.system.ConfigBackgroundFragment;
import sk.quarofen.lornevia.config.ui.features.clickaction.system.ConfigClickActionFragment;
import sk.quarofen.lornevia.config.ui.features.mibedex.system.ConfigMibeDexFragment;
import sk.quarofen.lornevia.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;


import app.ui.state.WidgetConfigurationState;


import tortevio.TorteVioHolder;
import app.delegate.DelegateHolder;



/**
 * Implements Kotlin's two-argument function interface untyped, so both arguments arrive as Object
 * and are cast per branch; an argument of the wrong type for the chosen case throws
 * ClassCastException at its cast.
 */
public final class ConfigFunctionAdapter implements Function2 {
    /**
     * Selects the switch branch in invoke; only 0, 1, 5, 6 and 8 are handled, and any other value
     * makes invoke return null instead of Unit.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match caseIndex, or the cast throws: ConfigMibeDexFragment for 0,
     * ConfigBackgroundFragment for 1, ConfigClickActionFragment for 5, ConfigTimeColorFontFragment
     * for 6 and MelvaLinParametersFragment for 8.
     */
    public final Object receiver;

    /**
     * Stores both values without checking them, so a mismatched pair only surfaces when invoke
     * casts the receiver.
     */
    public ConfigFunctionAdapter(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result = null;
        switch (this.caseIndex) {
            case 0:
                String dateKey = (String) first;
                Integer dateColor = (Integer) second;
                // Unboxing throws NullPointerException for a null colour, so a missing value stops
                // the branch before anything is stored or logged; cases 1, 6 and 8 behave the same
                // way.
                dateColor.intValue();
                ConfigMibeDexFragment dateFragment = (ConfigMibeDexFragment) this.receiver;
                kotlin.reflect.KProperty[] dateProperties = ConfigMibeDexFragment.bindingProperties;
                // Rejects a null key with an exception before any key comparison runs.
                Intrinsics.checkNotNullParameter(dateKey, "key");
                WidgetConfigStateHolder torteVioModifier = dateFragment.getViewModel().depotRepository;
                // The date colour, the outlines colour and the custom shadow colour.
                PersistedPref timeZoneHolder = torteVioModifier.timeZoneFlow;
                PersistedPref outlineHolder = torteVioModifier.paddingFlow;
                PersistedPref shadowHolder = torteVioModifier.shadowFlow;
                // Comparisons run in the order shown and the first equal key name wins; for
                // example, a key equal to the name of timeZoneFlow's key stores the colour in
                // timeZoneFlow and logs date_color, while an unknown key falls through with no
                // write and no event.
                if (dateKey.equals(((SingleKeyPref) timeZoneHolder).key.getName())) {
                    torteVioModifier.timeZoneFlow.set(dateColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigMibeDexFragment.bindingProperties;
                    FirebaseEventLogger.logEventWithoutParams(dateFragment.getAnalytics(), "date_color");
                } else if (dateKey.equals(((SingleKeyPref) shadowHolder).key.getName())) {
                    shadowHolder.set(dateColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigMibeDexFragment.bindingProperties;
                    FirebaseEventLogger.logEventWithoutParams(dateFragment.getAnalytics(), "date_outlines_color");
                } else if (dateKey.equals(((SingleKeyPref) outlineHolder).key.getName())) {
                    outlineHolder.set(dateColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigMibeDexFragment.bindingProperties;
                    FirebaseEventLogger.logEventWithoutParams(dateFragment.getAnalytics(), "date_shadow_color");
                }
                return Unit.INSTANCE;
            case 1:
                String backgroundKey = (String) first;
                Integer backgroundColor = (Integer) second;
                backgroundColor.intValue();
                ConfigBackgroundFragment backgroundFragment = (ConfigBackgroundFragment) this.receiver;
                kotlin.reflect.KProperty[] backgroundProperties = ConfigBackgroundFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(backgroundKey, "key");
                WidgetFlows widgetFlows = backgroundFragment.getViewModel().depotRepository;
                // The background colour and the two gradient colours.
                PersistedPref dateHolder = widgetFlows.backgroundColor;
                PersistedPref timeSettingsHolder = widgetFlows.backgroundGradient2Color;
                PersistedPref timeHolder = widgetFlows.backgroundGradient1Color;
                // Uses the same first-match dispatch as case 0, here over the background colour
                // and the two gradient colours, each with its own event name.
                if (backgroundKey.equals(((SingleKeyPref) dateHolder).key.getName())) {
                    widgetFlows.backgroundColor.set(backgroundColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigBackgroundFragment.bindingProperties;
                    FirebaseEventLogger.logEventWithoutParams(backgroundFragment.getAnalytics(), "background_color");
                } else if (backgroundKey.equals(((SingleKeyPref) timeHolder).key.getName())) {
                    timeHolder.set(backgroundColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigBackgroundFragment.bindingProperties;
                    FirebaseEventLogger.logEventWithoutParams(backgroundFragment.getAnalytics(), "gradient_color_1");
                } else if (backgroundKey.equals(((SingleKeyPref) timeSettingsHolder).key.getName())) {
                    timeSettingsHolder.set(backgroundColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigBackgroundFragment.bindingProperties;
                    FirebaseEventLogger.logEventWithoutParams(backgroundFragment.getAnalytics(), "gradient_color_2");
                }
                return Unit.INSTANCE;
            case 5:
                String slotKey = (String) first;
                String slotAction = (String) second;
                // Action values here are Strings, not colours, so nothing is unboxed and a null
                // value is accepted.
                ConfigClickActionFragment clickActionFragment = (ConfigClickActionFragment) this.receiver;
                kotlin.reflect.KProperty[] clickProperties = ConfigClickActionFragment.PROPERTY_DESCRIPTORS;
                Intrinsics.checkNotNullParameter(slotKey, "key");
                ConfigClickActionViewModel clickActionViewModel = clickActionFragment.getClickActionViewModel();
                WidgetConfigurationState widgetConfigurationState = clickActionViewModel.depotRepository;
                // Slot keys are matched against depotNames[0] to depotNames[3] in that order, each
                // mapped to its own configuration flow, so the array needs at least as many
                // entries as comparisons are reached.
                String[] depotNames = clickActionViewModel.depotNames;
                ClickSlot clickSlot = ClickSlot.QUADRANT_1;
                if (slotKey.equals(depotNames[0])) {
                    // A null action is stored as an empty string, so the slot flows never receive
                    // null from this path.
                    widgetConfigurationState.widgetConfigurationFlow.set(slotAction != null ? slotAction : "");
                } else if (slotKey.equals(depotNames[1])) {
                    widgetConfigurationState.secondWidgetConfigurationFlow.set(slotAction != null ? slotAction : "");
                } else if (slotKey.equals(depotNames[2])) {
                    widgetConfigurationState.thirdWidgetConfigurationFlow.set(slotAction != null ? slotAction : "");
                } else if (slotKey.equals(depotNames[3])) {
                    widgetConfigurationState.fourthWidgetConfigurationFlow.set(slotAction != null ? slotAction : "");
                }
                return Unit.INSTANCE;
            case 6:
                String timeKey = (String) first;
                Integer timeColor = (Integer) second;
                timeColor.intValue();
                ConfigTimeColorFontFragment timeFragment = (ConfigTimeColorFontFragment) this.receiver;
                kotlin.reflect.KProperty[] timeProperties = ConfigTimeColorFontFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(timeKey, "key");
                // Uses the same first-match dispatch as case 0 over three time prefs; a match on
                // clockFontSource stores the value there and logs time_color.
                app.widget2.WidgetFlows timeFlows = timeFragment.getViewModel().configTimeColorFontDepotRepository;
                PersistedPref clockFontHolder = timeFlows.clockFontSource;
                PersistedPref widgetSizeHolder = timeFlows.widgetSizeSource;
                PersistedPref fontColorHolder = timeFlows.fontColorSource;
                if (timeKey.equals(((SingleKeyPref) clockFontHolder).key.getName())) {
                    timeFlows.clockFontSource.set(timeColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigTimeColorFontFragment.bindingProperties;
                    FirebaseEventLogger.logEventWithoutParams(timeFragment.getAnalytics(), "time_color");
                } else if (timeKey.equals(((SingleKeyPref) fontColorHolder).key.getName())) {
                    fontColorHolder.set(timeColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigTimeColorFontFragment.bindingProperties;
                    FirebaseEventLogger.logEventWithoutParams(timeFragment.getAnalytics(), "time_outlines_color");
                } else if (timeKey.equals(((SingleKeyPref) widgetSizeHolder).key.getName())) {
                    widgetSizeHolder.set(timeColor);
                    kotlin.reflect.KProperty[] branchProperties = ConfigTimeColorFontFragment.bindingProperties;
                    FirebaseEventLogger.logEventWithoutParams(timeFragment.getAnalytics(), "time_shadow_color");
                }
                return Unit.INSTANCE;
            case 8:
                String amPmKey = (String) first;
                Integer amPmColor = (Integer) second;
                amPmColor.intValue();
                MelvaLinParametersFragment amPmFragment = (MelvaLinParametersFragment) this.receiver;
                kotlin.reflect.KProperty[] amPmProperties = MelvaLinParametersFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(amPmKey, "key");
                TorteVioHolder torteVioHolder = amPmFragment.getViewModel().depotRepository;
                // The AM/PM colour and its custom shadow colour.
                PersistedPref paletteHolder = torteVioHolder.ampmColor;
                PersistedPref colorHolder = torteVioHolder.ampmShadowColor;
                // Only the AM/PM colour and its shadow colour are handled, and neither branch logs
                // an analytics event.
                if (amPmKey.equals(((SingleKeyPref) paletteHolder).key.getName())) {
                    torteVioHolder.ampmColor.set(amPmColor);
                } else if (amPmKey.equals(((SingleKeyPref) colorHolder).key.getName())) {
                    colorHolder.set(amPmColor);
                }
                return Unit.INSTANCE;
        }
        // Cases 2, 3, 4, 7, 9 and the default were library lambdas merged into this class
        // (Compose snapshot/recomposer observers, Kotlin's delimited-ranges search, the flow
        // context check); they were moved to src/main/library-branches.
        return result;
    }
}

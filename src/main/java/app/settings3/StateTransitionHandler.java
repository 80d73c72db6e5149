/*
 * Turns a stored string back into one of several enum types, chosen by the id given at
 * construction, as a two-argument Kotlin function of key and default. Each case casts the first
 * argument to String and the second to its enum, checks that both are non-null, looks the key up,
 * and returns the match or else the default. Ids 2, 4, 11 and 12 share the same QuickAction lookup
 * through QuickActionCompanion.fromKey, while the others read their enum's own map.
 */
package app.settings3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import app.date.format.BackgroundType;
import app.date.format.DateCapitalisation;
import app.date.format.DateFormat2;
import app.date.format.DisplayPosition;
import app.date.format.GradientDirection;
import app.date.format.QuickAction;
import app.date.format.QuickActionCompanion;
import app.date.format.TextCase;
import app.date.format.VerticalPosition;

import sk.quarofen.lornevia.base.data.EnumAppTheme;
import sk.quarofen.lornevia.base.data.EnumScreenSaverClockSize;

// Cases 0-12 parse a stored string back into its enum value, falling back to the given default.
public final class StateTransitionHandler implements Function2 {
    /**
     * Ids 0-12 are used (one per stored enum setting).
     */
    public final int id;

    /**
     * The id is not checked here; an id outside 0 to 12 fails only when invoke runs.
     */
    public StateTransitionHandler(int id) {
        this.id = id;
    }

    /**
     * Arguments arrive untyped, so a default of the wrong enum for the id throws
     * ClassCastException at the cast, and a null key or default throws from the check, whose
     * message names "string" or "default".
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0:
                {
                    // A non-String first argument fails at this cast, before the null checks run.
                    String key = (String) first;
                    EnumAppTheme defaultValue = (EnumAppTheme) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    // Example: PreferenceStores builds this case with THEME_DARK as the default,
                    // so any string missing from EnumAppTheme.map yields THEME_DARK instead of
                    // null.
                    EnumAppTheme value = (EnumAppTheme) EnumAppTheme.map.get(key);
                    return value != null ? value : defaultValue;
                }
            case 1:
                {
                    String key = (String) first;
                    EnumScreenSaverClockSize defaultValue = (EnumScreenSaverClockSize) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    // No cast is needed on this lookup; PreferenceStores passes SCREENSAVER_LARGE
                    // as this case's default.
                    EnumScreenSaverClockSize value = EnumScreenSaverClockSize.map.get(key);
                    return value != null ? value : defaultValue;
                }
            case 2:
                {
                    String key = (String) first;
                    QuickAction defaultValue = (QuickAction) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    // A null from fromKey, meaning no match, is replaced by the caller's default
                    // rather than returned.
                    QuickAction value = QuickActionCompanion.fromKey(key);
                    return value != null ? value : defaultValue;
                }
            case 3:
                {
                    String key = (String) first;
                    DateFormat2 defaultValue = (DateFormat2) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    // Cases 3 and 5 to 10 repeat this pattern, differing only in the enum whose
                    // getMap result is searched.
                    DateFormat2 value = (DateFormat2) DateFormat2.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 4:
                {
                    String key = (String) first;
                    QuickAction defaultValue = (QuickAction) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    // The code is the same as case 2, so ids 2 and 4 give identical results for
                    // the same arguments.
                    QuickAction value = QuickActionCompanion.fromKey(key);
                    return value != null ? value : defaultValue;
                }
            case 5:
                {
                    String key = (String) first;
                    VerticalPosition defaultValue = (VerticalPosition) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    VerticalPosition value = (VerticalPosition) VerticalPosition.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 6:
                {
                    String key = (String) first;
                    DateCapitalisation defaultValue = (DateCapitalisation) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    DateCapitalisation value = (DateCapitalisation) DateCapitalisation.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 7:
                {
                    String key = (String) first;
                    TextCase defaultValue = (TextCase) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    TextCase value = (TextCase) TextCase.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 8:
                {
                    String key = (String) first;
                    DisplayPosition defaultValue = (DisplayPosition) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    DisplayPosition value = (DisplayPosition) DisplayPosition.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 9:
                {
                    String key = (String) first;
                    BackgroundType defaultValue = (BackgroundType) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    BackgroundType value = (BackgroundType) BackgroundType.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 10:
                {
                    String key = (String) first;
                    GradientDirection defaultValue = (GradientDirection) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    GradientDirection value = (GradientDirection) GradientDirection.getMap().get(key);
                    return value != null ? value : defaultValue;
                }
            case 11:
                {
                    String key = (String) first;
                    QuickAction defaultValue = (QuickAction) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    // Ids 11 and 12 repeat case 2 as well; only the default passed in can differ.
                    QuickAction value = QuickActionCompanion.fromKey(key);
                    return value != null ? value : defaultValue;
                }
            case 12:
                {
                    String key = (String) first;
                    QuickAction defaultValue = (QuickAction) second;
                    Intrinsics.checkNotNullParameter(key, "string");
                    Intrinsics.checkNotNullParameter(defaultValue, "default");
                    QuickAction value = QuickActionCompanion.fromKey(key);
                    return value != null ? value : defaultValue;
                }
            // The exception message carries the id, for example "Unknown id 13".
            default:
                // Ids 13 and up were kotlin coroutine-context folds that R8 merged in here; nothing
                // builds them (moved to src/main/library-branches). No other id is used.
                throw new IllegalArgumentException("Unknown id " + this.id);
        }
    }
}

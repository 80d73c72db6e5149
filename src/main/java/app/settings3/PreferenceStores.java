/*
 * Builds the app's configuration preferences, each a typed wrapper over one key in a shared
 * DataStore and bound to the application scope, plus a combined theme flow. Enum settings are
 * stored as strings and turned back into enum values by StateTransitionHandler, which falls back
 * to a given default.
 */
package app.settings3;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.delegate.BooleanPref;
import app.delegate.EnumPref;
import app.delegate.LongPref;
import app.delegate.StringPref;

import converters.EnumDefault;

import app.review.ThemeSettingsFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import sk.quarofen.lornevia.base.data.EnumAppTheme;
import sk.quarofen.lornevia.base.data.EnumScreenSaverClockSize;

public final class PreferenceStores {
    public final BooleanPref dynamicColorsStore;
    public final BooleanPref screenSaverDimModeStore;
    public final EnumPref appThemeStore;
    public final EnumPref screenSaverClockSizeStore;
    public final StringPref appBackupRootDirectoryStore;
    public final LongPref featurePackTrialStore;
    /**
     * The stored theme and dynamic-colours switch as AppConfigurationModel values, read from the
     * store itself (not from the stores' current values), so its first value is what is stored.
     */
    public final Flow themeSettingsFlow;

    public PreferenceStores(CoroutineScope applicationScope, DataStore appConfigurationDataStore) {
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(appConfigurationDataStore, "appConfigurationDataStore");
        // Key names are what sits on disk, so renaming one leaves stored values behind; a stored
        // theme string that matches no EnumAppTheme falls back to THEME_DARK through handler 0.
        this.appThemeStore = new EnumPref(applicationScope, appConfigurationDataStore, PreferencesKeys.stringKey("appTheme"), EnumAppTheme.THEME_DARK, new EnumDefault(5), new StateTransitionHandler(0));
        this.dynamicColorsStore = new BooleanPref(applicationScope, appConfigurationDataStore, PreferencesKeys.booleanKey("dynamicColors"), false);
        // Handler 1 matches EnumScreenSaverClockSize, with SCREENSAVER_LARGE as the fallback.
        this.screenSaverClockSizeStore = new EnumPref(applicationScope, appConfigurationDataStore, PreferencesKeys.stringKey("screenSaverClockSize"), EnumScreenSaverClockSize.SCREENSAVER_LARGE, new EnumDefault(6), new StateTransitionHandler(1));
        this.screenSaverDimModeStore = new BooleanPref(applicationScope, appConfigurationDataStore, PreferencesKeys.booleanKey("screenSaverDimMode"), false);
        this.appBackupRootDirectoryStore = new StringPref(applicationScope, appConfigurationDataStore, PreferencesKeys.stringKey("appBackupRootDirectory"), "");
        // The key name differs from the field name, and this LongPref is given no explicit
        // default.
        this.featurePackTrialStore = new LongPref(applicationScope, appConfigurationDataStore, PreferencesKeys.longKey("featurePack1TrialPeriodStart"));
        // combine emits only after both preference flows have produced a value, then again
        // whenever either changes, passing the pair to ThemeSettingsFactory.instance.
        this.themeSettingsFlow = FlowKt.combine(this.appThemeStore.flow, this.dynamicColorsStore.flow, ThemeSettingsFactory.instance);
    }
}

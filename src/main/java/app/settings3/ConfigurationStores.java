package app.settings3;

import app.date.format.ScreenSaverClockSize;

import app.delegate.BooleanPref;

import app.fonts.FontSettingFlow;

import app.mapping.EnumNameMapper;

import app.prefs.EnumPref;

import bg.i_2;

import l3.f_2;

import ng.v_2;

import sk.quarofen.lornevia.base.data.EnumAppTheme;

import webview.feature.WebViewCallbackHolder;

import x6.g_2;

public final class ConfigurationStores {
    public final BooleanPref dynamicColorsStore;
    public final BooleanPref screenSaverDimModeStore;
    public final EnumPref appThemeStore;
    public final EnumPref screenSaverClockSizeStore;
    public final FontSettingFlow appBackupRootDirectoryStore;
    public final WebViewCallbackHolder featurePackTrialStore;

    /**
     * Every store gets the same scope and data store.
     */
    public ConfigurationStores(v_2 applicationScope, f_2 appConfigurationDataStore) {
        i_2.e(applicationScope, "applicationScope");
        i_2.e(appConfigurationDataStore, "appConfigurationDataStore");
        // Handler 0 parses the stored theme string, and THEME_DARK is the default it falls back
        // to. The string keys name the stored values, so renaming one no longer matches data
        // already saved under it.
        this.appThemeStore = new EnumPref(applicationScope, appConfigurationDataStore, g_2.D("appTheme"), EnumAppTheme.THEME_DARK, new EnumNameMapper(5), new StateTransitionHandler(0));
        this.dynamicColorsStore = new BooleanPref(applicationScope, appConfigurationDataStore, g_2.d("dynamicColors"), false);
        // Handler 1 matches ScreenSaverClockSize, with SCREENSAVER_LARGE as the fallback.
        this.screenSaverClockSizeStore = new EnumPref(applicationScope, appConfigurationDataStore, g_2.D("screenSaverClockSize"), ScreenSaverClockSize.SCREENSAVER_LARGE, new EnumNameMapper(6), new StateTransitionHandler(1));
        this.screenSaverDimModeStore = new BooleanPref(applicationScope, appConfigurationDataStore, g_2.d("screenSaverDimMode"), false);
        this.appBackupRootDirectoryStore = new FontSettingFlow(applicationScope, appConfigurationDataStore, g_2.D("appBackupRootDirectory"), "");
        // The stored key keeps the "featurePack1" prefix even though the field name drops it.
        this.featurePackTrialStore = new WebViewCallbackHolder(applicationScope, appConfigurationDataStore, g_2.w("featurePack1TrialPeriodStart"));
    }
}

/*
 * ViewModel for the dynamic-colour setting. It holds the app theme and dynamic-colour preference
 * stores taken from PreferenceStores, a foreground-observer registrar and an event logger, and it
 * records at construction whether the device supports dynamic colours.
 */
package app.colors;

import app.delegate.EnumPref;
import app.settings3.PreferenceStores;

import androidx.lifecycle.ViewModel;

import com.google.android.material.color.DynamicColors;

import kotlin.jvm.internal.Intrinsics;



import app.analytics2.FirebaseEventLogger;

import app.background2.ForegroundObserverRegistrar;

import app.delegate.BooleanPref;

public final class DynamicColorsViewModel extends ViewModel {

    public final ForegroundObserverRegistrar dynamicColorsRepository;
    public final FirebaseEventLogger analytics;
    public final EnumPref themeConfig;
    public final BooleanPref settingsStore;
    // Whether the device offers dynamic colours (the theme dialog shows the option only then).
    public final boolean isDynamicColorsEnable = DynamicColors.isDynamicColorAvailable();

    /**
     * Only the two stores are kept from stores. A null stores argument fails with the name
     * appConfigurationRepository in its message, and the other two arguments are checked before
     * any field is set.
     */
    public DynamicColorsViewModel(PreferenceStores stores, ForegroundObserverRegistrar dynamicColorsRepository, FirebaseEventLogger analytics) {
        Intrinsics.checkNotNullParameter(stores, "appConfigurationRepository");
        Intrinsics.checkNotNullParameter(dynamicColorsRepository, "dynamicColorsRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.dynamicColorsRepository = dynamicColorsRepository;
        this.analytics = analytics;
        this.themeConfig = stores.appThemeStore;
        this.settingsStore = stores.dynamicColorsStore;
    }
}

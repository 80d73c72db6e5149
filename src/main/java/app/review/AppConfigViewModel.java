package app.review;

import androidx.lifecycle.w0_2;

import app.ads.DelegatingFlow;
import app.configstate.ConfigDataViewModel;
import app.date.format.ConfigurationData;
import app.datastore.DataStorePreference;
import app.picker.viewmodel.ApplicationPickerViewModel;
import app.prefs.ComponentPref;
import app.settings3.PreferenceStores;
import app.events.AppConfigurationEvents;
import app.tasks.SuspendTask;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.flow.d1_2;
import app.flow.j0_2;
import app.flow.n0_2;
import app.flow.r_2;
import app.flow.s0_2;

/**
 * Exposes the theme and dynamic-colors stores as one data flow. themeState starts with an
 * AppConfigurationEvents holding null.
 */
public final class AppConfigViewModel extends ConfigDataViewModel {
    public final DataStorePreference appConfig;
    public boolean firstLaunch = true;
    public final ComponentPref prefsStore;
    public final d1_2 themeState = s0_2.b(new AppConfigurationEvents(null));
    public final n0_2 themeStateFlow = new n0_2(this.themeState);

    public AppConfigViewModel(PreferenceStores appConfigurationRepository) {
        super(new ApplicationPickerViewModel(ConfigurationData.INSTANCE));
        Intrinsics.checkNotNullParameter(appConfigurationRepository, "appConfigurationRepository");
        this.appConfig = appConfigurationRepository.appThemeStore;
        this.prefsStore = appConfigurationRepository.dynamicColorsStore;
        // This runs inside the constructor, so the repository's appThemeStore must be usable
        // before construction returns.
        s0_2.p(new r_2(s0_2.i(new DelegatingFlow((Flow) this.appConfig.flow, 4), 250L), new SuspendTask(this, null, 1), 3), w0_2.h(this));
    }

    @Override
    public final Flow createDataFlow() {
        // Both store flows are joined through ThemeSettingsFactory into AppConfigurationModel
        // values. The wrapper's variant 0 then applies MappingCollector configuration 6.
        return new ThemeFlowWrapper(new j0_2(new DelegatingFlow((Flow) this.appConfig.flow, 4), new DelegatingFlow((Flow) ((androidx.lifecycle.d1_2) this.prefsStore.downstream).G, 4), ThemeSettingsFactory.instance, 0), 0);
    }
}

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
        FlowKt.launchIn(FlowKt.onEach(FlowKt.debounce(new DelegatingFlow(this.appConfig.flow, 4), 250L), new SuspendTask(this, null, 1)), ViewModelKt.getViewModelScope(this));
    }

    @Override
    public final Flow createState() {
        // Both store flows are joined through ThemeSettingsFactory into AppConfigurationModel
        // values. The wrapper's variant 0 then applies MappingCollector configuration 6.
        return new ThemeFlowWrapper(FlowKt.combine(new DelegatingFlow(this.appConfig.flow, 4), new DelegatingFlow(this.prefsStore.flow, 4), ThemeSettingsFactory.instance), 0);
    }
}

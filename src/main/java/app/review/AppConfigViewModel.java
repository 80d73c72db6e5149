/*
 * Holds the app theme and dynamic colors settings as state for a configuration screen. createState
 * combines the two preference flows into a stream of AppConfigurationModel values, while the
 * constructor separately reacts to theme changes.
 */
package app.review;

import androidx.lifecycle.ViewModelKt;
import app.date.format.DefaultConfigurationData;
import app.delegate.BooleanPref;
import app.delegate.EnumPref;
import app.settings3.PreferenceStores;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.ads.DelegatingFlow;
import app.configstate.ConfigDataViewModel;
import app.picker.viewmodel.ApplicationPickerViewModel;
import app.events.AppConfigurationEvents;
import app.tasks.SuspendTask;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;


public final class AppConfigViewModel extends ConfigDataViewModel {
    public final EnumPref appConfig;
    public boolean firstLaunch = true;
    public final BooleanPref prefsStore;
    /**
     * Starts as AppConfigurationEvents(null). themeStateFlow is a read-only view of this same
     * flow.
     */
    public final MutableStateFlow themeState = StateFlowKt.MutableStateFlow(new AppConfigurationEvents(null));
    public final StateFlow themeStateFlow = FlowKt.asStateFlow(this.themeState);

    public AppConfigViewModel(PreferenceStores appConfigurationRepository) {
        super(new ApplicationPickerViewModel(DefaultConfigurationData.INSTANCE));
        Intrinsics.checkNotNullParameter(appConfigurationRepository, "appConfigurationRepository");
        this.appConfig = appConfigurationRepository.appThemeStore;
        this.prefsStore = appConfigurationRepository.dynamicColorsStore;
        // Theme changes are debounced by 250 ms, so a quick burst of changes runs SuspendTask only
        // for the last value. The collection lives in viewModelScope and stops when the view model
        // is cleared.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.debounce(new DelegatingFlow(this.appConfig.flow, 4), 250L), new SuspendTask(this, null, 1)), ViewModelKt.getViewModelScope(this));
    }

    @Override
    public final Flow createState() {
        // combine emits once both preference flows have produced a value, and again on every
        // change of either. The combined flow is then wrapped by ThemeFlowWrapper variant 0.
        return new ThemeFlowWrapper(FlowKt.combine(new DelegatingFlow(this.appConfig.flow, 4), new DelegatingFlow(this.prefsStore.flow, 4), ThemeSettingsFactory.instance), 0);
    }
}

/*
 * Feeds ConfigDataViewModel with screen saver settings, starting from default data. createState
 * combines the stored clock size and dim-mode preference into a ScreenSaverClock and wraps each
 * one as loaded configuration. A separate state flow holds ScreenSaverConfigEvents, starting from
 * one built with null.
 */
package app.screensaver2;

import app.configstate.ConfigDataViewModel;
import app.date.format.DefaultConfigurationData;
import app.date.format.LoadedConfigurationData;
import app.delegate.BooleanPref;
import app.delegate.EnumPref;
import app.settings3.PreferenceStores;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import screensaver.config.ScreenSaverConfigDefaults;
import screensaver.ui.ScreenSaverConfigEvents;
import app.review.ThemeFlowWrapper;

public final class ScreenSaverViewModel extends ConfigDataViewModel {
    public final BooleanPref clockSettings;
    public final EnumPref preferences;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public ScreenSaverViewModel(PreferenceStores appConfigurationRepository) {
        super(new ScreenSaverConfigDefaults(DefaultConfigurationData.INSTANCE));
        Intrinsics.checkNotNullParameter(appConfigurationRepository, "appConfigurationRepository");
        // Only this class writes mutableState; other code observes it through the read-only state
        // view.
        this.mutableState = StateFlowKt.MutableStateFlow(new ScreenSaverConfigEvents(null));
        this.state = FlowKt.asStateFlow(this.mutableState);
        this.preferences = appConfigurationRepository.screenSaverClockSizeStore;
        this.clockSettings = appConfigurationRepository.screenSaverDimModeStore;
    }

    @Override
    public final Flow createState() {
        // Nothing is emitted until both preferences have a non-null value. After that, a change to
        // either one yields a new clock from the latest size and flag, passed in the order the
        // clock constructor takes them.
        Flow clock = FlowKt.combine(FlowKt.filterNotNull(this.preferences.flow), FlowKt.filterNotNull(this.clockSettings.flow), ScreenSaverClockConstructor.INSTANCE);
        return FlowKt.map(clock, (Function2<Object, Continuation<? super Object>, Object>) (value, continuation) -> new ScreenSaverConfigDefaults(new LoadedConfigurationData(value)));
    }
}

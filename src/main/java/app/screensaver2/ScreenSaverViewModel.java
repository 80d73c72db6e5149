package app.screensaver2;

import app.ads.DelegatingFlow;
import app.configstate.ConfigDataViewModel;
import app.date.format.DefaultConfigurationData;
import app.delegate.BooleanPref;
import app.prefs.EnumPref;
import app.review.ThemeFlowWrapper;
import app.settings3.PreferenceStores;

import kotlin.jvm.internal.Intrinsics;

import app.flow.d1_2;
import app.flow.h_2;
import app.flow.j0_2;
import app.flow.n0_2;
import app.flow.s0_2;

import screensaver.config.ScreenSaverConfigDefaults;
import screensaver.ui.ScreenSaverConfigEvents;

public final class ScreenSaverViewModel extends ConfigDataViewModel {
    public final BooleanPref clockSettings;
    public final EnumPref preferences;
    public final d1_2 mutableState;
    public final n0_2 state;

    public ScreenSaverViewModel(PreferenceStores appConfigurationRepository) {
        super(new ScreenSaverConfigDefaults(DefaultConfigurationData.DEFAULT));
        Intrinsics.checkNotNullParameter(appConfigurationRepository, "appConfigurationRepository");
        // mutableState must be assigned before state wraps it, because the wrapper takes the field
        // as it is at that moment.
        this.mutableState = s0_2.b(new ScreenSaverConfigEvents(null));
        this.state = new n0_2(this.mutableState);
        // preferences holds the clock-size store and clockSettings holds the dim-mode store.
        this.preferences = appConfigurationRepository.screenSaverClockSizeStore;
        this.clockSettings = appConfigurationRepository.screenSaverDimModeStore;
    }

    @Override
    public final h_2 createStateFlow() {
        // The clock-size flow and the dim-mode flow are joined through
        // ScreenSaverClockConstructor, which builds one ScreenSaverClock from their latest values.
        return new ThemeFlowWrapper(new j0_2(new DelegatingFlow((h_2) this.preferences.flow, 4), new DelegatingFlow((h_2) ((androidx.lifecycle.d1_2) this.clockSettings.source).G, 4), ScreenSaverClockConstructor.INSTANCE, 0), 2);
    }
}

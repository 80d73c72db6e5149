package app.reliability2;

import android.content.Intent;
import android.os.Build;

import app.flow.ValueFlow;
import app.reliability.AlreTia;
import reliability.ReliabilityTipsService;
import app.reliabilityui.AlreTiaUiState;

import bg.Intrinsics;

import kg.k_2;

import app.flow.h_2;

import remoteconfig.RemoteConfigRepository;

public final class AlreTiaViewModel extends androidx.lifecycle.a_2 {
    public final ReliabilityTipsService alreTiaService;
    public final RemoteConfigRepository appRemoteConfig;

    public AlreTiaViewModel(ReliabilityTipsService alreTiaService, RemoteConfigRepository appRemoteConfig) {
        super(new AlreTiaUiState(null));
        Intrinsics.e(alreTiaService, "alreTiaService");
        Intrinsics.e(appRemoteConfig, "appRemoteConfig");
        this.alreTiaService = alreTiaService;
        this.appRemoteConfig = appRemoteConfig;
    }

    @Override
    public final h_2 e() {
        final boolean isSamsung;
        String MANUFACTURER = Build.MANUFACTURER;
        Intrinsics.d(MANUFACTURER, "MANUFACTURER");
        // getVendorUrl repeats the same manufacturer test, so keep the two in step.
        isSamsung = k_2.S(MANUFACTURER, "samsung", true);
        ReliabilityTipsService alreTiaService = this.alreTiaService;
        // Each intent stays null when no candidate in its list resolves, and AlreTia then
        // receives that null.
        Intent powerManagerIntent = null;
        Intent intent = null;
        // first candidate intent that can be resolved on this device
        for (Intent candidate : ReliabilityTipsService.autoStartIntents) {
            Intrinsics.b(candidate);
            if (alreTiaService.isResolvable(candidate)) {
                intent = candidate;
                break;
            }
        }
        ReliabilityTipsService alreTiaService2 = this.alreTiaService;
        // As above, the first resolvable power manager candidate wins, so list order sets
        // priority.
        for (Intent candidate : ReliabilityTipsService.powerManagerIntents) {
            Intrinsics.b(candidate);
            if (alreTiaService2.isResolvable(candidate)) {
                powerManagerIntent = candidate;
                break;
            }
        }
        // The remote config flag is read on every call, so a changed value shows up only when e()
        // runs again.
        return new ValueFlow(1, new ValueFlow(7, new AlreTia(isSamsung, intent, powerManagerIntent, this.alreTiaService.getBatterySettingsIntent(), this.alreTiaService.getAppInfoIntent(), this.appRemoteConfig.dependencies.getBoolean("alreTia_enableDontKillMyApp"))));
    }

    public final String getVendorUrl() {
        String MANUFACTURER = Build.MANUFACTURER;
        Intrinsics.d(MANUFACTURER, "MANUFACTURER");
        // Two manufacturer-specific pages are tested in order; any other manufacturer gets the
        // general page.
        return k_2.S(MANUFACTURER, "samsung", true) ? "https://dontkillmyapp.com/samsung#user-solution" : k_2.S(MANUFACTURER, "xiaomi", true) ? "https://dontkillmyapp.com/xiaomi#user-solution" : "https://dontkillmyapp.com/";
    }
}

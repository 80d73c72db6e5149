/*
 * Builds the one-off state for a reliability tips screen: it checks whether the device maker is
 * Samsung, finds the first resolvable battery-optimization and autostart intents, and adds the
 * battery-settings and app-info intents plus a remote-config flag. getVendorUrl picks a help page
 * for the same manufacturer check.
 */
package app.reliability2;

import android.content.Intent;
import android.os.Build;

import app.reliability.AlreTia;
import reliability.ReliabilityTipsService;
import reliabilitystate.AlreTiaState;
import viewmodel.BaseStateViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import remoteconfig.RemoteConfigRepository;

public final class AlreTiaViewModel extends BaseStateViewModel {
    public final ReliabilityTipsService alreTiaService;
    public final RemoteConfigRepository appRemoteConfig;

    public AlreTiaViewModel(ReliabilityTipsService alreTiaService, RemoteConfigRepository appRemoteConfig) {
        // Starts with a state holding null until createState supplies the computed data.
        super(new AlreTiaState(null));
        Intrinsics.checkNotNullParameter(alreTiaService, "alreTiaService");
        Intrinsics.checkNotNullParameter(appRemoteConfig, "appRemoteConfig");
        this.alreTiaService = alreTiaService;
        this.appRemoteConfig = appRemoteConfig;
    }

    @Override
    public final Flow createState() {
        final boolean isSamsung;
        String MANUFACTURER = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
        // The manufacturer match ignores case, so "Samsung" and "SAMSUNG" both count.
        isSamsung = StringsKt.equals(MANUFACTURER, "samsung", true);
        ReliabilityTipsService alreTiaService = this.alreTiaService;
        // Each intent stays null when no candidate in its list resolves, and AlreTia then
        // receives that null.
        Intent powerManagerIntent = null;
        Intent intent = null;
        // first candidate intent that can be resolved on this device
        for (Intent candidate : ReliabilityTipsService.xiaomiBatteryOptimizationIntents) {
            Intrinsics.checkNotNull(candidate);
            if (alreTiaService.isResolvable(candidate)) {
                intent = candidate;
                break;
            }
        }
        // Second search, over the autostart candidates; its result is passed as the third AlreTia
        // argument, after the battery-optimization intent.
        ReliabilityTipsService alreTiaService2 = this.alreTiaService;
        for (Intent candidate : ReliabilityTipsService.xiaomiAutostartIntents) {
            Intrinsics.checkNotNull(candidate);
            if (alreTiaService2.isResolvable(candidate)) {
                powerManagerIntent = candidate;
                break;
            }
        }
        // The last argument reads the boolean remote-config key alreTia_enableDontKillMyApp.
        return FlowKt.flowOf(new AlreTiaState(new AlreTia(isSamsung, intent, powerManagerIntent, this.alreTiaService.getBatterySettingsIntent(), this.alreTiaService.getAppInfoIntent(), this.appRemoteConfig.remoteConfig.getBoolean("alreTia_enableDontKillMyApp"))));
    }

    /**
     * Returns the Samsung-specific or Xiaomi-specific help page when the manufacturer matches
     * case-insensitively, and the site's main page otherwise.
     */
    public final String getVendorUrl() {
        String MANUFACTURER = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
        return StringsKt.equals(MANUFACTURER, "samsung", true) ? "https://dontkillmyapp.com/samsung#user-solution" : StringsKt.equals(MANUFACTURER, "xiaomi", true) ? "https://dontkillmyapp.com/xiaomi#user-solution" : "https://dontkillmyapp.com/";
    }
}

/*
 * Builds a single state describing what the device offers for battery and autostart settings.
 * createState checks whether the manufacturer is Samsung, takes the first resolvable intent from
 * each of two candidate arrays held by the service, adds the service's battery settings and app
 * info intents and a remote config flag, and emits all of them once as one AlreTiaState. Until
 * that flow emits, the base class holds the initial state built with null data. Two URL getters
 * choose a manufacturer-specific help page with the same case-insensitive test.
 */
package sk.quarofen.lornevia.alretia.features.main.presentation;

import android.content.Intent;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import reliability.ReliabilityTipsService;

import app.reliability.AlreTia;

import reliabilitystate.AlreTiaState;

import remoteconfig.RemoteConfigRepository;

import viewmodel.BaseStateViewModel;

public final class AlreTiaMainFragmentViewModel extends BaseStateViewModel {
    public final RemoteConfigRepository appRemoteConfig;
    public final ReliabilityTipsService alreTiaService;

    public AlreTiaMainFragmentViewModel(ReliabilityTipsService alreTiaService, RemoteConfigRepository appRemoteConfig) {
        super(new AlreTiaState(null));
        Intrinsics.checkNotNullParameter(alreTiaService, "alreTiaService");
        Intrinsics.checkNotNullParameter(appRemoteConfig, "appRemoteConfig");
        this.alreTiaService = alreTiaService;
        this.appRemoteConfig = appRemoteConfig;
    }

    @Override
    public final Flow createState() {
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        // The comparison ignores case, so both "Samsung" and "SAMSUNG" set isSamsung to true.
        boolean isSamsung = StringsKt.equals(manufacturer, "samsung", true);
        ReliabilityTipsService service = this.alreTiaService;
        service.getClass();
        // first candidate intent that the device can handle, or null
        Intent primaryIntent = null;
        // This is a linear scan that stops at the first candidate isResolvable accepts, so array
        // order is priority order. If no candidate resolves or the array is empty, primaryIntent
        // stays null.
        Intent[] primaryCandidates = ReliabilityTipsService.xiaomiBatteryOptimizationIntents;
        int primaryCount = primaryCandidates.length;
        int primaryIndex = 0;
        while (true) {
            if (primaryIndex >= primaryCount) {
                break;
            }
            Intent candidate = primaryCandidates[primaryIndex];
            Intrinsics.checkNotNull(candidate);
            if (service.isResolvable(candidate)) {
                primaryIntent = candidate;
                break;
            }
            primaryIndex++;
        }
        Intent secondaryIntent = null;
        // This runs the same scan over the second array, independently of the first result, and
        // its result can also be null.
        Intent[] secondaryCandidates = ReliabilityTipsService.xiaomiAutostartIntents;
        int secondaryCount = secondaryCandidates.length;
        int secondaryIndex = 0;
        while (true) {
            if (secondaryIndex >= secondaryCount) {
                break;
            }
            Intent candidate = secondaryCandidates[secondaryIndex];
            Intrinsics.checkNotNull(candidate);
            if (service.isResolvable(candidate)) {
                secondaryIntent = candidate;
                break;
            }
            secondaryIndex++;
        }
        Intent firstServiceIntent = service.getBatterySettingsIntent();
        Intent secondServiceIntent = service.getAppInfoIntent();
        // The flag is read on every createState call, and the key must match the remote config
        // entry exactly.
        boolean dontKillMyAppEnabled = this.appRemoteConfig.remoteConfig.getBoolean("alreTia_enableDontKillMyApp");
        AlreTia data = new AlreTia(isSamsung, primaryIntent, secondaryIntent, firstServiceIntent, secondServiceIntent, dontKillMyAppEnabled);
        // flowOf emits this one state and then completes, so later manufacturer or config changes
        // appear only if createState runs again.
        return FlowKt.flowOf(new AlreTiaState(data));
    }

    public final String getDontKillMyAppUrl() {
        this.alreTiaService.getClass();
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        // Samsung or Xiaomi, in any case, get their vendor section; every other manufacturer, such
        // as "Google", gets the site root.
        return StringsKt.equals(manufacturer, "samsung", true) ? "https://dontkillmyapp.com/samsung#user-solution" : StringsKt.equals(manufacturer, "xiaomi", true) ? "https://dontkillmyapp.com/xiaomi#user-solution" : "https://dontkillmyapp.com/";
    }

    /**
     * The "don't kill my app" page for this device's manufacturer (the last tip opens it).
     */
    public final String getVendorUrl() {
        String MANUFACTURER = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
        return StringsKt.equals(MANUFACTURER, "samsung", true) ? "https://dontkillmyapp.com/samsung#user-solution" : StringsKt.equals(MANUFACTURER, "xiaomi", true) ? "https://dontkillmyapp.com/xiaomi#user-solution" : "https://dontkillmyapp.com/";
    }
}

package sk.quarofen.lornevia.alretia.features.main.presentation;

import android.content.Intent;
import android.os.Build;

import com.google.android.material.datepicker.c_2;

import flowops.MappedDataStream;

import flows.DataStream;
import flows.ValueDataStream;

import reliability.ReliabilityTipsService;

import reliabilitymodel.AlreTiaData;

import reliabilitystate.AlreTiaScreenState;

import remoteconfig.AppRemoteConfig;

import text.StringMatcher;

import viewmodel.BaseStateViewModel;

/**
 * Builds the reliability tips screen data once per stream build. The screen starts from an empty
 * state.
 */
public final class AlreTiaMainFragmentViewModel extends BaseStateViewModel {
    public final AppRemoteConfig appRemoteConfig;
    public final ReliabilityTipsService alreTiaService;

    public AlreTiaMainFragmentViewModel(ReliabilityTipsService alreTiaService, AppRemoteConfig appRemoteConfig) {
        c_2.f("alreTiaService", alreTiaService);
        c_2.f("appRemoteConfig", appRemoteConfig);
        super(new AlreTiaScreenState(null));
        this.alreTiaService = alreTiaService;
        this.appRemoteConfig = appRemoteConfig;
    }

    @Override
    public final DataStream buildDataStream() {
        String manufacturer = Build.MANUFACTURER;
        c_2.e("MANUFACTURER", manufacturer);
        boolean isSamsung = StringMatcher.matches(manufacturer, "samsung", true);
        ReliabilityTipsService service = this.alreTiaService;
        service.getClass();
        // first candidate intent that the device can handle, or null
        Intent primaryIntent = null;
        Intent[] primaryCandidates = ReliabilityTipsService.autoStartIntents;
        int primaryCount = primaryCandidates.length;
        int primaryIndex = 0;
        while (true) {
            if (primaryIndex >= primaryCount) {
                break;
            }
            Intent candidate = primaryCandidates[primaryIndex];
            c_2.c(candidate);
            if (service.isResolvable(candidate)) {
                primaryIntent = candidate;
                break;
            }
            primaryIndex++;
        }
        // The same first-match rule applies to the second list, independently of the first.
        Intent secondaryIntent = null;
        Intent[] secondaryCandidates = ReliabilityTipsService.powerManagerIntents;
        int secondaryCount = secondaryCandidates.length;
        int secondaryIndex = 0;
        while (true) {
            if (secondaryIndex >= secondaryCount) {
                break;
            }
            Intent candidate = secondaryCandidates[secondaryIndex];
            c_2.c(candidate);
            if (service.isResolvable(candidate)) {
                secondaryIntent = candidate;
                break;
            }
            secondaryIndex++;
        }
        // The service's own intents are passed alongside the probed ones and do not depend on the
        // loops above.
        Intent firstServiceIntent = service.getBatterySettingsIntent();
        Intent secondServiceIntent = service.getAppInfoIntent();
        // The remote flag is read only when the stream is built. A later config change shows only
        // after a rebuild.
        boolean dontKillMyAppEnabled = this.appRemoteConfig.remoteConfig.getBoolean("alreTia_enableDontKillMyApp");
        AlreTiaData data = new AlreTiaData(isSamsung, primaryIntent, secondaryIntent, firstServiceIntent, secondServiceIntent, dontKillMyAppEnabled);
        ValueDataStream dataStream = new ValueDataStream(1, data);
        return new MappedDataStream(dataStream, 23);
    }

    /**
     * Checks the manufacturer against the specific guide pages in order, first match wins, and
     * falls back to the general page.
     */
    public final String getDontKillMyAppUrl() {
        this.alreTiaService.getClass();
        String manufacturer = Build.MANUFACTURER;
        c_2.e("MANUFACTURER", manufacturer);
        return StringMatcher.matches(manufacturer, "samsung", true) ? "https://dontkillmyapp.com/samsung#user-solution" : StringMatcher.matches(manufacturer, "xiaomi", true) ? "https://dontkillmyapp.com/xiaomi#user-solution" : "https://dontkillmyapp.com/";
    }
}

/*
 * Backs a widget configuration screen. It decides whether battery and reliability tips are shown,
 * toggles the preview's visibility, and starts a reset of the widget settings. It keeps no state
 * of its own beyond the three injected services. Visibility lives in the preview holder's flow,
 * and the reset runs as a coroutine in the view model's scope.
 */
package app.review;

import android.content.Context;
import android.os.PowerManager;
import app.reliability4.AlreTiaConfig;
import app.widget.config.WidgetConfigHolder;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import reliability.ReliabilityTipsService;

import android.os.Build;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import kotlin.jvm.internal.Intrinsics;


public final class WidgetConfigViewModel extends ViewModel {
    public final AlreTiaConfig navigationService;
    public final WidgetConfigHolder previewManager;
    public final app.widget.config2.WidgetConfigHolder widgetConfigService;

    public WidgetConfigViewModel(app.widget.config2.WidgetConfigHolder widgetConfigurationService, WidgetConfigHolder baseConfigActivityPreviewManagerRepository, AlreTiaConfig baseConfigActivityNavigationService) {
        Intrinsics.checkNotNullParameter(widgetConfigurationService, "widgetConfigurationService");
        Intrinsics.checkNotNullParameter(baseConfigActivityPreviewManagerRepository, "baseConfigActivityPreviewManagerRepository");
        Intrinsics.checkNotNullParameter(baseConfigActivityNavigationService, "baseConfigActivityNavigationService");
        this.widgetConfigService = widgetConfigurationService;
        this.previewManager = baseConfigActivityPreviewManagerRepository;
        this.navigationService = baseConfigActivityNavigationService;
    }

    /**
     * True if the device manufacturer matches either listed name, or the
     * alreTia_enableDontKillMyApp flag is set. It is also true if a_2.S on the context
     * returns false, or if an auto-start or battery tip is found.
     */
    public final boolean shouldShowBatteryTips() {
        ReliabilityTipsService alreTiaService = this.navigationService.alreTiaService;
        alreTiaService.getClass();
        // StringsKt.equals with true ignores case, so a MANUFACTURER of Samsung or XIAOMI matches.
        // The checks short-circuit left to right. The remote config flag, the power manager and
        // the tip lookups run only when every earlier check is false.
        String MANUFACTURER = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
        return StringsKt.equals(MANUFACTURER, "samsung", true) || StringsKt.equals(MANUFACTURER, "xiaomi", true) || alreTiaService.config.remoteConfig.getBoolean("alreTia_enableDontKillMyApp") || !isIgnoringBatteryOptimizations(alreTiaService.context) || alreTiaService.findAutoStartTip() != null || alreTiaService.findBatteryTip() != null;
    }

    public final void setPreviewVisible(boolean visible) {
        // StateFlow skips a value equal to its current one, so passing the current visibility
        // again notifies no collector.
        MutableStateFlow mutableStateFlow = this.previewManager.isVisible;
        Boolean valueOf = Boolean.valueOf(visible);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(valueOf);
    }

    /**
     * Puts every widget setting back to its default (overflow menu Reset, after the user confirms).
     */
    public final void resetWidgetConfigurationToDefaults() {
        // The job is tied to viewModelScope, so clearing the view model cancels a reset still in
        // progress. This call returns without waiting for the reset.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> BackgroundTaskContinuationKt.loadWidgetConfig(this, continuation));
    }

    private static boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        // A missing PowerManager counts as not ignoring battery optimizations, which makes
        // shouldShowBatteryTips return true.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }
}

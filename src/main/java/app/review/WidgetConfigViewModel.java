package app.review;

import android.os.Build;

import androidx.lifecycle.ViewModel;

import app.navigation.ConfigNavigationService;
import app.preview.PreviewManagerRepository;
import app.reliability.AlreTiaService;
import app.widget.WidgetConfigurationService;

import kotlin.jvm.internal.Intrinsics;

import app.flow.d1_2;

public final class WidgetConfigViewModel extends ViewModel {
    public final ConfigNavigationService navigationService;
    public final PreviewManagerRepository previewManager;
    public final WidgetConfigurationService widgetConfigService;

    public WidgetConfigViewModel(WidgetConfigurationService widgetConfigurationService, PreviewManagerRepository baseConfigActivityPreviewManagerRepository, ConfigNavigationService baseConfigActivityNavigationService) {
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
        AlreTiaService alreTiaService = this.navigationService.alreTiaService;
        alreTiaService.getClass();
        String MANUFACTURER = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
        // The conditions are evaluated left to right and stop at the first true one. The two tip
        // lookups therefore run only when every earlier check is false.
        return kg.k_2.S(MANUFACTURER, "samsung", true) || kg.k_2.S(MANUFACTURER, "xiaomi", true) || alreTiaService.config.source.getBoolean("alreTia_enableDontKillMyApp") || !a.a_2.S(alreTiaService.context) || alreTiaService.findAutoStartTip() != null || alreTiaService.findBatteryTip() != null;
    }

    /**
     * Publishes the requested visibility to the preview manager's isVisible state.
     */
    public final void setPreviewVisible(boolean visible) {
        d1_2 mutableStateFlow = this.previewManager.isVisible;
        Boolean valueOf = Boolean.valueOf(visible);
        mutableStateFlow.getClass();
        mutableStateFlow.j(null, valueOf);
    }
}

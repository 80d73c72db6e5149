package app.widget.state;

import androidx.lifecycle.d1_2;

import kotlin.jvm.internal.Intrinsics;

import app.settings3.WidgetSettings;

import app.delegate.BooleanPref;

/**
 * Exposes the repository's scale, rotation, font sizes and AM/PM preference. These are the same
 * references, so writes reach the repository.
 */
public final class WidgetStateHolder {
    public final d1_2 scale;
    public final d1_2 rotate;
    public final d1_2 timeFontSize;
    public final d1_2 dateFontSize;
    public final d1_2 ampmFontSize;
    public final BooleanPref showAmPm;

    public WidgetStateHolder(WidgetSettings widgetConfigurationRepository) {
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        this.showAmPm = widgetConfigurationRepository.showAmPm;
        this.scale = widgetConfigurationRepository.scale;
        this.rotate = widgetConfigurationRepository.rotate;
        this.timeFontSize = widgetConfigurationRepository.timeFontSize;
        this.dateFontSize = widgetConfigurationRepository.dateFontSize;
        this.ampmFontSize = widgetConfigurationRepository.ampmFontSize;
    }
}

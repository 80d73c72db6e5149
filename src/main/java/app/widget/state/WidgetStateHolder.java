/*
 * Exposes the repository's scale, rotation, font-size and AM/PM preferences by reference. Reads
 * and writes through this holder reach the same preference objects that WidgetSettings holds.
 */
package app.widget.state;

import app.delegate.IntRangePref;

import kotlin.jvm.internal.Intrinsics;

import app.settings3.WidgetSettings;

import app.delegate.BooleanPref;

public final class WidgetStateHolder {
    public final IntRangePref scale;
    public final IntRangePref rotate;
    public final IntRangePref timeFontSize;
    public final IntRangePref dateFontSize;
    public final IntRangePref ampmFontSize;
    public final BooleanPref showAmPm;

    public WidgetStateHolder(WidgetSettings widgetConfigurationRepository) {
        // A null repository fails here with an exception, before any field is read.
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        this.showAmPm = widgetConfigurationRepository.showAmPm;
        this.scale = widgetConfigurationRepository.scale;
        this.rotate = widgetConfigurationRepository.rotate;
        this.timeFontSize = widgetConfigurationRepository.timeFontSize;
        this.dateFontSize = widgetConfigurationRepository.dateFontSize;
        this.ampmFontSize = widgetConfigurationRepository.ampmFontSize;
    }
}

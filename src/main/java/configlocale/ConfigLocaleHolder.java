/*
 * Groups what the locale configuration needs: the given locale service and the dateLocale
 * preference taken from the widget settings. Both constructor parameters must be non-null or the
 * checks throw.
 */
package configlocale;

import app.dispatch3.DispatcherHolder;
import app.settings3.WidgetSettings;

import kotlin.jvm.internal.Intrinsics;

import app.delegate.LocalePref;

public final class ConfigLocaleHolder {

    public final DispatcherHolder localeService;

    public final LocalePref localeStore;

    public ConfigLocaleHolder(WidgetSettings widgetConfigurationRepository, DispatcherHolder configLocaleService) {
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        Intrinsics.checkNotNullParameter(configLocaleService, "configLocaleService");
        this.localeService = configLocaleService;
        this.localeStore = widgetConfigurationRepository.dateLocale;
    }
}

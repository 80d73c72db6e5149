/*
 * Groups the widget update service manager and the remote config repository for widget update
 * code. Both are rejected if null.
 */
package widget.update;

import app.widget4.WidgetUpdateServiceManager;

import kotlin.jvm.internal.Intrinsics;

import remoteconfig.RemoteConfigRepository;

public final class WidgetUpdateDependencies {
    public final RemoteConfigRepository appRemoteConfig;
    public final WidgetUpdateServiceManager widgetUpdateServiceManager;

    /**
     * The parameter checks run before any field is set, so an instance never holds a null
     * dependency.
     */
    public WidgetUpdateDependencies(WidgetUpdateServiceManager widgetUpdateServiceManager, RemoteConfigRepository remoteConfigRepository) {
        Intrinsics.checkNotNullParameter(widgetUpdateServiceManager, "widgetUpdateServiceManager");
        Intrinsics.checkNotNullParameter(remoteConfigRepository, "appRemoteConfig");
        this.widgetUpdateServiceManager = widgetUpdateServiceManager;
        this.appRemoteConfig = remoteConfigRepository;
    }
}

/*
 * Injects ClockWidgetService's dependencies from the generated DI component when the service is
 * created. generatedComponent builds the ServiceComponentManager lazily, using double-checked
 * locking on componentLock. The volatile field makes the built manager visible to other threads.
 */
package sk.quarofen.lornevia.widget.system;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.widget.setup.WidgetClassResolver;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.WidgetComponent;
import app.di.AppComponent;

import app.widget4.WidgetHelperService;
import app.widget4.WidgetUpdateService;

import app.font.manager.FontManagerState;

import app.widget4.WidgetUpdateServiceManager;

import app.widget3.WidgetBackgroundEngine;

public abstract class Hilt_ClockWidgetService extends Service implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public void onCreate() {
        // The injected flag limits injection to one run. It happens before super.onCreate, so the
        // fields are set before the subclass's onCreate body logs and before any onStartCommand.
        if (!injected) {
            injected = true;
            WidgetComponent clockWidgetComponent = (WidgetComponent) generatedComponent();
            ClockWidgetService service = (ClockWidgetService) this;
            AppComponent appComponent = clockWidgetComponent.parent;
            service.productSetupWidgetRepository = (WidgetClassResolver) appComponent.formatterProvider.get();
            service.dataSnapshotRepository = (FontManagerState) appComponent.settingsRepository.get();
            service.widgetHelperService = (WidgetHelperService) appComponent.widgetSettingsStore.get();
            service.widgetUpdateService = (WidgetUpdateService) appComponent.widgetStateProvider.get();
            service.widgetBackgroundEngine = (WidgetBackgroundEngine) appComponent.ioProvider.get();
            service.widgetUpdateServiceManager = (WidgetUpdateServiceManager) appComponent.widgetSettings.get();
        }
        super.onCreate();
    }
}

/*
 * Lazily builds a Hilt service component for the screensaver and, in onCreate, copies the
 * analytics logger and the clock-rendering configuration from it into the ScreenSaverService
 * fields. generatedComponent is the single access point and creates the component manager at most
 * once.
 */
package sk.quarofen.lornevia.screensaver.system;

import app.analytics2.FirebaseEventLogger;

import android.service.dreams.DreamService;

import app.di.WidgetComponent;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;


import app.widget.config3.WidgetConfigParams;

public abstract class Hilt_ScreenSaverService extends DreamService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentCache;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it keeps two racing threads from each creating a manager.
        if (this.componentCache == null) {
            synchronized (this.lock) {
                if (this.componentCache == null) {
                    this.componentCache = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Field injection through the generated service component, done once.
        if (!this.injected) {
            this.injected = true;
            WidgetComponent injector = (WidgetComponent) generatedComponent();
            ScreenSaverService service = (ScreenSaverService) this;
            WidgetComponent component = injector;
            service.analytics = (FirebaseEventLogger) component.parent.widgetProvider.get();
            service.screenSaverUpdateService = (WidgetConfigParams) component.provider.get();
        }
        // super.onCreate runs after injection, so both fields are already set when the dream
        // service's own creation logic runs.
        super.onCreate();
    }
}

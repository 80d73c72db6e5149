/*
 * Base service that builds its Hilt service component lazily and, on the first onCreate, copies
 * two dependencies from the component's parent into the ReadAloudService fields. This happens
 * before the platform onCreate runs.
 */
package sk.quarofen.lornevia.readaloud.system;

import android.app.Service;

import app.di.WidgetComponent;
import app.di.AppComponent;
import app.font.manager.FontManagerState;
import app.tts.TtsSpanFactory;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ReadAloudService extends Service implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so at most one manager is created even under
        // concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag makes injection happen once, even if onCreate runs again on the same instance.
        if (!this.injected) {
            this.injected = true;
            // Fills the service's dependencies from the singleton component
            WidgetComponent injector = (WidgetComponent) generatedComponent();
            // A subclass other than ReadAloudService would fail this cast with ClassCastException.
            ReadAloudService service = (ReadAloudService) this;
            AppComponent singletonComponent = injector.parent;
            service.dataSnapshotRepository = (FontManagerState) singletonComponent.settingsRepository.get();
            service.readAloudHelper = (TtsSpanFactory) singletonComponent.authProvider.get();
        }
        super.onCreate();
    }
}

/*
 * Builds the application-wide dependency component and fills the application's fields from it
 * before the base class's onCreate runs. The component manager holds a supplier that creates the
 * AppComponent from an ApplicationContextModule wrapping this application, and
 * generatedComponent() hands back that one instance. onCreate reads one provider from the
 * component for each field and casts the result to the field's type.
 */
package sk.quarofen.SimpleLorneViaWidget;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlinx.coroutines.CoroutineScope;

import app.background2.ProcessLifecycleHolder;

import sk.quarofen.lornevia.config.ui.application.BaseConfigApplication;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.di.AppComponent;

import widget.update.WidgetUpdateDependencies;

import app.analytics2.FirebaseEventLogger;

import app.settings3.PreferenceStores;

import app.background2.ForegroundObserverRegistrar;

public abstract class Hilt_LorneViaWidgetApplication extends BaseConfigApplication implements GeneratedComponentManager<Object> {

    /**
     * Guards onCreate so the fields are filled only once, even if onCreate is entered again.
     */
    public boolean injected = false;
    // The one place the singleton component is created: on the first generatedComponent() call.
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(Hilt_LorneViaWidgetApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            // The cast needs the runtime class to be LorneViaWidgetApplication; any other subclass
            // fails here with ClassCastException.
            LorneViaWidgetApplication application = (LorneViaWidgetApplication) this;
            AppComponent appComponent = (AppComponent) generatedComponent();
            application.dynamicColorsRepository = (ForegroundObserverRegistrar)
                    appComponent.prefsProvider.get();
            application.preferenceStores = (PreferenceStores)
                    appComponent.clockProvider.get();
            // Obtained for its side effects only; the instance is not kept
            FirebaseEventLogger eventLogger = (FirebaseEventLogger)
                    appComponent.widgetProvider.get();
            application.processLifecycleHolder = (ProcessLifecycleHolder)
                    appComponent.timeProvider.get();
            application.appCoroutineScope = (CoroutineScope)
                    appComponent.themeProvider.get();
            application.onForegroundInitService = (WidgetUpdateDependencies)
                    appComponent.logProvider.get();
        }
        // Runs after the fields are set, so base-class start-up code can already use them.
        super.onCreate();
    }
}

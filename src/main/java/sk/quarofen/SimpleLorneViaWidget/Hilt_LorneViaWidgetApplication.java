package sk.quarofen.SimpleLorneViaWidget;

import managers.ComponentManager;

import components.GeneratedComponentHolder;

import coroutines.AppCoroutineScope;

import app.background2.ProcessLifecycleHolder;

import sk.quarofen.lornevia.config.ui.application.BaseConfigApplication;

import modules.ApplicationContextModule;

import di.AppComponent;
import di.ApplicationGeneratedComponent;

import widget.update.WidgetUpdateDependencies;

import app.analytics2.FirebaseEventLogger;

import app.settings3.PreferenceStores;

import app.background2.ForegroundObserverRegistrar;

public abstract class Hilt_LorneViaWidgetApplication extends BaseConfigApplication implements GeneratedComponentHolder {

    public boolean injected = false;
    public final ComponentManager componentManager = new ComponentManager(new ApplicationContextModule(this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag limits field injection to the first onCreate call, even if onCreate runs again.
        if (!injected) {
            injected = true;
            ApplicationGeneratedComponent component = (ApplicationGeneratedComponent) generatedComponent();
            LorneViaWidgetApplication application = (LorneViaWidgetApplication) this;
            AppComponent appComponent = (AppComponent) component;
            // Each field is filled from the provider whose result is cast to its type; provider
            // names do not follow field types, so pair them by cast.
            application.foregroundObserverRegistrar = (ForegroundObserverRegistrar)
                    appComponent.prefsProvider.get();
            application.preferenceStores = (PreferenceStores)
                    appComponent.clockProvider.get();
            // Obtained for its side effects only; the instance is not kept
            FirebaseEventLogger eventLogger = (FirebaseEventLogger)
                    appComponent.widgetProvider.get();
            application.processLifecycleHolder = (ProcessLifecycleHolder)
                    appComponent.timeProvider.get();
            application.appCoroutineScope = (AppCoroutineScope)
                    appComponent.themeProvider.get();
            application.widgetUpdateDependencies = (WidgetUpdateDependencies)
                    appComponent.logProvider.get();
        }
        // Runs after injection so the base class's onCreate already sees the injected fields.
        super.onCreate();
    }
}

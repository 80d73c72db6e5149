package sk.quarofen.lornevia.screensaver.system;

import analytics.HelperFirebaseAnalytics;

import android.service.dreams.DreamService;

import component.ServiceComponentImpl;

import ef.i_2;

import gf.b_2;

import injection.ScreenSaverServiceInjector;

import update.ScreenSaverUpdateService;

/**
 * Service side of the generated injection: the component is built lazily on first request and the
 * fields are filled once in onCreate.
 */
public abstract class Hilt_ScreenSaverService extends DreamService implements b_2 {
    public volatile i_2 componentCache;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object a() {
        // Double-checked locking; the volatile field lets the unlocked check see only a fully
        // built object, so at most one component is created.
        if (this.componentCache == null) {
            synchronized (this.lock) {
                if (this.componentCache == null) {
                    this.componentCache = new i_2(this);
                }
            }
        }
        return this.componentCache.a();
    }

    @Override
    public final void onCreate() {
        // Field injection through the generated service component, done once.
        if (!this.injected) {
            // The flag is set before injecting, so a repeated onCreate never injects twice.
            this.injected = true;
            ScreenSaverServiceInjector injector = (ScreenSaverServiceInjector) a();
            ScreenSaverService service = (ScreenSaverService) this;
            ServiceComponentImpl component = (ServiceComponentImpl) injector;
            service.analytics = (HelperFirebaseAnalytics) component.singletonComponent.analyticsProvider.get();
            service.screenSaverUpdateService = (ScreenSaverUpdateService) component.updateServiceProvider.get();
        }
        // Fields are assigned before the superclass onCreate runs.
        super.onCreate();
    }
}

/*
 * Gives a DreamService screensaver a lazily built dependency component and injects the
 * ScreenSaverService subclass from it the first time onCreate runs. generatedComponent builds one
 * ServiceComponentManager per instance, using double-checked locking on lock.
 */
package sk.quarofen.lornevia.screensaver.service;

import android.service.dreams.DreamService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import components.ComponentProvider;

import screensaverinjection.ScreenSaverServiceInjector;

public abstract class Hilt_ScreenSaverService extends DreamService implements ComponentProvider {
  public volatile ServiceComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Final, so subclasses cannot replace this step, and injection always happens before
   * DreamService.onCreate runs.
   */
  @Override
  public final void onCreate() {
    // Dependencies are injected only once, before the service starts.
    if (!injected) {
      injected = true;
      ((ScreenSaverServiceInjector) generatedComponent()).injectScreenSaverService((ScreenSaverService) this);
    }
    super.onCreate();
  }
}

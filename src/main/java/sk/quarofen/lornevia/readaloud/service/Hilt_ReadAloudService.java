/*
 * Builds a dependency component for the read-aloud Android service on first request, and onCreate
 * uses it to inject the ReadAloudService subclass. generatedComponent creates the
 * ServiceComponentManager lazily with double-checked locking. onCreate casts the component to
 * ReadAloudServiceInjector, injects, and then calls Service.onCreate.
 */
package sk.quarofen.lornevia.readaloud.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import components.ComponentProvider;

import readaloudinjection.ReadAloudServiceInjector;

public abstract class Hilt_ReadAloudService extends Service implements ComponentProvider {
  /**
   * Volatile, so a thread that skips the lock still sees a fully constructed manager.
   */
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

  @Override
  public void onCreate() {
    // Dependencies are injected only once, before the service starts.
    if (!injected) {
      injected = true;
      ((ReadAloudServiceInjector) generatedComponent()).injectReadAloudService((ReadAloudService) this);
    }
    super.onCreate();
  }
}

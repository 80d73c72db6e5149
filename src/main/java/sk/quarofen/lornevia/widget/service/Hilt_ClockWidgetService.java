/*
 * Gives a clock widget Android service a lazily built dependency component and injects the
 * ClockWidgetService subclass from it in onCreate. generatedComponent creates a single
 * ServiceComponentManager per instance under lock. onCreate relies on that component implementing
 * ClockWidgetServiceInjector.
 */
package sk.quarofen.lornevia.widget.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import components.ComponentProvider;

import widgetinjection.ClockWidgetServiceInjector;

public abstract class Hilt_ClockWidgetService extends Service implements ComponentProvider {
  public volatile ServiceComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        // Checking again inside the lock stops two threads that both saw null from each building a
        // manager.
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
      ((ClockWidgetServiceInjector) generatedComponent()).injectClockWidgetService((ClockWidgetService) this);
    }
    super.onCreate();
  }
}

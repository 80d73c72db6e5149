package sk.quarofen.SimpleLorneViaWidget;

import task.Intrinsics;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.f1_2;

import app.ui.activities.ActivityInjector;

import managers.ActivityComponentManager;

import components.GeneratedComponentHolder;

import helpers2.ContextUtilsKt;

import sk.quarofen.lornevia.config.ui.activity.system.BaseConfigActivity;

/**
 * Holds the activity's component manager and a holder filled in onCreate and cleared in onDestroy.
 */
public abstract class Hilt_ConfigActivity extends BaseConfigActivity implements GeneratedComponentHolder {

    /**
     * Volatile so the double-checked lock below publishes a fully constructed manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public Intrinsics component;

    public boolean injected = false;

    public Hilt_ConfigActivity() {
        super();
        l(new ActivityInjector(this, 12));
    }

    /**
     * Creates the manager lazily, at most once; the second null check inside the lock stops two
     * threads from both creating one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final f1_2 b() {
        f1_2 b = super.b();
        return ContextUtilsKt.provideActivityViewModel(this, b);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component = getComponentManager().getIntrinsics();
        // Only fills the holder when it is unset, so an existing value is kept.
        if (component.isUnset()) {
            component.set(c());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // component stays null if onCreate never reached its assignment; clearing value drops the
        // held reference.
        if (component != null) {
            component.value = null;
        }
    }
}

package sk.quarofen.lornevia.screensaver.ui.activity.system;

import app.ui.activities.ActivityInjector;

import app.task.i_2;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.f1_2;

import gf.b_2;

import helpers2.ContextUtilsKt;

import sk.quarofen.lornevia.base.architecture.BaseActivity;

/**
 * Activity side of the generated injection; the component manager is created lazily, once.
 */
public abstract class Hilt_ScreenSaverSettingsActivity extends BaseActivity implements b_2 {
    public i_2 activityComponent;
    public volatile ef.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ScreenSaverSettingsActivity() {
        l(new ActivityInjector(this, 11));
    }

    public final ef.b_2 getComponentManager() {
        if (this.componentManager == null) {
            // Double-checked locking, as in the service; the volatile field makes the unlocked
            // check see a complete object.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ef.b_2((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object a() {
        return getComponentManager().a();
    }

    @Override
    public final f1_2 b() {
        // Wraps the superclass factory rather than replacing it.
        return ContextUtilsKt.provideActivityViewModel(
                this,
                super.b()
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is fetched after the superclass onCreate.
        if ((this.activityComponent = getComponentManager().c()).f()) {
            this.activityComponent.q(c());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        i_2 component = this.activityComponent;
        // Null when onCreate did not reach the assignment.
        if (component != null) {
            component.D = null;
        }
    }
}

/*
 * Base activity that creates one a4 manager per instance on first use and forwards lifecycle
 * events to it. onCreate calls the manager's d() after the superclass has run, and onDestroy calls
 * its b() after the superclass. The constructor passes an rg built from this activity to k(). a()
 * returns whatever the manager's a() yields.
 */
package sk.quarofen.lornevia.localepicker.activity.system;

import android.os.Bundle;

import sk.quarofen.lornevia.base.architecture.BaseActivity;

import unnamed.a4;
import unnamed.id5;
import unnamed.k05;
import unnamed.rg;
import unnamed.w32;

public abstract class Hilt_LocalePickerActivity extends BaseActivity implements w32 {
    public volatile a4 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_LocalePickerActivity() {
        k(new rg((LocalePickerActivity) this, (byte) 8));
    }

    public final a4 getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new a4(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object a() {
        return getComponentManager().a();
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().d();
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().b();
    }

    @Override
    public final id5 b() {
        return k05.V(this, super.b());
    }
}

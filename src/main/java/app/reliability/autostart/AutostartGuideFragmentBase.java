package app.reliability.autostart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import app.analytics2.FirebaseEventLogger;
import app.ui.TitledConfigActivity;
import app.di.MainComponent;

import ef.f_2;
import ef.j;

import helpers2.w_2;

import oh.l_2;

import sk.quarofen.lornevia.alretia.features.genericappautostart.system.GenericAppAutostartGuideFragment;

import y9.d_2;

/**
 * Only GenericAppAutostartGuideFragment may extend this, because injectFragment casts this to it.
 */
public abstract class AutostartGuideFragmentBase extends TitledConfigActivity implements gf.b_2 {
    public j contextWrapper;
    public volatile f_2 componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    public AutostartGuideFragmentBase(int i) {
        super(i, null);
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater layoutInflater = super.E(bundle);
        return layoutInflater.cloneInContext(new j(layoutInflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final f1_2 b() {
        return w_2.m(this, super.b());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once, and whether the base context was injected is recorded at that
        // moment.
        if (this.contextWrapper == null) {
            Context context = super.j();
            this.contextWrapper = new j(context, this);
            this.contextInjected = d_2.k(super.j());
        }
    }

    public final void injectFragment() {
        // The logger is injected at most once, even though both attach callbacks call this.
        if (this.fragmentInjected) {
            return;
        }
        this.fragmentInjected = true;
        GenericAppAutostartGuideFragment_GeneratedInjector genericAppAutostartGuideFragment_GeneratedInjector = (GenericAppAutostartGuideFragment_GeneratedInjector) a();
        GenericAppAutostartGuideFragment genericAppAutostartGuideFragment = (GenericAppAutostartGuideFragment) this;
        MainComponent mainComponent = (MainComponent) genericAppAutostartGuideFragment_GeneratedInjector;
        FirebaseEventLogger firebaseEventLogger = (FirebaseEventLogger) mainComponent.parent.firebaseEventLoggerProvider.get();
        genericAppAutostartGuideFragment.firebaseEventLogger = firebaseEventLogger;
    }

    @Override
    public final Context j() {
        // Before attach there is no context to wrap, so null is returned unless a context was
        // already injected.
        if (super.j() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void y(Activity activity) {
        this.h0 = true;
        j contextWrapper2 = this.contextWrapper;
        // A second attach with a different activity fails this check; the same activity is
        // accepted.
        l_2.e(contextWrapper2 == null || f_2.c(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        ensureContextWrapper();
        injectFragment();
    }
}

package app.alretia.fragment;

import app.analytics2.FirebaseEventLogger;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import di.FragmentComponentImpl;

import ef.f_2;
import ef.j;

import gf.b_2;

import helpers2.w_2;

import oh.l_2;

import sk.quarofen.lornevia.alretia.features.xiaomiappautostart.system.XiaomiAppAutostartGuideFragment;

import app.ui.TitledConfigActivity;

import y9.d_2;

/**
 * Fragment base that builds its component on first use and injects its one field on attach.
 */
public abstract class Hilt_XiaomiAppAutostartGuideFragment extends TitledConfigActivity implements b_2 {

    public volatile f_2 generatedComponentHolder;
    public j componentManager;
    public boolean usesAppContext;
    public final Object componentLock;
    public boolean injected;

    public Hilt_XiaomiAppAutostartGuideFragment(int i) {
        super(i, null);
        this.usesAppContext = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.E(bundle);
        // Inflation uses a clone of the superclass inflater whose context is a new j built from
        // that inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new j(onGetLayoutInflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked under componentLock so only one holder is ever created; the field is
        // volatile so the inner check sees another thread's write.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new f_2(this);
                }
            }
        }
        return this.generatedComponentHolder.a();
    }

    @Override
    public final f1_2 b() {
        return w_2.m(this, super.b());
    }

    @Override
    public final Context j() {
        // Returns null while the superclass has no context, unless an earlier initComponentManager
        // set usesAppContext.
        if (super.j() == null && !this.usesAppContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        // Built only once; later calls keep the first wrapper and flag.
        if (this.componentManager == null) {
            this.componentManager = new j(super.j(), this);
            this.usesAppContext = d_2.k(super.j());
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        initComponentManager();
        injectOnce();
    }

    @Override
    public final void y(Activity activity) {
        h0 = true;
        // A repeated attach must bring the same activity as the existing wrapper; a different one
        // fails this check.
        l_2.e(this.componentManager == null || f_2.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    public final void injectOnce() {
        // The flag is set before the lookup, and both z and y call this, so injection happens at
        // most once.
        if (!this.injected) {
            this.injected = true;
            XiaomiAppAutostartGuideFragmentInjector injector = (XiaomiAppAutostartGuideFragmentInjector) a();
            // Takes the dependency from the singleton component's provider
            ((XiaomiAppAutostartGuideFragment) this).firebaseEventLogger = (FirebaseEventLogger) ((FragmentComponentImpl) injector).singletonComponent.firebaseEventLoggerProvider.get();
        }
    }

}

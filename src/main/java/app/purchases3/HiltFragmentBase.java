package app.purchases3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import app.analytics2.FirebaseEventLogger;

import app.di.MainComponent;

import app.ui.BaseConfigActivity2;

import ef.f_2;
import ef.j;

import gf.b_2;

import helpers2.w_2;

import oh.l_2;

import sk.quarofen.lornevia.purchases.ui.features.main.system.InAppPurchasesFragment;

import y9.d_2;

public abstract class HiltFragmentBase extends BaseConfigActivity2 implements b_2 {
    public j componentContext;
    public boolean contextWrapperAttached = false;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object a() {
        // componentManager is volatile, so the second check under the lock sees a manager
        // published by another thread and exactly one is created.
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

    /**
     * The wrapper is built only once, and contextWrapperAttached records the base context's state
     * at that moment.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new j(super.j(), this);
            this.contextWrapperAttached = d_2.k(super.j());
        }
    }

    /**
     * The flag keeps injection to a single run even though both y and z call it.
     */
    public final void injectFragment() {
        if (this.fragmentInjected) {
            return;
        }
        this.fragmentInjected = true;
        // The injector is assumed to be MainComponent, and this object an InAppPurchasesFragment.
        // Any other subclass or component throws ClassCastException here.
        InAppPurchasesInjector injector = (InAppPurchasesInjector) a();
        ((InAppPurchasesFragment) this).firebaseEventLogger = (FirebaseEventLogger) ((MainComponent) injector).singletonComponent.firebaseEventLoggerProvider.get();
    }

    @Override
    public final Context j() {
        // Before any context is attached this returns null, unless the wrapper was recorded as
        // attached.
        if (super.j() == null && !this.contextWrapperAttached) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void y(Activity activity) {
        this.h0 = true;
        j contextWrapper = this.componentContext;
        // A repeat attach with a different activity fails this check, so the fragment must not
        // outlive its activity.
        l_2.e(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        // The inflater is cloned around a j wrapper, so views inflated through it see the wrapped
        // context.
        return inflater.cloneInContext(new j(inflater, this));
    }
}

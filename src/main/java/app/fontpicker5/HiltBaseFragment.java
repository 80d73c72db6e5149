package app.fontpicker5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

public abstract class HiltBaseFragment extends FontPickerBaseFragment implements gf.b_2 {
    public ef.j contextWrapper;
    public boolean contextInjected = false;
    public volatile ef.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment(int i) {
        super(i);
    }

    /**
     * Clones the inflater with the fragment's wrapped context, so views inflated here see that
     * wrapper.
     */
    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        return inflater.cloneInContext(new ef.j(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked creation: volatile makes the unlocked read see a fully built manager, and
        // the lock makes sure only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ef.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final f1_2 b() {
        return m8.w_2.m(this, super.b());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ef.j(super.j(), this);
            this.contextInjected = y9.d_2.k(super.j());
        }
    }

    /**
     * Runs once, because the flag is set before resolving. The cast assumes this is a
     * FontPickerDiskFragment.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            FontPickerDiskFragmentInjector injector = (FontPickerDiskFragmentInjector) a();
            ((FontPickerDiskFragment) this).eventLogger = (app.analytics2.EventLogger) ((app.di.FragmentComponentImpl) injector).singletonComponent.eventLoggerProvider.get();
        }
    }

    @Override
    public final Context j() {
        // Returns null before attach unless contextInjected is already set.
        if (super.j() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void y(Activity activity) {
        this.h0 = true;
        ef.j wrapper = this.contextWrapper;
        // Attaching to a different Activity than the wrapper's fails this check; retained
        // fragments are not supported.
        oh.l_2.e(wrapper == null || ef.f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void z(Context context) {
        // Both attach paths call the same two steps, and their guards turn repeat calls into
        // no-ops.
        super.z(context);
        initContextWrapper();
        injectFragment();
    }
}

package themedialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import ef.f_2;
import ef.j;

import oh.l_2;

import sk.quarofen.lornevia.config.ui.features.appthemedialog.system.AppThemePickerDialog;

import z3.w_2;

public abstract class HiltAppThemePickerBase extends w_2 implements gf.b_2 {

    /**
     * Wrapped context handed out by j(); created lazily in ensureContext().
     */
    public j fragmentContext;

    /**
     * Double-checked locked reference to the component manager.
     */
    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * When set, j() keeps returning the wrapped context even if the fragment has none.
     */
    public boolean disableGetContext = false;

    public boolean injected = false;

    @Override
    public final LayoutInflater E(Bundle savedInstanceState) {
        LayoutInflater inflater = super.E(savedInstanceState);
        // Inflated views get the wrapped context instead of the bare one.
        return inflater.cloneInContext(new j(inflater, this));
    }

    @Override
    public final Object a() {
        // componentManager is volatile so that threads skipping the lock see the instance built
        // under it fully.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final f1_2 b() {
        return m8.w_2.m(this, super.b());
    }

    public final void ensureContext() {
        // Built only once. Later calls reuse the same wrapper and keep disableGetContext as first
        // computed.
        if (fragmentContext == null) {
            final Context context = super.j();
            fragmentContext = new j(context, this);
            disableGetContext = y9.d_2.k(super.j());
        }
    }

    @Override
    public final Context j() {
        // Returns null only while the base context is missing and disableGetContext is false.
        if (super.j() == null && !disableGetContext) {
            return null;
        }

        ensureContext();
        return fragmentContext;
    }

    @Override
    public final void y(Activity activity) {
        h0 = true;
        // Passes only when no wrapper exists yet or f_2.c gives back this same activity for it.
        l_2.e(fragmentContext == null
                || f_2.c(fragmentContext) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContext();
        // Injection runs once. Both attach paths share the injected flag, so whichever attach
        // comes second skips it.
        if (!injected) {
            injected = true;
            TaskRunnable injector = (TaskRunnable) a();
            AppThemePickerDialog dialog = (AppThemePickerDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        ensureContext();
        if (!injected) {
            injected = true;
            TaskRunnable injector = (TaskRunnable) a();
            AppThemePickerDialog dialog = (AppThemePickerDialog) this;
            injector.getClass();
        }
    }
}

package app.reliability6;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import app.ui.TitledConfigActivity;

import di.FragmentComponentImpl;

import ef.f_2;
import ef.j;

import gf.b_2;

import helpers2.w_2;

import oh.l_2;

import services.GuideService;

import sk.quarofen.lornevia.alretia.features.systembattoptimization.system.SystemBatteryOptimizationGuideFragment;

import y9.d_2;

/**
 * Hilt base of {@link SystemBatteryOptimizationGuideFragment}: wraps the fragment context
 * and injects the fragment when it is attached.
 */
public abstract class HiltFragment extends TitledConfigActivity
    implements b_2
{
    /**
     * Volatile so a thread that skips the lock in a() sees a fully built component.
     */
    public volatile f_2 component;
    public boolean disableGetContext;
    public final Object componentLock;
    public j componentManager;
    public boolean injected;

    public HiltFragment(int layout_id)
    {
        super(layout_id, null);
        disableGetContext = false;
        componentLock = new Object();
        injected = false;
    }


    //
    // ComponentHolder
    //
    /**
     * Inflates views with the wrapped fragment context.
     */
    @Override
    public final LayoutInflater E(
        final Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.E(savedInstanceState);
        return inflater.cloneInContext(
            new j(inflater, this));
    }

    @Override
    public final Object a()
    {
        // Double-checked locking: the component is created once, and later calls skip the lock.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new f_2(this);
                }
            }
        }
        return component.a();
    }

    @Override
    public final f1_2 b()
    {
        return
            w_2.m(
                this, super.b());
    }



    public final void initComponentManager()
    {
        // Built once; disableGetContext is taken from the base context at that moment and not
        // recomputed.
        if (componentManager == null) {
            componentManager =
                new j(super.j(), this);

            disableGetContext = d_2.k(
                super.j());
        }
    }

    public final void inject()
    {
        // Both y and z call inject; this flag makes the second call a no-op.
        if (injected) {
            return;
        }

        injected = true;
        GuideFragmentInjector injector =
            (GuideFragmentInjector) a();
        ((SystemBatteryOptimizationGuideFragment) this).guideService =
            (GuideService)
                ((FragmentComponentImpl) injector)
                    .singletonComponent
                    .guideServiceProvider
                    .get();
    }



    /**
     * Returns the wrapped context, or null while the fragment is not attached.
     */
    @Override
    public final Context j()
    {
        // Null only when there is no base context and disableGetContext is false; otherwise the
        // wrapper is built on demand.
        if (super.j() == null &&
            !disableGetContext)
        {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    /**
     * A retained fragment must not be attached to a different activity.
     */
    @Override
    public final void y(final Activity activity)
    {
        h0 = true;

        boolean equal;
        if (componentManager == null) {
            equal = true;
        } else {
            // With no wrapper yet any activity is accepted; otherwise f_2.c of the existing
            // wrapper must be this same instance.
            equal = f_2.c(componentManager) == activity;
        }
        l_2.e(equal, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentManager();
        inject();
    }

    @Override
    public final void z(Context context)
    {
        super.z(context);
        // Same order as y: build the wrapper, then inject.
        initComponentManager();
        inject();
    }
}

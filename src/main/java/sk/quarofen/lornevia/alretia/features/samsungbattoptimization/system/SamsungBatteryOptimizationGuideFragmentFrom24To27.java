package sk.quarofen.lornevia.alretia.features.samsungbattoptimization.system;

import app.resources.StringResources;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import di.FragmentComponentImpl;

import ef.f_2;
import ef.j;

import helpers2.w_2;

import oh.l_2;

import samsungguide.Component24To27;
import app.ui.alretia.SamsungBattOptGuideFragment;

import services.AppService;

import y9.d_2;

/**
 * Samsung battery optimization guide for the 24 to 27 range. It manages its own component context
 * and component manager and injects appService once on attach.
 */
public final class SamsungBatteryOptimizationGuideFragmentFrom24To27 extends SamsungBattOptGuideFragment implements gf.b_2 {
    public j componentContext;
    public volatile f_2 componentManager;
    public boolean contextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final String screenName;

    public SamsungBatteryOptimizationGuideFragmentFrom24To27() {
        super(
                StringResources.pref_reliability_tip_samsung_batt_opt_2_guide1,
                StringResources.pref_reliability_tip_samsung_batt_opt_2_guide2,
                StringResources.pref_reliability_tip_samsung_batt_opt_2_guide3
        );
        screenName = "SamsungBatteryOptimizationGuide2";
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        // The inflater is cloned with the wrapped context so that views inflated here see this
        // fragment's component context.
        return inflater.cloneInContext(new j(inflater, this));
    }

    @Override
    public final Object a() {
        // Component manager is created lazily, once
        if (componentManager == null) {
            // Double-checked creation: the volatile field makes a manager built on one thread
            // fully visible to the others, and the lock stops two threads from each building one.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final String getAnalyticsScreenName() {
        return screenName;
    }

    @Override
    public final f1_2 b() {
        return w_2.m(this, super.b());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.j();
            componentContext = new j(context, this);
            // contextFixDisabled is computed only on this first call. Later calls keep the
            // existing wrapper and flag.
            contextFixDisabled = d_2.k(super.j());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the lookup, so a second attach never injects again.
            injected = true;
            appService = (AppService) ((FragmentComponentImpl) (Component24To27) a()).singletonComponent.appServiceProvider.get();
        }
    }

    @Override
    public final Context j() {
        // With no base context and the flag clear, null is returned instead of a wrapper around a
        // null context.
        if (super.j() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void y(Activity activity) {
        h0 = true;
        j contextWrapper = componentContext;
        // A wrapper from an earlier attach must wrap this same activity. Re-attaching to a
        // different activity fails with this message.
        l_2.e(contextWrapper == null || f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void z(Context context) {
        // The base attach runs first, so super.j() has a context before the wrapper is built and
        // injection runs.
        super.z(context);
        initializeComponentContext();
        inject();
    }
}

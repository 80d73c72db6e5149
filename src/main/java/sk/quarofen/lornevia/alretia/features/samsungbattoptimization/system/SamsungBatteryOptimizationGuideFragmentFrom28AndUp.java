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

import samsungguide.Component28AndUp;
import app.ui.alretia.SamsungBattOptGuideFragment;

import services.AppService;

import y9.d_2;

/**
 * Samsung battery optimization guide for 28 and up. It keeps its own component context and
 * component manager and injects appService once on attach.
 */
public final class SamsungBatteryOptimizationGuideFragmentFrom28AndUp extends SamsungBattOptGuideFragment implements gf.b_2 {
    public j componentContext;
    public volatile f_2 componentManager;
    public boolean contextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final String screenName;

    public SamsungBatteryOptimizationGuideFragmentFrom28AndUp() {
        super(
                StringResources.pref_reliability_tip_samsung_batt_opt_3_guide1,
                StringResources.pref_reliability_tip_samsung_batt_opt_3_guide2,
                StringResources.pref_reliability_tip_samsung_batt_opt_3_guide3
        );
        screenName = "SamsungBatteryOptimizationGuide3";
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        // Cloning the inflater with the wrapped context gives views inflated here this fragment's
        // component context.
        return inflater.cloneInContext(new j(inflater, this));
    }

    @Override
    public final Object a() {
        // Component manager is created lazily, once
        if (componentManager == null) {
            // The volatile field together with the lock ensures only one manager is ever created,
            // and that other threads see it fully built.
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
            // Both the wrapper and contextFixDisabled are set only once, on the first call, while
            // componentContext is still null.
            contextFixDisabled = d_2.k(super.j());
        }
    }

    public final void inject() {
        if (!injected) {
            // injected is set before resolving appService, so repeated attach calls cannot inject
            // a second time.
            injected = true;
            appService = (AppService) ((FragmentComponentImpl) (Component28AndUp) a()).singletonComponent.appServiceProvider.get();
        }
    }

    @Override
    public final Context j() {
        // If the base has no context and the flag is clear, null is returned rather than wrapping
        // a missing context.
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
        // An existing wrapper must belong to the same activity. A second attach to another
        // activity fails this check.
        l_2.e(contextWrapper == null || f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void z(Context context) {
        // The base attach must run first, so the context exists before the wrapper and injection
        // use it.
        super.z(context);
        initializeComponentContext();
        inject();
    }
}

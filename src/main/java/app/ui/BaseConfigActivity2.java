package app.ui;

import functions.e_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.w0_2;

import app.analytics2.FirebaseEventLogger;

import bg.i_2;
import bg.k_2;
import bg.u_2;

import delegates.ValueHolder;

import lf.o_2;

import app.flow.b1;
import app.flow.h_2;
import app.flow.r_2;
import app.flow.s0_2;

import app.resources.StyleableResources;

import z3.h0_2;

public abstract class BaseConfigActivity2 extends h0_2 {
    /**
     * Index 0 is appNameConfig and index 1 is appName; A() reads them by these positions.
     */
    public static final ig.d_2[] delegatedProperties;
    public FirebaseEventLogger analyticsTracker;
    public final ValueHolder appNameConfigDelegate;
    public final ValueHolder appNameDelegate;

    static {
        k_2 appNameConfigProperty = new k_2(BaseConfigActivity2.class, "appNameConfig", "getAppNameConfig()I", 0);
        u_2.a.getClass();
        delegatedProperties = new ig.d_2[]{appNameConfigProperty, new k_2(BaseConfigActivity2.class, "appName", "getAppName()I", 0)};
    }

    public BaseConfigActivity2(int contentLayoutId) {
        this.x0 = contentLayoutId;
        this.appNameConfigDelegate = new ValueHolder(9, false);
        this.appNameDelegate = new ValueHolder(9, false);
    }

    @Override
    public void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        Context context = Q();
        int[] attrs = StyleableResources.ConfigActivityAttributes;
        i_2.d(attrs, "ConfigActivityAttributes");
        // With no AttributeSet and style 0, values come from the theme. A missing attribute yields
        // resource id 0.
        TypedArray typedArray = context.obtainStyledAttributes(null, attrs, 0, 0);
        int resourceId = typedArray.getResourceId(StyleableResources.ConfigActivityAttributes_cw_app_name, 0);
        ig.d_2 property = delegatedProperties[1];
        Object appNameValue = Integer.valueOf(resourceId);
        ValueHolder appNameHolder = this.appNameDelegate;
        appNameHolder.getClass();
        i_2.e(property, "property");
        appNameHolder.value = appNameValue;
        int resourceId2 = typedArray.getResourceId(StyleableResources.ConfigActivityAttributes_cw_app_name_config, 0);
        ig.d_2 property2 = delegatedProperties[0];
        Object appNameConfigValue = Integer.valueOf(resourceId2);
        ValueHolder appNameConfigHolder = this.appNameConfigDelegate;
        appNameConfigHolder.getClass();
        i_2.e(property2, "property");
        appNameConfigHolder.value = appNameConfigValue;
        // Recycled only after both ids are read. The array must not be read afterwards.
        typedArray.recycle();
    }

    @Override
    public void H() {
        this.h0 = true;
        // Logs a screen view each time H runs. analyticsTracker must already be assigned.
        getAnalytics().logScreenView(getAnalyticsScreenName());
    }

    @Override
    public void L(View view, Bundle savedInstanceState) {
        i_2.e(view, "view");
        // Hooks run in this fixed order. savedInstanceState is null on a first creation, so
        // onRestoreState must accept null.
        onViewCreated(view, savedInstanceState);
        onRestoreState(savedInstanceState);
        onViewReady();
    }

    /**
     * Collection is tied to the lifecycle from p().g() and runs in that lifecycle's scope.
     */
    public final void collectFlowInScope(e_2 action, h_2 flow) {
        i_2.e(flow, "<this>");
        a0_2 lifecycle = p().g();
        s_2 minState = s_2.DESTROYED;
        qg.c_2 lifecycleFlow = w0_2.d(flow, lifecycle);
        s0_2.p(new r_2(lifecycleFlow, action, 3), w0_2.f(p().g()));
    }

    /**
     * Collects the flow held lazily in source.b, bound to the same lifecycle as
     * collectFlowInScope.
     */
    public final void collectStateInScope(androidx.lifecycle.a_2 source, e_2 action) {
        i_2.e(source, "<this>");
        b1 stateFlow = (b1) ((o_2) source.b).getValue();
        a0_2 lifecycle = p().g();
        s_2 minState = s_2.DESTROYED;
        qg.c_2 lifecycleFlow = w0_2.d(stateFlow, lifecycle);
        s0_2.p(new r_2(lifecycleFlow, action, 3), w0_2.f(p().g()));
    }

    public abstract String getAnalyticsScreenName();

    /**
     * There is no fallback: an unassigned analyticsTracker makes this throw.
     */
    public final FirebaseEventLogger getAnalytics() {
        FirebaseEventLogger firebaseEventLogger = this.analyticsTracker;
        if (firebaseEventLogger != null) {
            return firebaseEventLogger;
        }
        i_2.l("analytics");
        throw null;
    }

    public void onRestoreState(Bundle savedInstanceState) {
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.e(view, "view");
    }

    public void onViewReady() {
    }
}

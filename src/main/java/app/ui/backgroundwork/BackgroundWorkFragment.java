/*
 * Shows background-work information and wires its notification setup button. Injection happens in
 * BaseInjectedFragment on attach. The view binding comes lazily from a delegate built with
 * BackgroundWorkBindingFunction, and onViewCreated reads it once to get the button and start a
 * click collector tied to the lifecycle.
 */
package app.ui.backgroundwork;

import app.config.colorfont.UiCoroutineLambda;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.res.LayoutIds;

import screenbinding.ButtonBinding;


import kotlinx.coroutines.flow.FlowKt;

import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;

import kotlin.reflect.KProperty;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;


import app.util3.CommonUtils;

/**
 * Fragment with information about background work and a notification setup button.
 */
public final class BackgroundWorkFragment extends BaseInjectedFragment {
    /**
     * Index 0 holds the KProperty for binding, passed to bindingDelegate.getValue whenever the
     * binding is read.
     */
    public static final KProperty[] delegatedProperties;

    static {
        PropertyReference1Impl binding = new PropertyReference1Impl(BackgroundWorkFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigBackgroundWorkBinding;", 0);
        Reflection.property1(binding);
        delegatedProperties = new KProperty[]{binding};
    }
    public final ViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, BackgroundWorkBindingFunction.INSTANCE);
    /**
     * Returned as the analytics screen name by getAnalyticsScreenName.
     */
    public final String title = "BackgroundWorkInfo";

    public BackgroundWorkFragment() {
        super(LayoutIds.fragment_config_background_work);
    }

    @Override
    public final String getAnalyticsScreenName() {
        return title;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        KProperty property = delegatedProperties[0];
        Object binding = bindingDelegate.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(binding, "getValue(...)");
        Button button = ((ButtonBinding) binding).button;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Clicks are debounced by 250 ms and handled by UiCoroutineLambda. They are collected only
        // while the view lifecycle is at least STARTED, in that lifecycle's coroutine scope, so
        // collection stops when the view is destroyed.
        Lifecycle.State state = Lifecycle.State.STARTED;
        FlowKt.launchIn(
            FlowExtKt.flowWithLifecycle(
                FlowKt.onEach(
                    FlowKt.debounce(CommonUtils.asFlow(button), 250L),
                    new UiCoroutineLambda(button, null, this, 14)
                ),
                viewLifecycleOwner.getLifecycle(), state
            ),
            LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle())
        );
    }
}

/*
 * Base Fragment for configuration screens. onCreate reads two resource ids from the theme's styled
 * attributes into not-null delegates, and onResume logs a screen view under the subclass's name.
 * onViewStateRestored runs onRestoreState and then onViewReady. The two collect helpers run flow
 * collection in the view lifecycle's coroutine scope, active only while that lifecycle is at least
 * STARTED. analyticsTracker is a public field that has to be assigned before the first resume,
 * since getAnalytics throws when it is null.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import app.analytics2.FirebaseEventLogger;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.resources.StyleableResources;

import viewmodel.BaseStateViewModel;

public abstract class BaseConfigActivity2 extends Fragment {
    /**
     * Index 0 describes appNameConfig and index 1 appName; onCreate passes each by index to the
     * matching delegate, so this order must match.
     */
    public static final KProperty[] delegatedProperties;
    public FirebaseEventLogger analyticsTracker;
    /**
     * Delegates.notNull throws IllegalStateException if read before onCreate stores a value.
     */
    public final ReadWriteProperty appNameConfigDelegate;
    public final ReadWriteProperty appNameDelegate;

    static {
        delegatedProperties = new KProperty[]{
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(BaseConfigActivity2.class, "appNameConfig", "getAppNameConfig()I", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(BaseConfigActivity2.class, "appName", "getAppName()I", 0))};
    }

    public BaseConfigActivity2(int contentLayoutId) {
        super(contentLayoutId);
        this.appNameConfigDelegate = Delegates.INSTANCE.notNull();
        this.appNameDelegate = Delegates.INSTANCE.notNull();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        int[] attrs = StyleableResources.ConfigActivityAttributes;
        Intrinsics.checkNotNullExpressionValue(attrs, "ConfigActivityAttributes");
        // With a null AttributeSet and zero default style and resource, values resolve only from
        // the context's theme.
        TypedArray typedArray = context.obtainStyledAttributes(null, attrs, 0, 0);
        // An attribute missing from the theme yields 0 rather than an exception.
        int resourceId = typedArray.getResourceId(StyleableResources.ConfigActivityAttributes_cw_app_name, 0);
        KProperty property = delegatedProperties[1];
        Object appNameValue = Integer.valueOf(resourceId);
        ReadWriteProperty appNameHolder = this.appNameDelegate;
        appNameHolder.getClass();
        appNameHolder.setValue(this, property, appNameValue);
        int resourceId2 = typedArray.getResourceId(StyleableResources.ConfigActivityAttributes_cw_app_name_config, 0);
        KProperty property2 = delegatedProperties[0];
        Object appNameConfigValue = Integer.valueOf(resourceId2);
        ReadWriteProperty appNameConfigHolder = this.appNameConfigDelegate;
        appNameConfigHolder.getClass();
        appNameConfigHolder.setValue(this, property2, appNameConfigValue);
        // The array is recycled only after both reads; any read after this would be invalid.
        typedArray.recycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view each time H runs. analyticsTracker must already be assigned.
        // (H is onResume.)
        getAnalytics().logScreenView(getAnalyticsScreenName());
    }

    /**
     * Runs the hooks after the subclass's onViewCreated, in this fixed order, with the same
     * savedInstanceState. savedInstanceState is null on a first creation, so onRestoreState must
     * accept null.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restoring first lets onViewReady rely on any state that onRestoreState has applied.
        onRestoreState(savedInstanceState);
        onViewReady();
    }

    /**
     * Collection is tied to the lifecycle from p().g() and runs in that lifecycle's scope.
     * (p().g() is the view's lifecycle.)
     */
    public final void collectFlowInScope(Function2 action, Flow flow) {
        Intrinsics.checkNotNullParameter(flow, "<this>");
        // getViewLifecycleOwner throws when the fragment has no view, so call this only between
        // onCreateView and onDestroyView.
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        // Collection stops when the view lifecycle drops below STARTED and collects the flow again
        // when it returns.
        Flow lifecycleFlow = FlowExtKt.flowWithLifecycle(flow, lifecycle, Lifecycle.State.STARTED);
        // Launching in the view lifecycle's scope cancels the job when the view is destroyed, so
        // no collector outlives the view.
        FlowKt.launchIn(FlowKt.onEach(lifecycleFlow, action), LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle()));
    }

    /**
     * Collects the flow held lazily in source.b, bound to the same lifecycle as
     * collectFlowInScope.
     * (source.b is the view model's lazy state flow, lazyState.)
     */
    public final void collectStateInScope(BaseStateViewModel source, Function2 action) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        // The first call initializes the lazy value, and later calls reuse the same StateFlow.
        StateFlow stateFlow = (StateFlow) source.lazyState.getValue();
        collectFlowInScope(action, stateFlow);
    }

    public abstract String getAnalyticsScreenName();

    public final FirebaseEventLogger getAnalytics() {
        FirebaseEventLogger firebaseEventLogger = this.analyticsTracker;
        if (firebaseEventLogger != null) {
            return firebaseEventLogger;
        }
        // Throws UninitializedPropertyAccessException naming analytics; the throw that follows is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        throw null;
    }

    /**
     * Does nothing by default, so subclasses override it only when they have state to restore.
     */
    public void onRestoreState(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public void onViewReady() {
    }
}

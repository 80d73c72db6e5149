package app.ui.backgroundwork;

import app.config.colorfont.UiCoroutineLambda;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.s_2;
import androidx.lifecycle.w0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;
import runtime.Reflection;

import app.res.LayoutIds;

import screenbinding.ButtonBinding;

import androidx.fragment.app.FragmentViewLifecycleOwner;

import kotlinx.coroutines.flow.FlowKt;
import app.flow.FlowOperator;

import properties.ViewBindingProperty;

import reflection.ConfigItem;

import app.support.AppComponent;

import util.HashUtils;

import app.util3.CommonUtils;

/**
 * Fragment with information about background work and a notification setup button.
 */
public final class BackgroundWorkFragment extends BaseInjectedFragment {
    /**
     * Holds the binding property. Index 0 is the key passed to bindingDelegate, so its order must
     * match the lookups below.
     */
    public static final ConfigItem[] delegatedProperties;

    static {
        PropertyReference binding = new PropertyReference(BackgroundWorkFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigBackgroundWorkBinding;");
        Reflection.factory.getClass();
        delegatedProperties = new ConfigItem[]{binding};
    }
    public final ViewBindingProperty bindingDelegate = AppComponent.viewBinding(this, BackgroundWorkBindingFunction.INSTANCE);
    /**
     * This string is also the analytics screen name, so renaming it changes what is reported.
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
        ConfigItem property = delegatedProperties[0];
        Object binding = bindingDelegate.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(binding, "getValue(...)");
        Button button = ((ButtonBinding) binding).button;
        // Collection is tied to the view lifecycle owner, not the fragment, so it stops when the
        // view is destroyed and a recreated view does not get a second handler.
        FragmentViewLifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        s_2 state = s_2.DESTROYED;
        // Taps are debounced by 250 ms. Two taps 100 ms apart run the handler once, 250 ms after
        // the second tap.
        HashUtils.collectIn(
            viewLifecycleOwner,
            w0_2.d(
                new FlowOperator(
                    FlowKt.debounce(CommonUtils.asFlow(button), 250L),
                    new UiCoroutineLambda(button, null, this, 14),
                    3
                ),
                viewLifecycleOwner.getLifecycle()
            )
        );
    }
}

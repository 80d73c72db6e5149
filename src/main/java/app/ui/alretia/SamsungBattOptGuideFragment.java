package app.ui.alretia;

import app.config.colorfont.UiCoroutineLambda;
import app.config.colorfont.SwitchSupplier;
import app.config.colorfont.FragmentProviderLambda;
import app.config.colorfont.ViewModelLambda;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.w0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;
import runtime.Reflection;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import app.support.AppComponent;

import util.HashUtils;

import app.util3.CommonUtils;

import kotlinx.coroutines.flow.FlowKt;
import app.flow.FlowOperator;

import androidx.fragment.app.FragmentViewLifecycleOwner;

import app.ui.TitledConfigActivity;

import ui.alretia.AlreTiaViewModel;

import app.reliability8.ReliabilityLayoutIds;

import properties.ViewBindingProperty;

import reflection.ConfigItem;

import app.reliabilitybinding.SamsungBattOptGuideBinding;

/**
 * This is base class for actual fragment implementations, which contains fragment with guide to
 * disable battery optimizations.
 *
 * It uses different texts for actual individual options.
 */
public abstract class SamsungBattOptGuideFragment extends TitledConfigActivity {
    public static final ConfigItem[] delegatedProperties;
    public final int descriptionResId1;
    public final int descriptionResId2;
    public final int descriptionResId3;
    public final ViewBindingProperty bindingDelegate;
    public final d1_2 viewModelLazy;

    static {
        PropertyReference binding = new PropertyReference(SamsungBattOptGuideFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/alretia/databinding/FragmentSamsungBattOptGuideBinding;");
        Reflection.factory.getClass();
        delegatedProperties = new ConfigItem[]{binding};
    }

    /**
     * i1 to i3 are description resource IDs for guide steps 1 to 3, applied in that order in
     * onViewCreated.
     */
    public SamsungBattOptGuideFragment(int i1, int i2, int i3) {
        super(ReliabilityLayoutIds.fragment_samsung_batt_opt_guide, null);
        descriptionResId1 = i1;
        descriptionResId2 = i2;
        descriptionResId3 = i3;
        // The binding comes from AlreTiaBindingFunction, so getBinding throws if any of
        // the four views is missing.
        this.bindingDelegate = AppComponent.viewBinding(this, AlreTiaBindingFunction.INSTANCE);
        SwitchSupplier aFunction = new SwitchSupplier(19, this);
        // NONE does no locking, so concurrent first reads could each run the initializer.
        Lazy fn = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchSupplier(20, aFunction));
        // All three lambdas share fn, so the owner lookup runs once for the
        // AlreTiaViewModel.
        viewModelLazy = new d1_2(
            Reflection.getOrCreateKotlinClass(AlreTiaViewModel.class),
            new ViewModelLambda(fn, 10),
            new FragmentProviderLambda(9, this, fn),
            new ViewModelLambda(fn, 11)
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each guide step gets its own description; swapping the fields swaps the shown texts.
        getBinding().samsungGuide1.setDescription(descriptionResId1);
        getBinding().samsungGuide2.setDescription(descriptionResId2);
        getBinding().samsungGuide3.setDescription(descriptionResId3);
        Button button = getBinding().actionButton;
        FragmentViewLifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        s_2 state = s_2.DESTROYED;
        // Collection follows the view lifecycle. The 250 ms debounce turns rapid taps into one
        // action, run 250 ms after the last tap.
        HashUtils.collectIn(
            viewLifecycleOwner,
            w0_2.d(
                new FlowOperator(
                    FlowKt.debounce(CommonUtils.asFlow(button), 250L),
                    new UiCoroutineLambda(button, null, this, 15),
                    3
                ),
                viewLifecycleOwner.getLifecycle()
            )
        );
    }

    /**
     * Reads the binding through delegatedProperties[0] and fails with an exception if the delegate
     * returns null.
     */
    public final SamsungBattOptGuideBinding getBinding() {
        ConfigItem property = delegatedProperties[0];
        Object result = bindingDelegate.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(result, "getValue(...)");
        return (SamsungBattOptGuideBinding) result;
    }
}

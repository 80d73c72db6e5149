package sk.quarofen.lornevia.config.ui.features.ampmsettings.system;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import ampm.settings.InjectableFragmentBase;

import app.clickaction2.ViewModelStoreLambda;
import app.config.colorfont.FragmentProviderLambda;
import app.fontpicker5.LazyBindingProvider;
import app.res.LayoutIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import melvalin.MelvaLinParametersViewModel;

import sk.quarofen.SimpleLorneViaWidget.R;
import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigAmpmParametersBinding;

/**
 * AM/PM settings screen, the concrete class of InjectableFragmentBase. Written from what its
 * callers use (binding property, view model, producers 8/9 and the default factory kind); the
 * screen's own view wiring is not in the sources.
 */
public final class MelvaLinParametersFragment extends InjectableFragmentBase {
    public static final KProperty[] bindingProperties = {new PropertyReference1Impl(MelvaLinParametersFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigAmpmParametersBinding;", 0)};
    public final String analyticsScreenName = "AmPmParameters";
    public final ViewModelLazy viewModel;
    public final ViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, view -> FragmentConfigAmpmParametersBinding.bind((View) view));

    public MelvaLinParametersFragment() {
        super(LayoutIds.fragment_config_ampm_parameters, Integer.valueOf(R.string.settings_ampm_title));
        LazyBindingProvider ownerProducer = new LazyBindingProvider(8, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyBindingProvider(9, ownerProducer));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MelvaLinParametersViewModel.class), new ViewModelStoreLambda(ownerLazy, 26), new FragmentProviderLambda(29, this, ownerLazy), new ViewModelStoreLambda(ownerLazy, 27));
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.analyticsScreenName;
    }

    public final FragmentConfigAmpmParametersBinding getBinding() {
        return (FragmentConfigAmpmParametersBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final MelvaLinParametersViewModel getViewModel() {
        return (MelvaLinParametersViewModel) this.viewModel.getValue();
    }
}

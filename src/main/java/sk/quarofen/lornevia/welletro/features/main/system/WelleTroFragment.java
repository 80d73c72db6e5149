/*
 * Launcher screen that lists apps in a grid. The view binding, the AppListViewModel and the grid
 * adapter are all created lazily on first use. onRestoreState reads the ViewModel and collects its
 * state through UiCoroutineLambda. onViewCreated gives the grid its adapter and an item click
 * listener, and getAnalyticsScreenName reports a fixed screen name.
 */
package sk.quarofen.lornevia.welletro.features.main.system;

import app.config.colorfont.UiCoroutineLambda;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;


import app.binding.GridProgressBinding;

import app.compose.runtime.AppListViewModel;

import app.launcher.AppItemClickListener;
import app.launcher.HiltFragment;
import app.launcher.WelleTroBindingFactory;

import app.welletro.res.LauncherLayoutIds;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.launcher.AppListAdapter;

import kotlin.reflect.KProperty;

import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;

import kotlin.LazyKt;

public final class WelleTroFragment extends HiltFragment {

    /**
     * The binding delegate takes an entry of this array as the property it serves; index 0 is the
     * binding property built in the static block.
     */
    public static final KProperty[] delegatedProperties;

    //region Properties
    public final ViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, WelleTroBindingFactory.bindingFactory);

    /**
     * The ViewModel is created on the first getValue from this fragment's store, factory and
     * extras, and later reads return the same instance.
     */
    public final ViewModelLazy viewModel;

    /**
     * The adapter is built with requireContext, so its first read must happen while the fragment
     * is attached, or requireContext throws IllegalStateException.
     */
    public final Lazy adapter;
    //endregion

    //region Abstract properties
    public final String screenName = "WelleTro";
    //endregion

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WelleTroFragment.class, "binding",
                "getBinding()Lsk/quarofen/lornevia/welletro/databinding/FragmentSimpleLauncherBinding;", 0);
        // One entry only, which matches the index 0 that getBinding passes to the delegate.
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    //region Constructors
    public WelleTroFragment() {
        super(LauncherLayoutIds.fragment_simple_launcher);
        // The ViewModel owner is resolved lazily. The store, extras and factory producers below
        // all share ownerLazy, so nothing is looked up until viewModel is first read.
        // The owner is this fragment (viewModels()): its store, its Hilt factory and its extras.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AppListViewModel.class);
        kotlin.jvm.functions.Function0 storeProducer = () -> ((WelleTroFragment) ownerLazy.getValue()).getViewModelStore();
        kotlin.jvm.functions.Function0 extrasProducer = () -> ((WelleTroFragment) ownerLazy.getValue()).getDefaultViewModelCreationExtras();
        kotlin.jvm.functions.Function0 factoryProducer = () -> ((WelleTroFragment) ownerLazy.getValue()).getDefaultViewModelProviderFactory();
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // This uses the default synchronized lazy, unlike the NONE-mode owner lazy above, so first
        // access from two threads still builds one adapter.
        adapter = LazyKt.lazy(() -> new AppListAdapter(requireContext()));
    }
    //endregion

    //region Life cycle

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
       // This is the first read of viewModel in the shown code, so it triggers creation through
       // the store, extras and factory producers set up in the constructor.
       collectStateInScope((AppListViewModel) viewModel.getValue(), new UiCoroutineLambda(this, null, 20));
    }
    //endregion

    @Override
    public final String getAnalyticsScreenName() {
        return screenName;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The first read of the adapter happens here, when the view exists and the fragment is
        // attached, so requireContext succeeds.
        getBinding().grid.setAdapter((AppListAdapter) adapter.getValue());
        getBinding().grid.setOnItemClickListener(new AppItemClickListener(this));
    }

    public final GridProgressBinding getBinding() {
        // The delegate receives this fragment and the property at index 0 and returns the binding
        // for the current view.
        return (GridProgressBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }
}

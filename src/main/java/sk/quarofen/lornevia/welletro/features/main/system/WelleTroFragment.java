package sk.quarofen.lornevia.welletro.features.main.system;

import app.config.colorfont.FragmentProviderLambda;
import functions.LazyProvider;
import app.config.colorfont.SwitchSupplier;
import app.config.colorfont.UiCoroutineLambda;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.dispatch.DispatchSupplier;

import binding.FragmentSimpleLauncherBinding;

import app.compose.runtime.AppListViewModel;

import app.launcher.AppItemClickListener;
import app.launcher.HiltFragment;
import app.launcher.WelleTroBindingFactory;

import app.welletro.res.LauncherLayoutIds;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference;
import runtime.Reflection;

import adapter.AppListAdapter;

import properties.ConfigItem;

import delegates.ViewBindingProperty;

import kotlin.Lazy;
import lazy.LazyHolder;
import kotlin.LazyThreadSafetyMode;

import render.BitmapRenderer;

import util.LazyKt;

public final class WelleTroFragment extends HiltFragment {

    /**
     * Holds the property reference that keys the binding delegate. getBinding reads index 0, so
     * the order here must stay.
     */
    public static final ConfigItem[] delegatedProperties;

    //region Properties
    public final ViewBindingProperty bindingDelegate = BitmapRenderer.viewBinding(this, WelleTroBindingFactory.INSTANCE);

    public final ViewModelLazy viewModel;

    public final Lazy adapter;
    //endregion

    //region Abstract properties
    public final String screenName = "WelleTro";
    //endregion

    static {
        PropertyReference bindingProperty = new PropertyReference(WelleTroFragment.class, "binding",
                "getBinding()Lsk/quarofen/lornevia/welletro/databinding/FragmentSimpleLauncherBinding;");
        delegatedProperties = new ConfigItem[]{bindingProperty};
    }

    //region Constructors
    public WelleTroFragment() {
        super(LauncherLayoutIds.fragment_simple_launcher);
        // The ViewModel owner is resolved lazily. The store, extras and factory producers below
        // all share ownerLazy, so nothing is looked up until viewModel is first read.
        SwitchSupplier ownerSupplier = new SwitchSupplier(26, this);
        LazyHolder ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchSupplier(27, ownerSupplier));
        KClass viewModelClass = Reflection.getKotlinClass(AppListViewModel.class);
        LazyProvider storeProducer = new LazyProvider(ownerLazy, 16);
        LazyProvider extrasProducer = new LazyProvider(ownerLazy, 17);
        FragmentProviderLambda factoryProducer = new FragmentProviderLambda(11, this, ownerLazy);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The adapter is built on its first read, in onViewCreated. The fragment keeps the same
        // instance if the view is recreated.
        adapter = LazyKt.lazyDefault(new DispatchSupplier(9, this));
    }
    //endregion

    //region Life cycle

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
       // Reading viewModel here is what creates the ViewModel, through the producers set up in the
       // constructor.
       collectStateInScope((AppListViewModel) viewModel.getValue(), new UiCoroutineLambda(this, null, 20));
    }
    //endregion

    @Override
    public final String getAnalyticsScreenName() {
        return screenName;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding is valid only while the view exists, so the grid is wired here, once per
        // created view.
        getBinding().grid.setAdapter((AppListAdapter) adapter.getValue());
        getBinding().grid.setOnItemClickListener(new AppItemClickListener(this));
    }

    public final FragmentSimpleLauncherBinding getBinding() {
        // The delegate needs both the fragment and the property reference to find the binding for
        // the current view.
        return (FragmentSimpleLauncherBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }
}

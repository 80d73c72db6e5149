/*
 * Runs the date-parameters settings screen, a fragment that connects two option switches and four
 * debounced preference rows to a view model created lazily from a view-model store. Choices
 * returned by dialogs arrive through three fragment-result listeners, keyed by the names of three
 * enum preferences in the view model's repository. Each click, check change and result goes to a
 * handler object built with this fragment and a numeric selector. Restored state is collected from
 * the view model through the base class's collectStateInScope.
 */
package sk.quarofen.lornevia.config.ui.features.datesettings.system;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import app.config.colorfont.FragmentProviderLambda;
import app.config.colorfont.SwitchSupplier;
import app.config.colorfont.UiCoroutineLambda;
import app.clickaction2.ViewModelStoreLambda;
import app.hilt.base.DateParametersBindingFunction;
import app.hilt.base.DateParametersCheckedListener;
import app.hilt.base.DateParametersCoroutine;
import app.hilt.base.DateParametersSelectionHandler;
import app.hilt.base.HiltHostFragment;
import app.dateconfig.ConfigDateParametersViewModel;
import app.util3.CommonUtils;
import app.delegate.EnumPref;
import app.widget.WidgetConfigurationFlows;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import app.res.LayoutIds;
import app.resources.StringResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import results.FragmentResults;
import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigDateParametersBinding;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

public final class ConfigDateParametersFragment extends HiltHostFragment {
   /**
    * Holds a single descriptor for the binding property, which getBinding passes to the delegate
    * on every read.
    */
   public static final KProperty[] bindingProperties = new KProperty[]{new PropertyReference1Impl(ConfigDateParametersFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigDateParametersBinding;", 0)};
   public final ViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, DateParametersBindingFunction.bindingFunction);
   /**
    * Resolved on the first getValue call, using the class and the store, factory and extras
    * producers that the constructor supplies.
    */
   public final ViewModelLazy viewModel$delegate;
   public final String screenName;

   public ConfigDateParametersFragment() {
      // Passes the layout and the title string resource to the base class.
      super(LayoutIds.fragment_config_date_parameters, StringResources.pref_040);
      SwitchSupplier fragmentProducer = new SwitchSupplier(23, this);
      // LazyThreadSafetyMode.NONE computes the owner once without locking, so the store, extras
      // and factory producers below share a single owner instance.
      Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchSupplier(24, fragmentProducer));
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ConfigDateParametersViewModel.class);
      ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 12);
      ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 13);
      FragmentProviderLambda factoryProducer = new FragmentProviderLambda(10, this, ownerLazy);
      // ViewModelLazy takes its arguments in the order class, store, factory, extras, and the view
      // model is not obtained until getViewModel is first called.
      this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      // Constant returned by getAnalyticsScreenName.
      this.screenName = "DateParameters";
   }

   @Override
   public final String getAnalyticsScreenName() {
      return this.screenName;
   }

   @Override
   public final void onRestoreState(Bundle savedInstanceState) {
      // Hands the view model and a collector lambda bound to this fragment (selector 16) to the
      // base class's collectStateInScope.
      this.collectStateInScope(this.getViewModel(), new UiCoroutineLambda(this, null, 16));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The first switch's changes go to a listener with selector 0, and the second switch further
      // down uses selector 1.
      this.getBinding().firstOptionSwitch.setOnCheckedChangeListener(new DateParametersCheckedListener(this, 0));
      // A single repository read supplies all three result keys below.
      WidgetConfigurationFlows repository = this.getViewModel().configDateParametersDepotRepository;
      // The key is the name of the scale preference's key, so results posted under that exact name
      // reach handler selector 0; the next two listeners use selectors 1 and 2.
      FragmentResults.setResultListener(this, ((EnumPref) repository.scaleState).key.getName(), new DateParametersSelectionHandler(this, 0));
      // Each preference view emits debounced clicks while the view lifecycle is active
      PreferenceClickView firstClickView = this.getBinding().firstClickView;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      Lifecycle.State destroyedState = Lifecycle.State.DESTROYED;
      // debounce(250L) emits a click only after 250 ms pass with no newer click, so a quick double
      // tap produces one emission instead of two.
      Flow clickFlow = FlowKt.debounce(CommonUtils.asFlow(firstClickView), 250L);
      // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and the
      // launch scope belongs to the view's lifecycle, so collection ends when the view is
      // destroyed.
      FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clickFlow, new DateParametersCoroutine(firstClickView, null, this, 0)), owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner.getLifecycle()));
      FragmentResults.setResultListener(this, ((EnumPref) repository.widgetSizeState).key.getName(), new DateParametersSelectionHandler(this, 1));
      PreferenceClickView secondClickView = this.getBinding().secondClickView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowKt.debounce(CommonUtils.asFlow(secondClickView), 250L);
      FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clickFlow, new DateParametersCoroutine(secondClickView, null, this, 1)), owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner.getLifecycle()));
      // The AM/PM preference key goes to handler selector 2, and its row below uses coroutine
      // selector 2.
      FragmentResults.setResultListener(this, ((EnumPref) repository.showAmPmState).key.getName(), new DateParametersSelectionHandler(this, 2));
      PreferenceClickView thirdClickView = this.getBinding().thirdClickView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowKt.debounce(CommonUtils.asFlow(thirdClickView), 250L);
      FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clickFlow, new DateParametersCoroutine(thirdClickView, null, this, 2)), owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner.getLifecycle()));
      this.getBinding().secondOptionSwitch.setOnCheckedChangeListener(new DateParametersCheckedListener(this, 1));
      PreferenceClickView fourthClickView = this.getBinding().fourthClickView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowKt.debounce(CommonUtils.asFlow(fourthClickView), 250L);
      // lifecycleScope of the owner is the same scope as its lifecycle's coroutineScope used for
      // the other rows.
      FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clickFlow, new DateParametersCoroutine(fourthClickView, null, this, 3)), owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));
   }

   public final FragmentConfigDateParametersBinding getBinding() {
      // Index 0 is the only entry; the non-null check throws if the delegate returns null.
      KProperty property = bindingProperties[0];
      Object value = this.bindingDelegate.getValue(this, property);
      Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
      return (FragmentConfigDateParametersBinding) value;
   }

   public final ConfigDateParametersViewModel getViewModel() {
      // The first call obtains the view model through the constructor's producers, and later calls
      // return the cached instance.
      return (ConfigDateParametersViewModel) this.viewModel$delegate.getValue();
   }

   /** getViewModel() under the name the date rows' handlers call. */
   public final ConfigDateParametersViewModel getViewModel8() {
      return getViewModel();
   }
}

package sk.quarofen.lornevia.config.ui.features.datesettings.system;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;

import app.config.colorfont.FragmentProviderLambda;
import configui.SwitchSupplier;
import app.config.colorfont.UiCoroutineLambda;
import configui.ViewModelStoreLambda;

import databinding.FragmentConfigDateParametersBinding;

import app.hilt.base.DateParametersBindingFunction;
import app.hilt.base.DateParametersCheckedListener;
import app.hilt.base.DateParametersCoroutine;
import app.hilt.base.DateParametersSelectionHandler;
import app.hilt.base.HiltHostFragment;

import app.dateconfig.ConfigDateParametersViewModel;

import kotlinx.coroutines.flow.Flow;
import flow.FlowOperators;
import flow.TransformFlow;

import fragment.ViewLifecycleOwner;

import helpers.BitmapRenderer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import lifecycleutil.AndroidUtils;

import prefstore.FlowHolder;

import kotlin.reflect.KProperty;

import app.res.LayoutIds;

import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.Reflection;

import sk.quarofen.lornevia.config.view.PreferenceClickView;

import viewbinding.ViewBindingProperty;

import viewflow.PrefViewExtensionsKt;

/**
 * Settings screen for date parameters: separator, time format and date format stores, each with a
 * click view that changes it, plus two switches.
 */
public final class ConfigDateParametersFragment extends HiltHostFragment {
   /**
    * getBinding reads index 0 of this array as the binding property, so the binding reference has
    * to stay first.
    */
   public static final KProperty[] $$delegatedProperties = new KProperty[]{new PropertyReference(ConfigDateParametersFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigDateParametersBinding;")};
   public final ViewBindingProperty bindingDelegate = BitmapRenderer.viewBinding(this, DateParametersBindingFunction.BINDING);
   public final ViewModelLazy viewModel$delegate;
   public final String screenName;

   public ConfigDateParametersFragment() {
      super(LayoutIds.fragment_config_date_parameters, StringResources.pref_040);
      // Selectors 23, 24, 12, 13 and 10 pick this screen's branches in provider classes that other
      // screens also use; reusing another screen's number would resolve the wrong owner or
      // factory.
      FragmentProviderLambda fragmentProducer = new FragmentProviderLambda(23, this);
      // NONE mode adds no locking, so the owner must be resolved from one thread; all three
      // producers share this lazy and therefore the same owner.
      Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(24, fragmentProducer));
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ConfigDateParametersViewModel.class);
      ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 12);
      ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 13);
      SwitchSupplier factoryProducer = new SwitchSupplier(10, this, ownerLazy);
      this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      // Returned as the analytics screen name.
      this.screenName = "DateParameters";
   }

   @Override
   public final String getAnalyticsScreenName() {
      return this.screenName;
   }

   @Override
   public final void onRestoreState(Bundle savedInstanceState) {
      // Selector 16 picks this screen's state-collection branch of UiCoroutineLambda.
      this.collectStateInScope(this.getViewModel(), new UiCoroutineLambda(this, null, 16));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.getBinding().firstOptionSwitch.setOnCheckedChangeListener(new DateParametersCheckedListener(this, 0));
      // Handler selectors 0, 1 and 2 match separator, timeFormat and dateFormat; each store needs
      // its own number.
      BitmapRenderer.observeFlow(this, ((FlowHolder) this.getViewModel().depotRepository.separator.valueStore).flow, new DateParametersSelectionHandler(this, 0));
      // Each preference view emits debounced clicks while the view lifecycle is active
      PreferenceClickView firstClickView = this.getBinding().firstClickView;
      ViewLifecycleOwner owner = this.getViewLifecycleOwner();
      Lifecycle.State destroyedState = Lifecycle.State.DESTROYED;
      // Only the last click after 250 ms without another click goes through, so a quick double tap
      // opens one chooser.
      Flow clickFlow = FlowOperators.debounce(PrefViewExtensionsKt.asFlow(firstClickView), 250L);
      FlowOperators.launchIn(w0_2.d(new TransformFlow(clickFlow, new DateParametersCoroutine(firstClickView, null, this, 0), 3), owner.getLifecycle()), w0_2.f(owner.getLifecycle()));
      BitmapRenderer.observeFlow(this, ((FlowHolder) this.getViewModel().depotRepository.timeFormat.valueStore).flow, new DateParametersSelectionHandler(this, 1));
      PreferenceClickView secondClickView = this.getBinding().secondClickView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowOperators.debounce(PrefViewExtensionsKt.asFlow(secondClickView), 250L);
      FlowOperators.launchIn(w0_2.d(new TransformFlow(clickFlow, new DateParametersCoroutine(secondClickView, null, this, 1), 3), owner.getLifecycle()), w0_2.f(owner.getLifecycle()));
      BitmapRenderer.observeFlow(this, ((FlowHolder) this.getViewModel().depotRepository.dateFormat.valueStore).flow, new DateParametersSelectionHandler(this, 2));
      PreferenceClickView thirdClickView = this.getBinding().thirdClickView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowOperators.debounce(PrefViewExtensionsKt.asFlow(thirdClickView), 250L);
      FlowOperators.launchIn(w0_2.d(new TransformFlow(clickFlow, new DateParametersCoroutine(thirdClickView, null, this, 2), 3), owner.getLifecycle()), w0_2.f(owner.getLifecycle()));
      this.getBinding().secondOptionSwitch.setOnCheckedChangeListener(new DateParametersCheckedListener(this, 1));
      PreferenceClickView fourthClickView = this.getBinding().fourthClickView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowOperators.debounce(PrefViewExtensionsKt.asFlow(fourthClickView), 250L);
      AndroidUtils.collectIn(owner, w0_2.d(new TransformFlow(clickFlow, new DateParametersCoroutine(fourthClickView, null, this, 3), 3), owner.getLifecycle()));
   }

   public final FragmentConfigDateParametersBinding getBinding() {
      KProperty property = $$delegatedProperties[0];
      Object value = this.bindingDelegate.getValue(this, property);
      Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
      return (FragmentConfigDateParametersBinding) value;
   }

   /**
    * The first call creates the view model through the producers set up in the constructor.
    */
   public final ConfigDateParametersViewModel getViewModel() {
      return (ConfigDateParametersViewModel) this.viewModel$delegate.getValue();
   }
}

package sk.quarofen.lornevia.config.ui.features.mibedex.system;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;

import app.config.colorfont.ClickPrefSuspendLambda;
import app.config.colorfont.ColorPrefSuspendLambda;
import app.config.colorfont.DateColorCheckedListener;
import app.config.colorfont.MibeDexBinder;
import app.config.colorfont.DateFontResultCallback;
import app.config.colorfont.DateFontSettingsHandler;
import app.config.colorfont.FragmentProviderLambda;
import app.config.colorfont.HiltBaseFragment;
import configui.SwitchSupplier;
import app.config.colorfont.UiCoroutineLambda;
import configui.ViewModelStoreLambda;

import databinding.FragmentConfigDateColorFontBinding;

import app.mibedex.ConfigMibeDexViewModel;

import kotlinx.coroutines.flow.Flow;
import flow.FlowOperators;
import flow.TransformFlow;

import fragment.PreferenceDelegate;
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
import sk.quarofen.lornevia.config.view.PreferenceColorTransparencyView;
import sk.quarofen.lornevia.config.view.PreferenceColorView;
import sk.quarofen.lornevia.config.view.PreferenceFontDateView;

import viewbinding.ViewBindingProperty;

import viewflow.PrefViewExtensionsKt;

/**
 * Settings screen for the date's color and font. Each switch and preference view is tied to one
 * store on the view model's depotRepository, and each store is observed so the view follows the
 * saved value.
 */
public final class ConfigMibeDexFragment extends HiltBaseFragment {
   /**
    * getBinding reads index 0 of this array as the property handed to bindingDelegate, so the
    * binding reference has to stay first.
    */
   public static final KProperty[] $$delegatedProperties = new KProperty[]{new PropertyReference(ConfigMibeDexFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigDateColorFontBinding;")};
   public final ViewBindingProperty bindingDelegate = BitmapRenderer.viewBinding(this, MibeDexBinder.BINDER);
   public final ViewModelLazy viewModel$delegate;
   public final String screenName;
   public final PreferenceDelegate colorPrefsDelegate;
   public final PreferenceDelegate fontPrefsDelegate;

   public ConfigMibeDexFragment() {
      super(LayoutIds.fragment_config_date_color_font, StringResources.pref_051);
      FragmentProviderLambda fragmentProducer = new FragmentProviderLambda(0, this);
      // NONE mode adds no locking, so the owner must be resolved from one thread only. The store,
      // extras and factory producers below all share this lazy, so they resolve the same owner.
      Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(1, fragmentProducer));
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ConfigMibeDexViewModel.class);
      ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 0);
      ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 1);
      SwitchSupplier factoryProducer = new SwitchSupplier(0, this, ownerLazy);
      // Nothing is built here; the view model is created on the first getViewModel call, through
      // the producers above.
      this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      // Returned as the analytics screen name, so changing it changes what is reported.
      this.screenName = "DateColorAndFont";
      // The color and font delegates differ only in the selector 0 or 1 passed to
      // DateFontResultCallback, which keeps their callbacks apart.
      this.colorPrefsDelegate = BitmapRenderer.preferenceDelegate(this, new DateFontResultCallback(this, 0));
      this.fontPrefsDelegate = BitmapRenderer.preferenceDelegate(this, new DateFontResultCallback(this, 1));
   }

   @Override
   public final String getAnalyticsScreenName() {
      return this.screenName;
   }

   @Override
   public final void onRestoreState(Bundle savedInstanceState) {
      // Collects view-model state through collectStateInScope; selector 0 picks this screen's
      // branch of UiCoroutineLambda.
      this.collectStateInScope(this.getViewModel(), new UiCoroutineLambda(this, null, 0));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The trailing numbers 2 to 5 and 0 choose a separate DateFontSettingsHandler branch for
      // each store; two stores must never share a number.
      BitmapRenderer.observeFlow(this, ((FlowHolder) this.getViewModel().depotRepository.dateFont.preferenceStore).flow, new DateFontSettingsHandler(this, 2));
      this.getBinding().firstOptionSwitch.setOnCheckedChangeListener(new DateColorCheckedListener(this, 0));
      BitmapRenderer.observeFlow(this, ((FlowHolder) this.getViewModel().depotRepository.color.preferenceStore).flow, new DateFontSettingsHandler(this, 3));
      this.getBinding().secondOptionSwitch.setOnCheckedChangeListener(new DateColorCheckedListener(this, 1));
      this.getBinding().thirdOptionSwitch.setOnCheckedChangeListener(new DateColorCheckedListener(this, 2));
      this.getBinding().fourthOptionSwitch.setOnCheckedChangeListener(new DateColorCheckedListener(this, 3));
      BitmapRenderer.observeFlow(this, ((FlowHolder) this.getViewModel().depotRepository.transparency.preferenceStore).flow, new DateFontSettingsHandler(this, 4));
      BitmapRenderer.observeFlow(this, ((FlowHolder) this.getViewModel().depotRepository.click.preferenceStore).flow, new DateFontSettingsHandler(this, 5));
      BitmapRenderer.observeFlow(this, ((FlowHolder) this.getViewModel().depotRepository.reset.preferenceStore).flow, new DateFontSettingsHandler(this, 0));
      // Each preference view emits debounced clicks while the view lifecycle is active
      PreferenceFontDateView fontDateView = this.getBinding().fontDateView;
      ViewLifecycleOwner owner = this.getViewLifecycleOwner();
      Lifecycle.State destroyedState = Lifecycle.State.DESTROYED;
      // Debounce keeps only the last click after 250 ms of quiet, so two taps 100 ms apart trigger
      // the action once.
      Flow clickFlow = FlowOperators.debounce(PrefViewExtensionsKt.asFlow(fontDateView), 250L);
      FlowOperators.launchIn(w0_2.d(new TransformFlow(clickFlow, new UiCoroutineLambda(fontDateView, null, this, 1), 3), owner.getLifecycle()), w0_2.f(owner.getLifecycle()));
      PreferenceColorView firstColorView = this.getBinding().firstColorView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowOperators.debounce(PrefViewExtensionsKt.asFlow(firstColorView), 250L);
      FlowOperators.launchIn(w0_2.d(new TransformFlow(clickFlow, new ColorPrefSuspendLambda(firstColorView, null, this, 0), 3), owner.getLifecycle()), w0_2.f(owner.getLifecycle()));
      PreferenceColorTransparencyView colorTransparencyView = this.getBinding().colorTransparencyView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowOperators.debounce(PrefViewExtensionsKt.asFlow(colorTransparencyView), 250L);
      FlowOperators.launchIn(w0_2.d(new TransformFlow(clickFlow, new UiCoroutineLambda(colorTransparencyView, null, this, 2), 3), owner.getLifecycle()), w0_2.f(owner.getLifecycle()));
      PreferenceClickView firstClickView = this.getBinding().firstClickView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowOperators.debounce(PrefViewExtensionsKt.asFlow(firstClickView), 250L);
      FlowOperators.launchIn(w0_2.d(new TransformFlow(clickFlow, new ClickPrefSuspendLambda(firstClickView, null, this, 0), 3), owner.getLifecycle()), w0_2.f(owner.getLifecycle()));
      PreferenceColorView secondColorView = this.getBinding().secondColorView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowOperators.debounce(PrefViewExtensionsKt.asFlow(secondColorView), 250L);
      FlowOperators.launchIn(w0_2.d(new TransformFlow(clickFlow, new ColorPrefSuspendLambda(secondColorView, null, this, 1), 3), owner.getLifecycle()), w0_2.f(owner.getLifecycle()));
      PreferenceColorView thirdColorView = this.getBinding().thirdColorView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowOperators.debounce(PrefViewExtensionsKt.asFlow(thirdColorView), 250L);
      FlowOperators.launchIn(w0_2.d(new TransformFlow(clickFlow, new ColorPrefSuspendLambda(thirdColorView, null, this, 2), 3), owner.getLifecycle()), w0_2.f(owner.getLifecycle()));
      PreferenceClickView secondClickView = this.getBinding().secondClickView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowOperators.debounce(PrefViewExtensionsKt.asFlow(secondClickView), 250L);
      FlowOperators.launchIn(w0_2.d(new TransformFlow(clickFlow, new ClickPrefSuspendLambda(secondClickView, null, this, 1), 3), owner.getLifecycle()), w0_2.f(owner.getLifecycle()));
      PreferenceClickView thirdClickView = this.getBinding().thirdClickView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowOperators.debounce(PrefViewExtensionsKt.asFlow(thirdClickView), 250L);
      FlowOperators.launchIn(w0_2.d(new TransformFlow(clickFlow, new ClickPrefSuspendLambda(thirdClickView, null, this, 2), 3), owner.getLifecycle()), w0_2.f(owner.getLifecycle()));
      PreferenceClickView fourthClickView = this.getBinding().fourthClickView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowOperators.debounce(PrefViewExtensionsKt.asFlow(fourthClickView), 250L);
      AndroidUtils.collectIn(owner, w0_2.d(new TransformFlow(clickFlow, new ClickPrefSuspendLambda(fourthClickView, null, this, 3), 3), owner.getLifecycle()));
   }

   /**
    * Fails with an exception if the delegate hands back null instead of a binding.
    */
   public final FragmentConfigDateColorFontBinding getBinding() {
      KProperty property = $$delegatedProperties[0];
      Object value = this.bindingDelegate.getValue(this, property);
      Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
      return (FragmentConfigDateColorFontBinding) value;
   }

   public final ConfigMibeDexViewModel getViewModel() {
      // The first call creates the view model, and later calls return the same instance.
      return (ConfigMibeDexViewModel) this.viewModel$delegate.getValue();
   }
}

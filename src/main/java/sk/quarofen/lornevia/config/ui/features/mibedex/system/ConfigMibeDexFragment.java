/*
 * Runs the date colour and font settings screen, connecting four switches, nine debounced
 * preference rows and five fragment-result listeners to a lazily created view model. The
 * constructor registers two activity-result launchers, because the activity-result API requires
 * registration before the fragment is created; their callbacks get this fragment with selectors 0
 * and 1. Range results are keyed by the names of five integer preferences in the view model's
 * repository. State restored from the view model is collected through the base class.
 */
package sk.quarofen.lornevia.config.ui.features.mibedex.system;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.config.colorfont.ClickPrefSuspendLambda;
import app.config.colorfont.ColorPrefSuspendLambda;
import app.config.colorfont.DateColorCheckedListener;
import app.config.colorfont.MibeDexBinder;
import app.config.colorfont.DateFontResultCallback;
import app.config.colorfont.DateFontSettingsHandler;
import app.config.colorfont.FragmentProviderLambda;
import app.config.colorfont.HiltBaseFragment;
import app.config.colorfont.SwitchSupplier;
import app.config.colorfont.UiCoroutineLambda;
import app.clickaction2.ViewModelStoreLambda;
import app.delegate.IntRangePref;
import app.util3.CommonUtils;
import app.widgetconfig.WidgetConfigStateHolder;

import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigDateColorFontBinding;

import app.mibedex.ConfigMibeDexViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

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

import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.config.view.PreferenceColorTransparencyView;
import sk.quarofen.lornevia.config.view.PreferenceColorView;
import sk.quarofen.lornevia.config.view.PreferenceFontDateView;

public final class ConfigMibeDexFragment extends HiltBaseFragment {
   /**
    * Holds a single descriptor for the binding property, which is passed to the delegate on each
    * read.
    */
   public static final KProperty[] bindingProperties = new KProperty[]{new PropertyReference1Impl(ConfigMibeDexFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigDateColorFontBinding;", 0)};
   /** The same descriptors under the name getBinding reads them by. */
   public static final KProperty[] $$delegatedProperties = bindingProperties;
   public final ViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, MibeDexBinder.BINDER);
   public final ViewModelLazy viewModel$delegate;
   public final String screenName;
   /**
    * Launcher whose result goes to DateFontResultCallback selector 0; the font launcher below uses
    * selector 1.
    */
   public final ActivityResultLauncher colorPrefsDelegate;
   public final ActivityResultLauncher fontPrefsDelegate;

   public ConfigMibeDexFragment() {
      // Passes the layout and the title string resource to the base class.
      super(LayoutIds.fragment_config_date_color_font, StringResources.pref_051);
      SwitchSupplier fragmentProducer = new SwitchSupplier(0, this);
      // LazyThreadSafetyMode.NONE computes the owner once without locking, so the three producers
      // share a single owner.
      Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchSupplier(1, fragmentProducer));
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ConfigMibeDexViewModel.class);
      ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 0);
      ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 1);
      FragmentProviderLambda factoryProducer = new FragmentProviderLambda(0, this, ownerLazy);
      // Nothing is created here; the view model is resolved on the first getViewModel call.
      this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      // Constant returned by getAnalyticsScreenName.
      this.screenName = "DateColorAndFont";
      // Registered during construction, as the activity-result API requires registration before
      // the fragment reaches CREATED.
      this.colorPrefsDelegate = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DateFontResultCallback(this, 0));
      this.fontPrefsDelegate = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DateFontResultCallback(this, 1));
   }

   @Override
   public final String getAnalyticsScreenName() {
      return this.screenName;
   }

   @Override
   public final void onRestoreState(Bundle savedInstanceState) {
      // Collector selector 0 is reserved for restore; the row lambdas below use UiCoroutineLambda
      // selectors 1 and 2.
      this.collectStateInScope(this.getViewModel(), new UiCoroutineLambda(this, null, 0));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The trailing numbers 2 to 5 and 0 choose a separate DateFontSettingsHandler branch for
      // each store; two stores must never share a number.
      // Range dialog results come back under the key of the setting they change (transparency,
      // outlines width, shadow radius, shadow offsets).
      WidgetConfigStateHolder repository = this.getViewModel().depotRepository;
      // Each flow field is cast to IntRangePref to read its key, so for example a result posted
      // under the dateFormatFlow key's name reaches handler 2.
      FragmentResults.setResultListener(this, ((IntRangePref) repository.dateFormatFlow).key.getName(), new DateFontSettingsHandler(this, 2));
      // The switches use DateColorCheckedListener selectors 0 to 3 in binding order.
      this.getBinding().firstOptionSwitch.setOnCheckedChangeListener(new DateColorCheckedListener(this, 0));
      FragmentResults.setResultListener(this, ((IntRangePref) repository.backgroundFlow).key.getName(), new DateFontSettingsHandler(this, 3));
      this.getBinding().secondOptionSwitch.setOnCheckedChangeListener(new DateColorCheckedListener(this, 1));
      this.getBinding().thirdOptionSwitch.setOnCheckedChangeListener(new DateColorCheckedListener(this, 2));
      this.getBinding().fourthOptionSwitch.setOnCheckedChangeListener(new DateColorCheckedListener(this, 3));
      FragmentResults.setResultListener(this, ((IntRangePref) repository.widthFlow).key.getName(), new DateFontSettingsHandler(this, 4));
      FragmentResults.setResultListener(this, ((IntRangePref) repository.heightFlow).key.getName(), new DateFontSettingsHandler(this, 5));
      FragmentResults.setResultListener(this, ((IntRangePref) repository.cornerFlow).key.getName(), new DateFontSettingsHandler(this, 0));
      // Each preference view emits debounced clicks while the view lifecycle is active
      PreferenceFontDateView fontDateView = this.getBinding().fontDateView;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      Lifecycle.State destroyedState = Lifecycle.State.DESTROYED;
      // debounce(250L) emits only after 250 ms pass with no newer click, so a double tap triggers
      // one action.
      Flow clickFlow = FlowKt.debounce(CommonUtils.asFlow(fontDateView), 250L);
      // Collects only while the view lifecycle is at least STARTED, in a scope that ends with the
      // view.
      FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clickFlow, new UiCoroutineLambda(fontDateView, null, this, 1)), owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner.getLifecycle()));
      PreferenceColorView firstColorView = this.getBinding().firstColorView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowKt.debounce(CommonUtils.asFlow(firstColorView), 250L);
      // The three colour rows share ColorPrefSuspendLambda with selectors 0 to 2 in order.
      FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clickFlow, new ColorPrefSuspendLambda(firstColorView, null, this, 0)), owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner.getLifecycle()));
      PreferenceColorTransparencyView colorTransparencyView = this.getBinding().colorTransparencyView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowKt.debounce(CommonUtils.asFlow(colorTransparencyView), 250L);
      FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clickFlow, new UiCoroutineLambda(colorTransparencyView, null, this, 2)), owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner.getLifecycle()));
      PreferenceClickView firstClickView = this.getBinding().firstClickView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowKt.debounce(CommonUtils.asFlow(firstClickView), 250L);
      // The four click rows use ClickPrefSuspendLambda selectors 0 to 3 in order.
      FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clickFlow, new ClickPrefSuspendLambda(firstClickView, null, this, 0)), owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner.getLifecycle()));
      PreferenceColorView secondColorView = this.getBinding().secondColorView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowKt.debounce(CommonUtils.asFlow(secondColorView), 250L);
      FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clickFlow, new ColorPrefSuspendLambda(secondColorView, null, this, 1)), owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner.getLifecycle()));
      PreferenceColorView thirdColorView = this.getBinding().thirdColorView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowKt.debounce(CommonUtils.asFlow(thirdColorView), 250L);
      FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clickFlow, new ColorPrefSuspendLambda(thirdColorView, null, this, 2)), owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner.getLifecycle()));
      PreferenceClickView secondClickView = this.getBinding().secondClickView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowKt.debounce(CommonUtils.asFlow(secondClickView), 250L);
      FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clickFlow, new ClickPrefSuspendLambda(secondClickView, null, this, 1)), owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner.getLifecycle()));
      PreferenceClickView thirdClickView = this.getBinding().thirdClickView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowKt.debounce(CommonUtils.asFlow(thirdClickView), 250L);
      FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clickFlow, new ClickPrefSuspendLambda(thirdClickView, null, this, 2)), owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(owner.getLifecycle()));
      PreferenceClickView fourthClickView = this.getBinding().fourthClickView;
      owner = this.getViewLifecycleOwner();
      clickFlow = FlowKt.debounce(CommonUtils.asFlow(fourthClickView), 250L);
      // The owner's lifecycleScope is the same scope as its lifecycle's coroutineScope used for
      // the other rows.
      FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clickFlow, new ClickPrefSuspendLambda(fourthClickView, null, this, 3)), owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));
   }

   public final FragmentConfigDateColorFontBinding getBinding() {
      // Both array names refer to the same array, so index 0 is the binding descriptor; the
      // non-null check throws if the delegate returns null.
      KProperty property = $$delegatedProperties[0];
      Object value = this.bindingDelegate.getValue(this, property);
      Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
      return (FragmentConfigDateColorFontBinding) value;
   }

   public final ConfigMibeDexViewModel getViewModel() {
      // The first call obtains the view model through the constructor's producers, and later calls
      // return the cached instance.
      return (ConfigMibeDexViewModel) this.viewModel$delegate.getValue();
   }
}

/*
 * Base fragment that wires Hilt into a settings screen. It wraps the host context in a
 * component-aware ContextWrapper, creates the FragmentComponentManager lazily on first request,
 * and on attach fills dependency fields from the parent AppComponent. Both onAttach overloads run
 * the same sequence, wrapper first and then inject, so the component exists before any field is
 * set; the injected flag keeps a second attach from injecting again.
 */
package app.clickaction2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.FirebaseEventLogger;

import app.di.AppComponent;
import app.di.MainComponent;

import app.ui.settings.BaseProductSetupFragment;

import app.widget.setup.InAppPurchasesLauncher;

import app.widget4.WidgetHelperService;





import sk.quarofen.lornevia.config.ui.features.clickaction.system.ConfigClickActionFragment;

import helpers2.ContextUtilsKt;

import remoteconfig.RemoteConfigRepository;

public abstract class BaseInjectFragment extends BaseProductSetupFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  /**
   * Taken from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
   * the fragment has lost its own context.
   */
  public boolean disableGetContext;
  /**
   * Built at most once under componentManagerLock; volatile lets the unlocked first check see a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock;
  public boolean injected;

  public BaseInjectFragment(int layoutId, Integer extraResId) {
    super(layoutId, extraResId, true);
    this.disableGetContext = false;
    this.componentManagerLock = new Object();
    this.injected = false;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    ContextWrapper context_wrapper = FragmentComponentManager.createContextWrapper(original, this);
    // Cloning the inflater with the wrapper makes views inflated by this fragment see the Hilt
    // context rather than the plain host one.
    return original.cloneInContext(context_wrapper);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory default_view_model_provider_factory = super.getDefaultViewModelProviderFactory();
    return ContextUtilsKt.provideFragmentViewModel(this, default_view_model_provider_factory);
  }

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no underlying context and the fix active, this returns null instead of a wrapper left
    // over from an earlier attach.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      // The casts assume the component is a MainComponent and this fragment is a
      // ConfigClickActionFragment; any other subclass fails here with ClassCastException on first
      // attach.
      MainComponent hilt_entry_point = (MainComponent) generatedComponent();
      ConfigClickActionFragment this2 = (ConfigClickActionFragment) this;
      AppComponent app_component = hilt_entry_point.parent;
      // Each dependency is read from a provider on the parent AppComponent and cast to the type
      // its field expects; a provider returning another type throws at this point.
      FirebaseEventLogger injected_value = (FirebaseEventLogger) app_component.widgetProvider.get();
      this2.analyticsTracker = injected_value;
      WidgetHelperService injected_value2 = (WidgetHelperService) app_component.widgetSettingsStore.get();
      this2.widgetHelperService = injected_value2;
      InAppPurchasesLauncher injected_value3 = (InAppPurchasesLauncher) app_component.networkProvider.get();
      this2.productSetupConfigRepository = injected_value3;
      RemoteConfigRepository injected_value4 = (RemoteConfigRepository) app_component.updateProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper kept from an earlier attach belongs to a
    // different activity than the one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    inject();
  }
}

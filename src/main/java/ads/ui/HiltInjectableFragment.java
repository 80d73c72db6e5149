/*
 * Supplies the Hilt plumbing for MainConfigFragment: on attach it makes sure a context wrapper
 * tied to the fragment component exists, then sets the fragment's fields once. Both getContext and
 * the layout inflater hand out contexts wrapped by FragmentComponentManager, so lookups and
 * inflated views resolve through the same fragment component. The component manager is built
 * lazily under a lock and then shared by every caller. inject casts this to MainConfigFragment, so
 * any other subclass would fail that cast.
 */
package ads.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.FirebaseEventLogger;
import app.backup.BaseConfigFragment;
import app.di.MainComponent;
import app.navigation.BaseConfigFragmentNavigation;
import app.widget.setup.InAppPurchasesLauncher;
import app.widget4.WidgetHelperService;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import helpers2.ContextUtilsKt;

import sk.quarofen.SimpleLorneViaWidget.config.features.configmain.system.MainConfigFragment;

/**
 * Hilt base of MainConfigFragment (what Hilt generates as Hilt_MainConfigFragment): wraps the
 * context so the fragment component resolves, and injects the fragment's fields on attach.
 */
public abstract class HiltInjectableFragment extends BaseConfigFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach or getContext call and reused afterwards, so every caller sees
     * the same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent gives other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the base context when the wrapper is created. When true, getContext keeps
     * returning the existing wrapper after the base context is gone.
     */
    public boolean disableGetContextFix = false;
    /**
     * Both onAttach overloads call inject, and this flag makes sure the fields are set only once.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory through ContextUtilsKt.provideFragmentViewModel and returns
        // the factory that helper gives back for this fragment's view models.
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a component-aware wrapper so views inflated by this fragment
        // get the same injection context as getContext.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Context getContext() {
        // With the fix enabled (the flag is false), a fragment without a base context reports
        // null, as a plain fragment does.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // If an existing wrapper belongs to a different activity, for example when a retained
        // fragment is re-attached, this throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Each field is read from a provider on the component's parent and cast to the field's
            // type. The navigation helper is created directly.
            MainComponent entryPoint = (MainComponent) generatedComponent();
            MainConfigFragment fragment = (MainConfigFragment) this;
            fragment.analyticsTracker = (FirebaseEventLogger) entryPoint.parent.widgetProvider.get();
            fragment.widgetHelperService = (WidgetHelperService) entryPoint.parent.widgetSettingsStore.get();
            fragment.productSetupConfigRepository = (InAppPurchasesLauncher) entryPoint.parent.networkProvider.get();
            fragment.baseConfigFragmentNavigation = new BaseConfigFragmentNavigation();
        }
    }
}

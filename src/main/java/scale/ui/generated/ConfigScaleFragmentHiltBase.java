/*
 * Attaches a Hilt fragment component to the configuration-scale setup fragment and fills that
 * fragment's fields from it. A FragmentComponentManager is built lazily under a lock and supplies
 * the component. Both onAttach overloads create the context wrapper first and then call
 * injectFragment, which the injected flag limits to one run per instance. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views inflated here resolve through the
 * fragment component.
 */
package scale.ui.generated;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.di.AppComponent;
import app.di.MainComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import helpers2.ContextUtilsKt;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import app.ui.settings.BaseProductSetupFragment;

import app.analytics2.FirebaseEventLogger;


import app.widget4.WidgetHelperService;

import app.widget.setup.InAppPurchasesLauncher;

import remoteconfig.RemoteConfigRepository;

import sk.quarofen.lornevia.config.ui.features.scale.system.ConfigScaleFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class ConfigScaleFragmentHiltBase extends BaseProductSetupFragment implements GeneratedComponentManager {
    /**
     * Created once by initContextWrapper and reused afterwards; it stays null until the first
     * attach or until getContext runs with a host context present.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread published under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set from FragmentGetContextFix when the wrapper is built; while it is false, getContext
     * returns null once the host context is gone.
     */
    public boolean disableGetContext = false;
    /**
     * Set before any field is filled, so a repeated attach skips injection even if the first run
     * threw part way.
     */
    public boolean injected = false;

    public ConfigScaleFragmentHiltBase(int i, Integer num) {
        super(i, num, true);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around the wrapper lets layouts inflated by this fragment reach the
        // fragment component through their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the common path skips the lock, and the second check inside
        // stops two racing threads from building two managers.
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
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Both lines read super.getContext() rather than getContext(), because the override
            // below calls back into this method and would recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // After detach the host context is null; with disableGetContext false this returns null,
        // and with it true the existing wrapper is returned instead.
        if (context == null) {
            if (!this.disableGetContext) {
                return null;
            }
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Fills the fragment's dependencies from the generated component, only once.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Both casts assume the component is a MainComponent and that this object is a
            // ConfigScaleFragment; any other subclass fails here with ClassCastException.
            MainComponent component = (MainComponent) generatedComponent();
            ConfigScaleFragment fragment = (ConfigScaleFragment) this;
            AppComponent appComponent = component.parent;
            fragment.analyticsTracker = (FirebaseEventLogger) appComponent.widgetProvider.get();
            fragment.widgetHelperService = (WidgetHelperService) appComponent.widgetSettingsStore.get();
            fragment.productSetupConfigRepository = (InAppPurchasesLauncher) appComponent.networkProvider.get();
            RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) appComponent.updateProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // z stays true when no wrapper exists yet, or when the wrapper leads back to this same
        // activity; otherwise checkState throws. Example: attach to activity A, then to activity
        // B, and findActivity returns A, so z is false.
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        if (fragmentContextWrapper != null) {
            if (FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
                z = false;
            }
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    /**
     * The Context overload does the same setup without the same-activity check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }
}

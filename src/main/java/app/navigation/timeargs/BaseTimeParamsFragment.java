/*
 * Injects dependencies into the time-parameters settings screen through Hilt and makes the
 * fragment hand out a context that carries its component. Attaching calls initContext, which wraps
 * the base context once, and then injectIfNeeded. injectIfNeeded builds the component through
 * generatedComponent and copies three providers from its parent into the
 * ConfigTimeParametersFragment subclass. getContext and onGetLayoutInflater both return the
 * wrapped context, so views inflated here resolve against the component. The injected flag limits
 * injection to one pass per instance.
 */
package app.navigation.timeargs;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.di.AppComponent;
import app.di.MainComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import helpers2.ContextUtilsKt;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.FirebaseEventLogger;

import dagger.hilt.internal.GeneratedComponentManager;




import app.widget.setup.InAppPurchasesLauncher;

import remoteconfig.RemoteConfigRepository;

import app.ui.settings.BaseProductSetupFragment;

import sk.quarofen.lornevia.config.ui.features.timesettings.system.ConfigTimeParametersFragment;

import app.widget4.WidgetHelperService;

public abstract class BaseTimeParamsFragment extends BaseProductSetupFragment implements GeneratedComponentManager {
    /**
     * Null until the first initContext call, then kept for the life of the instance, so getContext
     * returns the same wrapper on every call.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the result of the FragmentGetContextFix check; when true, getContext keeps returning
     * the wrapper even after the base context has gone null.
     */
    public boolean hasCachedContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseTimeParamsFragment(int layoutId, Integer title) {
        super(layoutId, title, true);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets most calls skip the lock, and the second
        // test inside the lock stops two threads from each building a manager.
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

    public final void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasCachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and the fix flag is false;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.hasCachedContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            MainComponent component = (MainComponent) generatedComponent();
            // This cast makes the subclass a precondition: an instance of any other subclass fails
            // here with a ClassCastException.
            ConfigTimeParametersFragment fragment = (ConfigTimeParametersFragment) this;
            AppComponent appComponent = component.parent;
            fragment.analyticsTracker = (FirebaseEventLogger) appComponent.widgetProvider.get();
            fragment.widgetHelperService = (WidgetHelperService) appComponent.widgetSettingsStore.get();
            fragment.productSetupConfigRepository = (InAppPurchasesLauncher) appComponent.networkProvider.get();
            RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) appComponent.updateProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.contextWrapper;
        // The existing wrapper must belong to the activity now attaching; re-attaching to a
        // different activity fails the check rather than reusing a stale wrapper.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Context must be wrapped before injection, because injectIfNeeded builds the component
        // and the component manager works from this fragment.
        initContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }
}

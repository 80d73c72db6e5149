/*
 * Hilt-style injection base that builds its component on demand, gives the fragment a
 * component-aware context and inflater, and fills the concrete fragment's fields on attach. Each
 * onAttach overload creates the context wrapper first and then calls inject(). inject() reads
 * generatedComponent(), which creates the FragmentComponentManager once under a lock. The fields
 * written by these steps are shared by getContext(), onGetLayoutInflater() and both attach paths.
 */
package ampm.settings;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import helpers2.ContextUtilsKt;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.internal.GeneratedComponentManager;


import dagger.hilt.internal.Preconditions;

import app.analytics2.FirebaseEventLogger;
import app.ui.settings.BaseProductSetupFragment;
import app.widget.setup.InAppPurchasesLauncher;
import app.widget4.WidgetHelperService;
import remoteconfig.RemoteConfigRepository;
import sk.quarofen.lornevia.config.ui.features.ampmsettings.system.MelvaLinParametersFragment;
import app.di.AppComponent;
import app.di.MainComponent;

/**
 * Injection base for the AM/PM settings screen. inject() casts this to
 * MelvaLinParametersFragment, so any other subclass fails there with ClassCastException.
 */
public abstract class InjectableFragmentBase extends BaseProductSetupFragment implements GeneratedComponentManager {
    /**
     * Created once by initContextWrapper() and then returned by every getContext() call;
     * onAttach(Activity) also checks which activity it belongs to.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a thread reading it outside the lock in generatedComponent() sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Copied from FragmentGetContextFix when the wrapper is first made; while true, getContext()
     * keeps returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextInjected;
    /**
     * Monitor used only to serialise the first creation of componentManager.
     */
    public final Object componentLock;
    /**
     * Both onAttach overloads call inject(), so this flag keeps fields from being written twice.
     */
    public boolean injected;

    public InjectableFragmentBase(int i, Integer num) {
        super(i, num, true);
        contextInjected = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped around this fragment, so
        // component lookups from those views resolve to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed from the base context in the same step that builds the wrapper, so the flag
            // never changes after the wrapper exists.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach with the flag false this returns null, as a plain fragment would; in every
        // other case it builds the wrapper lazily and returns it instead of the raw host context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            MainComponent component = (MainComponent) generatedComponent();
            // Assumes the concrete class is MelvaLinParametersFragment; any other subclass throws ClassCastException here.
            MelvaLinParametersFragment fragment = (MelvaLinParametersFragment) this;
            // Every dependency comes from the parent AppComponent's providers, and each result is
            // cast to its field's type, so a provider/type mismatch throws at attach time.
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, otherwise the
        // state check fails with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before inject(), so any getContext() call made during injection
        // already returns it.
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // This overload runs the same wrapper-then-inject sequence but skips the same-activity
        // check.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}

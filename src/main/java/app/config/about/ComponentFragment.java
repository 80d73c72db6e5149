package app.config.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.TitledConfigActivity;

import component.ComponentManager;
import component.ContextWrapper2;

import generated.GeneratedComponentHolder;

import helpers2.ContextUtilsKt;

import common.BitmapRenderer;

import contexts.ContextHelper;

import app.analytics2.FirebaseEventLogger;
import app.di.MainComponent;

/**
 * Base fragment that builds its dependency component on demand. It also wraps its context so that
 * inflation and context lookups go through ContextWrapper2.
 */
public abstract class ComponentFragment extends TitledConfigActivity implements GeneratedComponentHolder {
    public volatile ComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper2 componentContext;

    public ComponentFragment(int layoutId, Integer num) {
        super(layoutId, num);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views inflated here see this
        // fragment's component context.
        return onGetLayoutInflater.cloneInContext(new ContextWrapper2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory b() {
        ViewModelProvider.Factory provideViewModel = ContextUtilsKt.provideFragmentViewModel(this, super.b());
        return provideViewModel;
    }

    /**
     * The wrapper is built once. contextInjected records ContextHelper.isContextFixDisabled for
     * the base context, and j() reads it later.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.j();
            this.componentContext = new ContextWrapper2(context, this);
            this.contextInjected = ContextHelper.isContextFixDisabled(super.j());
        }
    }

    public final void injectIfNeeded() {
        // Injection runs at most once per instance. The flag is set before the component lookup.
        if (!this.injected) {
            this.injected = true;
            WidgetSizeSwitchMaps componentHolder = (WidgetSizeSwitchMaps)generatedComponent();
            // The only subclass is the about-libraries screen, which receives the analytics logger
            ((AboutLibsFragment)this).analyticsTracker = (FirebaseEventLogger)((MainComponent)componentHolder).appComponent.analyticsLoggerProvider.get();
        }
    }

    @Override
    public final Context j() {
        boolean invokeAllowed;
        // Returns null only while the base context is null and contextInjected is false. Otherwise
        // it returns the wrapper, creating it if needed.
        if (super.j() == null && !this.contextInjected) {
            invokeAllowed = false;
        } else {
            invokeAllowed = true;
        }
        if (!invokeAllowed) {
            return null;
        }
        initializeComponentContext();
        ContextWrapper2 contextWrapper = this.componentContext;
        return (Context)contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.h0 = true;
        ContextWrapper2 contextWrapper = this.componentContext;
        // An existing wrapper must resolve to the same activity. Otherwise checkState fails with
        // the message given.
        BitmapRenderer.checkState(contextWrapper == null || ComponentManager.findActivity((Context)contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // Both onAttach overloads finish by building the context and injecting, so whichever one
        // runs leaves the fragment ready.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }
}

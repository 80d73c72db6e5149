/*
 * Serves as the dependency-injection base of the help-and-about fragment. It wraps the host
 * context in a component-aware context wrapper and creates the fragment's component lazily under a
 * lock. Each onAttach overload prepares the wrapper first and then injects dependencies from the
 * parent application component into the concrete fragment's fields. getContext and the layout
 * inflater both return the wrapped context, so views and code inside the fragment resolve against
 * the fragment's component.
 */
package app.vellenix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.content.ContextWrapper;

import app.analytics2.FirebaseEventLogger;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;



import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppComponent;
import app.di.MainComponent;


import helpers2.ContextUtilsKt;

import remoteconfig.RemoteConfigRepository;

import app.ui.settings.BaseProductSetupFragment;

import app.widget.setup.InAppPurchasesLauncher;

import sk.quarofen.lornevia.config.ui.features.help.system.ConfigHelpAndAboutFragment;

import app.widget4.WidgetHelperService;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * {@link ConfigHelpAndAboutFragment} 的 Hilt 基类，负责组件上下文与依赖注入。
 */
public abstract class ConfigHelpAndAboutFragmentBase extends BaseProductSetupFragment implements GeneratedComponentManager<Object> {

    /**
     * Created once, on the first attach with a non-null context, and kept for the fragment's
     * lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from the injection library's flag; when true, getContext keeps returning the wrapper
     * after the base context becomes null.
     */
    public boolean disableGetContext;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Both onAttach overloads call inject, and this flag keeps injection to a single run.
     */
    public boolean injected;

    public ConfigHelpAndAboutFragmentBase(int i10, Integer num) {
        super(i10, num, true);

        this.disableGetContext = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapped context makes every view this fragment inflates
        // see the fragment's component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // 延迟创建 Fragment 对应的 Component（双重检查加锁）
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock so two threads racing past the first check still
                // create only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // 通过 Hilt 提供 ViewModel 工厂
    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models obtained through it are built by the
        // injection-aware factory.
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper; later calls do nothing, even if the fragment
        // now has another context, which is why onAttach checks the activity first.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the first attach this returns null; after detach it returns null unless the flag
        // is set, in which case it returns the wrapper kept from the earlier attach.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before any field is filled, so a re-entrant call does not inject twice.
            injected = true;
            // The cast requires that every concrete subclass is ConfigHelpAndAboutFragment.
            ConfigHelpAndAboutFragment fragment = (ConfigHelpAndAboutFragment) this;
            MainComponent mainComponent = (MainComponent) generatedComponent();

            // Providers come from the parent application component reached through the fragment's
            // MainComponent.
            AppComponent applicationComponentImpl = mainComponent.parent;

            // 将依赖注入 help and about 页面的属性；最后一个依赖只获取、不保存
            fragment.analyticsTracker = (FirebaseEventLogger) applicationComponentImpl.widgetProvider.get();
            fragment.widgetHelperService = (WidgetHelperService) applicationComponentImpl.widgetSettingsStore.get();
            fragment.productSetupConfigRepository = (InAppPurchasesLauncher) applicationComponentImpl.networkProvider.get();
            RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) applicationComponentImpl.updateProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper2 = contextWrapper;
        // A retained fragment reattached to a new activity fails here, because its old wrapper
        // still points at the previous activity.
        Preconditions.checkState(
                contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // The wrapper is prepared before injection, matching the other onAttach overload.
        initContextWrapper();

        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        initContextWrapper();

        inject();
    }
}

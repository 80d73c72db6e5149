/*
 * Manages a native ad screen backed by an AdViewModel, which ViewModelLazy creates on the first
 * getViewModel call. Once the view is ready, it collects the view model's flow through
 * NativeAdLoadingContinuation with code 0. On state restore, it collects the view model's state
 * with code 1. When the view is destroyed, it releases the held NativeAd and resets the shared
 * state flow to an empty MainConfigEvents before the superclass tears the view down.
 */
package sk.quarofen.SimpleLorneViaWidget.config.features.configmain.system;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.ads.nativead.NativeAd;

import app.events3.MainConfigEvents;
import ads.ui.HiltInjectableFragment;
import ads.ui.NativeAdLoadingContinuation;
import app.ads.AdViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.clickaction2.ViewModelStoreLambda;
import app.config.colorfont.FragmentProviderLambda;
import app.config.colorfont.SwitchSupplier;

public final class MainConfigFragment extends HiltInjectableFragment {
    public static final int DEFAULT_STATE = 0;

    public final ViewModelLazy viewModelLazy;

    public NativeAd adView;

    public MainConfigFragment() {
        SwitchSupplier provider = new SwitchSupplier(6, this);
        // The view model owner is resolved once, on first use, with no locking
        // (LazyThreadSafetyMode.NONE), so it is meant to be read only from the main thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchSupplier(7, provider));
        // Arguments follow ViewModelLazy's order: view model class, store producer, factory
        // producer, then creation extras producer. All three producers read the same lazy owner.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AdViewModel.class), new ViewModelStoreLambda(owner, 4), new FragmentProviderLambda(2, this, owner), new ViewModelStoreLambda(owner, 5));
    }

    @Override
    public final void onDestroyView() {
        if (adView != null) {
            adView.destroy();
        }
        adView = null;

        MutableStateFlow stateFlow = getViewModel().state;
        while (true) {
            Object oldValue = stateFlow.getValue();
            MainConfigEvents state = (MainConfigEvents) oldValue;
            // Throws NullPointerException if the flow holds null, so a null state fails here
            // instead of being silently replaced.
            state.getClass();
            // If another writer changed the value between the read and the write, compareAndSet
            // fails and the loop reads again. super.onDestroyView runs exactly once, after the
            // reset succeeds.
            if (stateFlow.compareAndSet(oldValue, new MainConfigEvents(null))) {
                super.onDestroyView();
                return;
            }
        }
    }

    @Override
    public final void onViewReady() {
        super.onViewReady();
        Flow flow = getViewModel().flow;
        collectFlowInScope(new NativeAdLoadingContinuation(this, null, 0), flow);
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        collectStateInScope(getViewModel(), new NativeAdLoadingContinuation(this, null, 1));
    }

    public final AdViewModel getViewModel() {
        return (AdViewModel) this.viewModelLazy.getValue();
    }

    // The name the ad lambdas (NativeAdLoadingContinuation, LambdaDispatcher) use.
    public final AdViewModel getAdViewModel() {
        return getViewModel();
    }
}

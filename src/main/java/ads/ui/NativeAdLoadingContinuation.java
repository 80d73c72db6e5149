/*
 * Coroutine body run once for each value the main config screen collects, with kind choosing the
 * branch. In any kind other than 0, a ready-to-load state starts one native ad request when no ad
 * is held. The loader's success callback publishes the ad as a MainConfigEvents into the ad view
 * model's state, which is the value the kind 0 branch reads; that branch binds the ad into the
 * menu container and shows the header card. The fragment's adView field is the shared state
 * between the two branches: it holds the ad on screen, and a replaced ad is destroyed.
 */
package ads.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdState;

import app.di.NativeAdLayoutIds;
import app.di.NavigationIds;
import app.events3.LoadedAd;
import app.events3.MainConfigEvents;
import app.log.AppLogHolder;
import app.log.Logger2;
import app.state.MainConfigState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import screenbinding.MainMenuBinding;

import sk.quarofen.SimpleLorneViaWidget.config.features.configmain.system.MainConfigFragment;

/**
 * The native ad of the main configuration screen, two collectors chosen by kind. Kind 0 receives
 * MainConfigEvents and shows a loaded ad in the ad card. Kind 1 receives MainConfigState: when ads
 * are ready to load it requests one native ad (a loaded ad comes back as a MainConfigEvents); when
 * ads are not to be shown, or the request fails, the ad card stays hidden.
 */
public final class NativeAdLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the binding and the ad view model, and owner of the adView slot that both branches
     * share across invocations.
     */
    public final MainConfigFragment fragment;
    public final int kind;
    /**
     * The emitted item, set by create. It is cast to MainConfigEvents for kind 0 and to
     * MainConfigState otherwise.
     */
    public Object value;

    public NativeAdLoadingContinuation(MainConfigFragment fragment, Continuation completion, int kind) {
        super(2, completion);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each emission gets a fresh instance that carries the value and runs at once, so no state
        // is kept between emissions except on the fragment.
        return ((NativeAdLoadingContinuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NativeAdLoadingContinuation continuation = new NativeAdLoadingContinuation(fragment, completion, kind);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body never suspends, so the only result it gets is the one passed in by invoke.
        ResultKt.throwOnFailure(result);
        MainMenuBinding binding = fragment.getBinding2();
        switch (kind) {
            case 0: {
                LoadedAd loadedAd = ((MainConfigEvents) value).nativeAdEvent;
                if (loadedAd != null && loadedAd.nativeAd != null) {
                    showNativeAd(binding, loadedAd.nativeAd);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any other state, such as unknown or initializing, leaves the header card as it
                // is.
                AdState adState = ((MainConfigState) value).loadAdState;
                if (adState == AdState.AD_STATE_READY_TO_LOAD) {
                    // One ad per view: a shown ad is kept until the view is destroyed.
                    if (fragment.adView == null) {
                        loadNativeAd();
                    }
                } else if (adState == AdState.AD_STATE_DO_NOT_SHOW) {
                    binding.headerCard.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
        }
    }

    private void loadNativeAd() {
        final MainConfigFragment fragment = this.fragment;
        // The callbacks capture the fragment, not this continuation, so they stay valid after this
        // body has returned.
        AdLoader adLoader = new AdLoader.Builder(fragment.requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .forNativeAd(nativeAd -> {
                    // The view may be gone by the time the ad arrives; the ad is then released.
                    if (fragment.getView() == null) {
                        nativeAd.destroy();
                        return;
                    }
                    // The ad is not bound here. It is published as a MainConfigEvents so the kind
                    // 0 branch binds it on the next collection.
                    MutableStateFlow state = fragment.getAdViewModel().state;
                    state.setValue(new MainConfigEvents(new LoadedAd(nativeAd)));
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Logger2 logger = AppLogHolder.logger;
                        logger.setTag("MainConfigFragment:");
                        logger.debug("Native ad failed to load " + error.getCode() + ": " + error.getMessage());
                        // A failure can arrive after the view is destroyed, so the binding is
                        // touched only while a view exists.
                        if (fragment.getView() != null) {
                            fragment.getBinding2().headerCard.setVisibility(View.GONE);
                        }
                    }
                })
                .build();
        // Loading is asynchronous, and results arrive only through the two callbacks above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void showNativeAd(MainMenuBinding binding, NativeAd nativeAd) {
        // A newer ad replaces the one shown before.
        if (fragment.adView != null && fragment.adView != nativeAd) {
            fragment.adView.destroy();
        }
        // Recording the ad stops the state branch from requesting another one and lets a later ad
        // destroy this one.
        fragment.adView = nativeAd;
        LinearLayout container = binding.menuContainer;
        // Inflated without attaching, using the container only for layout params. It is added by
        // hand after the container is cleared.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(container.getContext()).inflate(NativeAdLayoutIds.view_gms_native_ad, container, false);
        TextView headline = adView.findViewById(NavigationIds.adHeadline);
        TextView body = adView.findViewById(NavigationIds.adBody);
        TextView callToAction = adView.findViewById(NavigationIds.adCallToAction);
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        // The headline, body and call-to-action views are registered before setNativeAd, so the
        // SDK has the asset views when the ad is attached.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(nativeAd);
        // Clearing first keeps exactly one ad view in the container when a newer ad replaces the
        // old one.
        container.removeAllViews();
        container.addView(adView);
        binding.headerCard.setVisibility(View.VISIBLE);
    }
}

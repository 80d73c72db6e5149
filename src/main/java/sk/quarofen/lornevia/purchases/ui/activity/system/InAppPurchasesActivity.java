package sk.quarofen.lornevia.purchases.ui.activity.system;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import sk.quarofen.lornevia.purchases.billing.BillingRepository;

import sk.quarofen.lornevia.purchases.ui.databinding.InAppPurchasesBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import app.billing4.BillingViewModel;

import app.config.colorfont.SwitchSupplier;
import app.config.colorfont.UiCoroutineLambda;

import app.purchases2.PurchaseActionProvider;

import adconfig.AdConfigurationRepository;

import ads.AdState;

import app.ads2.AdLoadCallback;
import app.di.ViewModelComponent;
import app.dispatch.LambdaDispatcher;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class InAppPurchasesActivity extends Hilt_InAppPurchasesActivity {

    public static final int DEFAULT_MODE = 0;

    public final ViewModelLazy viewModel;
    public final Object binding$delegate;

    public InAppPurchasesActivity() {
        // The binding lazy uses mode NONE, so it is not thread-safe and must only be read on the
        // main thread.
        binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchSupplier(5, (Object) this));
        final var factoryProducer = new PurchaseActionProvider(this, 0);
        // ViewModelLazy resolves the view model on first getValue, not during construction.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BillingViewModel.class), new PurchaseActionProvider(this, 1), factoryProducer, new PurchaseActionProvider(this, 2));
    }

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        // The content view is set before the view model is first read here.
        setContentView(((InAppPurchasesBinding) ((Lazy) binding$delegate).getValue()).root);
        BillingRepository value = (((BillingViewModel) viewModel.getValue()).billingRepository);
        // The repository follows the activity lifecycle (it refreshes purchases on resume).
        getLifecycle().addObserver(value);
    }

    @Override
    public final void onInitViews() {
        // State collection starts once the views are initialised.
        collectStateFlow((BillingViewModel) viewModel.getValue(), new UiCoroutineLambda(this, null, 6));
        // The feature pack's rewarded ad is loaded ahead while ads may load; the answer (the ad, or
        // null) is kept on the view model, where the feature pack detail shows it or, without an
        // ad, starts the trial itself.
        AdConfigurationRepository ads = (AdConfigurationRepository) ((ViewModelComponent) generatedComponent()).parent.provideBillingHelper().target;
        if (ads.readOnlyState.getValue() == AdState.AD_STATE_READY_TO_LOAD) {
            RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new AdLoadCallback(new LambdaDispatcher(1, this)));
        }
    }
}

package app.purchases3;

import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.billing4.BillingViewModel;
import billing.PurchaseLambda;

import builders.Coroutines;

import config.ConfigItem;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import results.Results;

import sk.quarofen.lornevia.purchases.ui.features.main.system.InAppPurchasesFragment;

/**
 * Suspend lambda shared by three purchase buttons. switchingId picks the purchase: 0 and 1
 * explicitly, and any other value acts as 2.
 */
public final class PurchaseButtonLambda extends SuspendLambda implements Function2 {
    public final int switchingId;
    public final InAppPurchasesFragment fragment;
    public final Button button;

    public PurchaseButtonLambda(Button button, Continuation continuation, InAppPurchasesFragment fragment, int switchingId) {
        super(2, continuation);
        this.switchingId = switchingId;
        this.button = button;
        this.fragment = fragment;

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (switchingId){
            case 0:
                // Every call runs a new copy made by create, so each run keeps its own
                // continuation. All branches behave the same way.
                return ((PurchaseButtonLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);

            case 1:
                return ((PurchaseButtonLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PurchaseButtonLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);

        }
    }

    @Override 
    public Continuation create(Object value, Continuation continuation) {
        switch (switchingId){
            case 0:
                // The copy keeps the button, the fragment and the variant; only the continuation
                // is new. The default branch maps any other id to 2.
                return new PurchaseButtonLambda(this.button, continuation, this.fragment, 0);
            case 1:
                return new PurchaseButtonLambda(this.button, continuation, this.fragment, 1);

            default:
                return new PurchaseButtonLambda(this.button, continuation, this.fragment, 2);

        }
    }

    // Each variant passes its own flow index (2, 1, 0) to PurchaseLambda.
    @Override 
    public Object invokeSuspend(Object result) {
        switch (switchingId){
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any purchase is
                // started.
                Results.throwOnFailure(result);
                ConfigItem[] configItems = InAppPurchasesFragment.CONFIG_ITEMS;
                BillingViewModel viewModel = this.fragment.getViewModel();
                FragmentActivity activity = this.fragment.Q();

                // Launched in the view model's scope, so the purchase flow is cancelled when the
                // view model is cleared, not when this lambda finishes. The view model and the
                // activity are read at this moment, not when the lambda was created.
                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, new PurchaseLambda(viewModel, activity, null, 2), 3);

                return Unit.INSTANCE;
            }

            case 1: {
                CoroutineSingletons suspended1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Results.throwOnFailure(result);
                ConfigItem[] configItems = InAppPurchasesFragment.CONFIG_ITEMS;
                BillingViewModel viewModel = this.fragment.getViewModel();
                FragmentActivity activity = this.fragment.Q();

                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, new PurchaseLambda(viewModel, activity, null, 1), 3);

                return Unit.INSTANCE;
            }

            default: {
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Results.throwOnFailure(result);
                ConfigItem[] configItems = InAppPurchasesFragment.CONFIG_ITEMS;
                BillingViewModel viewModel = this.fragment.getViewModel();
                FragmentActivity activity = this.fragment.Q();

                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, new PurchaseLambda(viewModel, activity, null, 0), 3);

                return Unit.INSTANCE;
            }
        }
    }


}

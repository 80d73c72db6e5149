/*
 * Runs as a coroutine body holding an InAppPurchasesFragment and a Button. Each run reads the
 * fragment's BillingViewModel and hosting activity, launches a BillingLaunchLambda in the view
 * model's scope, then returns at once. switchingId selects which of three variants runs, and
 * create keeps it when the coroutine machinery makes a fresh copy for each call through invoke.
 */
package app.purchases3;

import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.billing4.BillingViewModel;
import app.billing4.BillingLaunchLambda;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import sk.quarofen.lornevia.purchases.ui.features.main.system.InAppPurchasesFragment;

public final class PurchaseButtonLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int switchingId;
    public final InAppPurchasesFragment fragment;
    public final Button button;

    public PurchaseButtonLambda(Button button, Continuation continuation, InAppPurchasesFragment fragment, int switchingId) {
        // The 2 is the arity, matching the two parameters of invoke.
        super(2, continuation);
        this.switchingId = switchingId;
        this.button = button;
        this.fragment = fragment;

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // All three branches do the same thing: make a copy bound to the continuation in p2, then
        // start it with Unit as the initial result. p1 is handed to create, which ignores it.
        switch (switchingId){
            case 0:
                return ((PurchaseButtonLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);

            case 1:
                return ((PurchaseButtonLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PurchaseButtonLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);

        }
    }

    @Override 
    public Continuation create(Object value, Continuation continuation) {
        // The copy keeps button and fragment. Any id other than 0 or 1 becomes 2, which
        // invokeSuspend runs as its default branch.
        switch (switchingId){
            case 0:
                return new PurchaseButtonLambda(this.button, continuation, this.fragment, 0);
            case 1:
                return new PurchaseButtonLambda(this.button, continuation, this.fragment, 1);

            default:
                return new PurchaseButtonLambda(this.button, continuation, this.fragment, 2);

        }
    }

    // Each variant passes its own product kind (2 premium, 1 no_ads, 0 feature_pack1) to
    // BillingLaunchLambda.
    @Override 
    public Object invokeSuspend(Object result) {
        switch (switchingId){
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any billing work is
                // started.
                ResultKt.throwOnFailure(result);
                BillingViewModel viewModel = this.fragment.getViewModel();
                // Both are read when the body runs, not when the lambda was built. requireActivity
                // throws if the fragment is no longer attached by then.
                FragmentActivity activity = this.fragment.requireActivity();

                // The launch belongs to the view model's scope, not the fragment's, so it is
                // cancelled when the view model is cleared. This body does not wait for it and
                // returns Unit straight away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingLaunchLambda(viewModel, activity, null, 2));

                return Unit.INSTANCE;
            }

            case 1: {
                CoroutineSingletons suspended1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                BillingViewModel viewModel = this.fragment.getViewModel();
                FragmentActivity activity = this.fragment.requireActivity();

                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingLaunchLambda(viewModel, activity, null, 1));

                return Unit.INSTANCE;
            }

            default: {
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                BillingViewModel viewModel = this.fragment.getViewModel();
                FragmentActivity activity = this.fragment.requireActivity();

                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingLaunchLambda(viewModel, activity, null, 0));

                return Unit.INSTANCE;
            }
        }
    }


}

/*
 * Coroutine state machine for one purchase: it maps kind to a product and awaits
 * BillingRepository.launchBillingFlow from the held activity. label records progress: 0 means not
 * yet run, and 1 means the flow was started and this is the resume after it suspended.
 */
package app.billing4;

import androidx.fragment.app.FragmentActivity;

import app.product.ProductDefinition;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import sk.quarofen.lornevia.purchases.billing.BillingRepository;

/**
 * Starts the purchase flow of one product from a purchase button; it is launched in the
 * BillingViewModel's scope. kind 0 is feature_pack1, 1 no_ads, any other value premium.
 */
public final class BillingLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingViewModel viewModel;
    public final FragmentActivity activity;
    public final int kind;
    /**
     * The resume point. Any value other than 0 or 1 ends in an IllegalStateException.
     */
    public int label;

    public BillingLaunchLambda(BillingViewModel viewModel, FragmentActivity activity, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored. Every launch gets a fresh instance starting at label 0.
        return new BillingLaunchLambda(viewModel, activity, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BillingLaunchLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                ProductDefinition product;
                switch (kind) {
                    case 0:
                        product = BillingRepository.FEATURE_PACK_PRODUCT;
                        break;
                    case 1:
                        product = BillingRepository.NO_ADS_PRODUCT;
                        break;
                    default:
                        product = BillingRepository.PREMIUM_PRODUCT;
                        break;
                }
                // Set before the call so that, if launchBillingFlow suspends, the resume enters
                // case 1 rather than starting a second purchase.
                label = 1;
                Object launched = viewModel.billingRepository.launchBillingFlow(activity, product, this);
                // The suspended marker is passed up so the caller suspends. Any other return means
                // the flow has completed, and the body ends with Unit.
                if (launched == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return launched;
                }
                break;
            }
            case 1:
                // On resume, a failure thrown by launchBillingFlow is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a one-shot coroutine body that sends a single Unit into the view model's eventsFlow and
 * then completes. The label field turns invokeSuspend into a small state machine, so a call
 * resumed after the emit has suspended does not emit a second time. create is called for each
 * launch, so every run starts from label 0.
 */
package billing;

import app.billing4.BillingViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 0: tells the purchase screens that the feature-pack reward was earned, through the billing
 * view model's events (the detail screen then navigates up).
 */
public final class BillingCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BillingViewModel viewModel;
    public final int kind;
    /**
     * Resume point: 0 means the emit has not started, and 1 means it has been started and a later
     * call only completes.
     */
    public int label;

    public BillingCoroutine(BillingViewModel viewModel, Continuation continuation, int kind) {
        // An arity of 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BillingCoroutine(viewModel, completion, kind);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((BillingCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // The label is set before the emit, so if the emit suspends, the resumed call takes
            // the else branch instead of emitting again.
            label = 1;
            if (viewModel.eventsFlow.emit(Unit.INSTANCE, this) == suspended) {
                return suspended;
            }
        } else {
            // On resume, result carries the emit's outcome, and a failed emit is rethrown here.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}

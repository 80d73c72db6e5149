/*
 * Coroutine body run for each event of a billing flow. The index picks which flow it serves, 0 for
 * purchase finished and 1 for reward earned, but both branches do the same thing and navigate up
 * from the detail fragment. invoke makes a fresh copy through create and runs that copy's
 * invokeSuspend once, so one instance can serve every emission.
 */
package app.purchase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.navigation.fragment.NavHostFragment;

public final class BuyStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final InAppDetailBaseFragment fragment;

    public BuyStateCollector(InAppDetailBaseFragment inAppDetailBaseFragment, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.fragment = inAppDetailBaseFragment;
    }

    /**
     * Copies keep the fragment and index; only the continuation is new.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                return new BuyStateCollector(this.fragment, continuation, 0);
            default:
                return new BuyStateCollector(this.fragment, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit value = (Unit) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.index) {
            case 0: {
                // The emitted value is not used; the copy runs with Unit as its result argument.
                BuyStateCollector collector = (BuyStateCollector) create(value, continuation);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            default: {
                BuyStateCollector collector = (BuyStateCollector) create(value, continuation);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        InAppDetailBaseFragment inAppDetailBaseFragment = this.fragment;
        switch (i) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result carries a failure; otherwise the body never
                // suspends and returns Unit at once.
                ResultKt.throwOnFailure(obj);
                // navigateUp pops this detail destination, so the screen closes once a purchase
                // ends or a reward is earned.
                NavHostFragment.findNavController(inAppDetailBaseFragment).navigateUp();
                return unit;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                NavHostFragment.findNavController(inAppDetailBaseFragment).navigateUp();
                return unit;
        }
    }
}

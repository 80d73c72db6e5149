/*
 * Per-click body for the detail screen's two action buttons: index 0 runs the fragment's buy
 * action, any other index its demo action, each only if the fragment returns one at that moment.
 * invoke builds a copy through create and runs its body at once with Unit, so the debounced click
 * flow can call the same instance for every click.
 */
package app.purchase;

import android.widget.Button;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DemoActionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final Button button;
    public final InAppDetailBaseFragment fragment;

    public DemoActionCollector(Button button, Continuation continuation, InAppDetailBaseFragment inAppDetailBaseFragment, int index) {
        super(2, continuation);
        this.index = index;
        this.button = button;
        this.fragment = inAppDetailBaseFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                // Copies keep button, fragment and index; only the continuation differs.
                return new DemoActionCollector(this.button, continuation, this.fragment, 0);
            default:
                return new DemoActionCollector(this.button, continuation, this.fragment, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit value = (Unit) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.index) {
            case 0: {
                DemoActionCollector collector = (DemoActionCollector) create(value, continuation);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            default: {
                DemoActionCollector collector = (DemoActionCollector) create(value, continuation);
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
                ResultKt.throwOnFailure(obj);
                // The action is fetched on each click rather than stored, so whatever the subclass
                // returns at that moment is what runs.
                Function0 buyAction = inAppDetailBaseFragment.getBuyAction();
                // Null means no action, and the click is dropped.
                if (buyAction != null) {
                    buyAction.invoke();
                }
                return unit;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Index 1 is wired to the show-ad button in onViewCreated.
                Function0 demoAction = inAppDetailBaseFragment.getDemoAction();
                if (demoAction != null) {
                    demoAction.invoke();
                }
                return unit;
        }
    }
}

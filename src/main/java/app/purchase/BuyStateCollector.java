package app.purchase;

import lf.y;

/**
 * Coroutine body run per event: setupObservers uses index 0 for purchase-finished events and 1 for
 * reward-earned events.
 */
public final class BuyStateCollector extends rf.i_2 implements ag.e_2 {
    public final int index;
    public final InAppDetailBaseFragment fragment;

    public BuyStateCollector(InAppDetailBaseFragment inAppDetailBaseFragment, pf.c_2 continuation, int index) {
        this.index = index;
        this.fragment = inAppDetailBaseFragment;
        super(2, continuation);
    }

    @Override
    public final pf.c_2 o(Object obj, pf.c_2 continuation) {
        switch (this.index) {
            case 0:
                // Each run gets a fresh instance with the same index and fragment; the incoming
                // value is not stored.
                return new BuyStateCollector(this.fragment, continuation, 0);
            default:
                return new BuyStateCollector(this.fragment, continuation, 1);
        }
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        y value = (y) obj;
        pf.c_2 continuation = (pf.c_2) obj2;
        switch (this.index) {
            case 0: {
                BuyStateCollector collector = (BuyStateCollector) o(value, continuation);
                y unit = y.a;
                // The event value itself is ignored; only its arrival matters.
                collector.q(unit);
                return unit;
            }
            default: {
                BuyStateCollector collector = (BuyStateCollector) o(value, continuation);
                y unit = y.a;
                collector.q(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object q(Object obj) {
        int i = this.index;
        y unit = y.a;
        InAppDetailBaseFragment inAppDetailBaseFragment = this.fragment;
        switch (i) {
            case 0:
                qf.a_2 suspended = qf.a_2.COROUTINE_SUSPENDED;
                ac.b_2.G(obj);
                // Both event kinds end in the same call, so the two branches must change together.
                w9.a_2.h(inAppDetailBaseFragment).b();
                return unit;
            default:
                qf.a_2 suspended2 = qf.a_2.COROUTINE_SUSPENDED;
                ac.b_2.G(obj);
                w9.a_2.h(inAppDetailBaseFragment).b();
                return unit;
        }
    }
}

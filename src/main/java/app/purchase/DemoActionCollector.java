package app.purchase;

import android.widget.Button;

import lf.y;

/**
 * Click body: index 0, used for the demo button, runs getBuyAction(); any other index, used for
 * the show-ad button, runs getDemoAction().
 */
public final class DemoActionCollector extends rf.i_2 implements ag.e_2 {
    public final int index;
    /**
     * button is only carried over to the copies made in o(); q() never reads it.
     */
    public final Button button;
    public final InAppDetailBaseFragment fragment;

    public DemoActionCollector(Button button, pf.c_2 continuation, InAppDetailBaseFragment inAppDetailBaseFragment, int index) {
        this.index = index;
        this.button = button;
        this.fragment = inAppDetailBaseFragment;
        super(2, continuation);
    }

    @Override
    public final pf.c_2 o(Object obj, pf.c_2 continuation) {
        switch (this.index) {
            case 0:
                return new DemoActionCollector(this.button, continuation, this.fragment, 0);
            default:
                return new DemoActionCollector(this.button, continuation, this.fragment, 1);
        }
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        y value = (y) obj;
        pf.c_2 continuation = (pf.c_2) obj2;
        switch (this.index) {
            case 0: {
                DemoActionCollector collector = (DemoActionCollector) o(value, continuation);
                y unit = y.a;
                // The click value is dropped; the body always runs with the unit value.
                collector.q(unit);
                return unit;
            }
            default: {
                DemoActionCollector collector = (DemoActionCollector) o(value, continuation);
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
                ag.a_2 buyAction = inAppDetailBaseFragment.getBuyAction();
                // The action is read again on each click, and a null action turns the click into a
                // no-op.
                if (buyAction != null) {
                    buyAction.a();
                }
                return unit;
            default:
                qf.a_2 suspended2 = qf.a_2.COROUTINE_SUSPENDED;
                ac.b_2.G(obj);
                ag.a_2 demoAction = inAppDetailBaseFragment.getDemoAction();
                if (demoAction != null) {
                    demoAction.a();
                }
                return unit;
        }
    }
}

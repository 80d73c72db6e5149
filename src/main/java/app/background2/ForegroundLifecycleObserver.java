package app.background2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import flow.IntRangePref;

//Publishes the foreground state of the observed lifecycle to the state holder
public final class ForegroundLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Gets false from i and true from p. The first argument of updateState is always null.
     */
    public final IntRangePref stateFlow;

    public ForegroundLifecycleObserver(IntRangePref stateFlow) {
        this.stateFlow = stateFlow;
    }

    @Override
    public final void i(LifecycleOwner owner) {
        this.stateFlow.updateState(null, Boolean.FALSE);
    }

    @Override
    public final void p(LifecycleOwner owner) {
        this.stateFlow.updateState(null, Boolean.TRUE);
    }
}

package app.background2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.MutableStateFlow;

//Publishes the foreground state of the observed lifecycle to the state holder
public final class ForegroundLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Gets false from i and true from p. The first argument of updateState is always null.
     * (i is onStop, p onStart; updateState(null, v) is setValue(v).)
     */
    public final MutableStateFlow<Boolean> stateFlow;

    public ForegroundLifecycleObserver(MutableStateFlow<Boolean> stateFlow) {
        this.stateFlow = stateFlow;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.stateFlow.setValue(Boolean.FALSE);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.stateFlow.setValue(Boolean.TRUE);
    }
}

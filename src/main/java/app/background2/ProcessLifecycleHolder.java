package app.background2;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProcessLifecycleHolder { //region Intent: Holds the process lifecycle owner and a lazily created value

    /**
     * Whether the process is in the foreground. The first read adds the lifecycle observer, so it
     * must happen on the main thread.
     */
    public final Lazy<Flow<Boolean>> lazyValue;

    public final LifecycleOwner lifecycleOwner;

    public ProcessLifecycleHolder(LifecycleOwner processLifecycleOwner) {
        this.lifecycleOwner = processLifecycleOwner;
        // The supplier runs only when lazyValue is first read; lifecycleOwner is assigned above,
        // so it is set by then.
        this.lazyValue = LazyKt.lazy(() -> {
            // The state starts as not in the foreground until the observer, once added,
            // reports otherwise.
            MutableStateFlow<Boolean> isForeground = StateFlowKt.MutableStateFlow(Boolean.FALSE);
            ForegroundLifecycleObserver lifecycleObserver = new ForegroundLifecycleObserver(isForeground);
            this.lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
            return FlowKt.onEach(isForeground, new ForegroundStateLogger(2, null));
        });
    }

} //endregion

package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Base of the view models that expose one screen state. The state starts as the initial state;
 * createState() is collected in the view model's scope, on first access to lazyState, while the
 * screen observes it.
 */
public abstract class BaseStateViewModel<S> extends ViewModel {
    public final S initialState;
    public final Lazy<StateFlow<S>> lazyState;

    public BaseStateViewModel(S initialState) {
        this.initialState = initialState;
        this.lazyState = LazyKt.lazy(() -> FlowKt.stateIn(createState(), ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5_000L, Long.MAX_VALUE), this.initialState));
    }

    /**
     * The flow of screen states; collected only through lazyState.
     */
    public abstract Flow<S> createState();

    public final StateFlow<S> getState() {
        return lazyState.getValue();
    }
}

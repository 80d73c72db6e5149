package pairs;

import com.google.android.play.core.review.ReviewManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Play review manager with the dispatcher its requests run on.
 * Plain pair with no equals or hashCode; instances compare by identity.
 */
public final class PairedElementState {
    public final ReviewManager reviewManager;
    public final CoroutineDispatcher dispatcher;

    public PairedElementState(ReviewManager reviewManager, CoroutineDispatcher dispatcher) {
        this.reviewManager = reviewManager;
        this.dispatcher = dispatcher;
    }
}

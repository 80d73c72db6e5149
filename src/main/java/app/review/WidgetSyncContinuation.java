/*
 * Resumes a suspended ReviewViewModel.requestReview call, keeping its key, value and label across
 * the suspension.
 */
package app.review;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetSyncContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public Object value;
    public final ReviewViewModel widgetSync;

    public WidgetSyncContinuation(ReviewViewModel reviewViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.widgetSync = reviewViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the call as a resumption and re-enters requestReview with null and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return ReviewViewModel.requestReview(this.widgetSync, null, this);
    }
}

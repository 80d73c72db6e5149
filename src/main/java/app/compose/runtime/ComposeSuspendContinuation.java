/*
 * Acts as the resumption frame for AppListViewModel.loadApplications2. When the suspended call
 * resumes, invokeSuspend stores the delivered value in result and calls loadApplications2 again
 * with this same frame. That lets the method read label and result to pick up where it stopped.
 */
package app.compose.runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComposeSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppListViewModel owner;

    public ComposeSuspendContinuation(AppListViewModel appListViewModel, Continuation continuation) {
        super(continuation);
        this.owner = appListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        return AppListViewModel.loadApplications2(this.owner, this);
    }
}

package widget.update;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for WidgetUpdateManager.update. Each resume stores the value it receives, marks
 * the label's sign bit and calls update again with this object.
 */
public final class ManagerUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WidgetUpdateManager repository;

    public ManagerUpdateContinuation(WidgetUpdateManager widgetUpdateManager, ContinuationImpl continuation) {
        super(continuation);
        this.repository = widgetUpdateManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits of the label are kept and the sign bit is added. For example, label 2
        // becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.repository.update(null, this);
    }
}

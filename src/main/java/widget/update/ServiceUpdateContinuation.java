package widget.update;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for WidgetUpdateService.update. Each resume stores the value, marks the label's
 * sign bit and calls update again with this object.
 */
public final class ServiceUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WidgetUpdateService service;

    public ServiceUpdateContinuation(WidgetUpdateService widgetUpdateService, ContinuationImpl continuation) {
        super(continuation);
        this.service = widgetUpdateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Exception {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.update(null, this);
    }
}

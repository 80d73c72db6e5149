/*
 * Acts as the resumption frame for MappingCollector.emit. On resume it stores the delivered value
 * in result and calls emit again with a null value and this frame. emit can then use label and
 * result to continue from its suspension point.
 */
package ui.productdetail;

import app.ads.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductDetailContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public ProductDetailContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        return this.owner.emit((Object) null, (Continuation) this);
    }
}

/*
 * Holds the resume state for a suspended MappingCollector.emit call: q stores the incoming result,
 * sets the sign bit of label, and calls emit again with itself.
 */
package app.reliability2;

import app.ads.MappingCollector;

import rf.c_2;

public final class ReliabilityContinuation extends c_2 {
    public int label;
    public Object result;
    public final MappingCollector owner;

    public ReliabilityContinuation(MappingCollector mappingCollector, pf.c_2 continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object q(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

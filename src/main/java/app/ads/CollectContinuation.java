/*
 * Resumption record for MappingCollector.k: when resumed it stores the result, sets the sign bit
 * of label and calls k again with itself.
 */
package app.ads;

public final class CollectContinuation extends rf.c_2 {
	public Object result;
	public int label;
	public final MappingCollector owner;

	public CollectContinuation(MappingCollector collector, pf.c_2 continuation) {
		super(continuation);
		this.owner = collector;
	}

	@Override
	public final Object q(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.k(null, this);
	}
}

package app.ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that routes resumption back into its owning MappingCollector.
 */
public final class CollectContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final MappingCollector owner;

	public CollectContinuation(MappingCollector collector, Continuation continuation) {
		super(continuation);
		this.owner = collector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the top bit of label while keeping its low bits, then passes this same object back
		// into the owner's k.
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}

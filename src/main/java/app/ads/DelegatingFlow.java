/*
 * Wraps an upstream flow so that each collection passes through a MappingCollector whose mode is
 * picked by kind. On every collect call a new MappingCollector is built around the caller's
 * collector, and the upstream is collected into it with the caller's continuation, so the mapping
 * runs on whatever the upstream emits. The result follows the coroutine convention: the suspension
 * marker when the upstream suspends, otherwise Unit.
 */
package app.ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelegatingFlow implements Flow {
	/**
	 * Fixed at construction, this selects the mode handed to MappingCollector: 0 gives 0, 1 gives
	 * 4, 2 gives 7, 3 gives 10, 4 gives 13, 5 gives 18, 6 gives 23, 7 gives 25, and any other
	 * value, negative ones included, gives 26.
	 */
	public final int kind;
	/**
	 * Collected afresh by each collect call; every collection gets its own MappingCollector, so
	 * separate collections never share a collector.
	 */
	public final Flow upstream;

	public DelegatingFlow(Flow upstream, int kind) {
		this.kind = kind;
		this.upstream = upstream;
	}

	/**
	 * Passing the caller's continuation straight to the upstream means the upstream's completion
	 * resumes the caller directly, with no frame of its own here.
	 */
	@Override
	public final Object collect(FlowCollector flowCollector, Continuation continuation) {
		return switch (this.kind) {
			case 0 -> {
				MappingCollector mappingCollector = new MappingCollector(flowCollector, 0);
				Object result = this.upstream.collect(mappingCollector, continuation);
				// If the upstream suspended, the marker is returned unchanged so the caller waits;
				// any other result, whatever the upstream returned, is replaced by Unit. The
				// ternary below repeats this check, so the yielded value is always one of those
				// two.
				Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
				if (result != coroutineSingletons) {
					result = Unit.INSTANCE;
				}
				yield result == coroutineSingletons ? result : Unit.INSTANCE;
			}
			case 1 -> {
				MappingCollector mappingCollector2 = new MappingCollector(flowCollector, 4);
				Object result2 = this.upstream.collect(mappingCollector2, continuation);
				Object coroutineSingletons2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
				if (result2 != coroutineSingletons2) {
					result2 = Unit.INSTANCE;
				}
				yield result2 == coroutineSingletons2 ? result2 : Unit.INSTANCE;
			}
			case 2 -> {
				MappingCollector mappingCollector3 = new MappingCollector(flowCollector, 7);
				Object result3 = this.upstream.collect(mappingCollector3, continuation);
				Object coroutineSingletons3 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
				if (result3 != coroutineSingletons3) {
					result3 = Unit.INSTANCE;
				}
				yield result3 == coroutineSingletons3 ? result3 : Unit.INSTANCE;
			}
			case 3 -> {
				// Example: with kind 3 the downstream collector is wrapped as
				// MappingCollector(collector, 10), and each upstream value is handed to that
				// wrapper.
				MappingCollector mappingCollector4 = new MappingCollector(flowCollector, 10);
				Object result4 = this.upstream.collect(mappingCollector4, continuation);
				Object coroutineSingletons4 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
				if (result4 != coroutineSingletons4) {
					result4 = Unit.INSTANCE;
				}
				yield result4 == coroutineSingletons4 ? result4 : Unit.INSTANCE;
			}
			case 4 -> {
				MappingCollector mappingCollector5 = new MappingCollector(flowCollector, 13);
				Object result5 = this.upstream.collect(mappingCollector5, continuation);
				Object coroutineSingletons5 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
				if (result5 != coroutineSingletons5) {
					result5 = Unit.INSTANCE;
				}
				yield result5 == coroutineSingletons5 ? result5 : Unit.INSTANCE;
			}
			case 5 -> {
				MappingCollector mappingCollector6 = new MappingCollector(flowCollector, 18);
				Object result6 = this.upstream.collect(mappingCollector6, continuation);
				Object coroutineSingletons6 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
				if (result6 != coroutineSingletons6) {
					result6 = Unit.INSTANCE;
				}
				yield result6 == coroutineSingletons6 ? result6 : Unit.INSTANCE;
			}
			case 6 -> {
				MappingCollector mappingCollector7 = new MappingCollector(flowCollector, 23);
				Object result7 = this.upstream.collect(mappingCollector7, continuation);
				Object coroutineSingletons7 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
				if (result7 != coroutineSingletons7) {
					result7 = Unit.INSTANCE;
				}
				yield result7 == coroutineSingletons7 ? result7 : Unit.INSTANCE;
			}
			case 7 -> {
				MappingCollector mappingCollector8 = new MappingCollector(flowCollector, 25);
				Object result8 = this.upstream.collect(mappingCollector8, continuation);
				Object coroutineSingletons8 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
				if (result8 != coroutineSingletons8) {
					result8 = Unit.INSTANCE;
				}
				yield result8 == coroutineSingletons8 ? result8 : Unit.INSTANCE;
			}
			// Catches every kind outside 0 to 7, so a stray value still collects, using mode 26
			// rather than failing.
			default -> {
				MappingCollector mappingCollector9 = new MappingCollector(flowCollector, 26);
				Object result9 = this.upstream.collect(mappingCollector9, continuation);
				Object coroutineSingletons9 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
				if (result9 != coroutineSingletons9) {
					result9 = Unit.INSTANCE;
				}
				yield result9 == coroutineSingletons9 ? result9 : Unit.INSTANCE;
			}
		};
	}
}

package app.ads;

import lf.y;

import pf.c_2;

import qf.a_2;

import app.flow.h_2;
import app.flow.i_2;

/**
 * Wraps an upstream flow. Each collection wraps the downstream collector in a MappingCollector
 * whose mode is picked by kind.
 */
public final class DelegatingFlow implements h_2 {
	public final int kind;
	public final h_2 upstream;

	public DelegatingFlow(h_2 upstream, int kind) {
		this.kind = kind;
		this.upstream = upstream;
	}

	@Override
	public final Object a(i_2 flowCollector, c_2 continuation) {
		// kind maps to collector modes 0, 4, 7, 10, 13, 18, 23 and 25. Any kind outside 0 to 7
		// falls to default and gets 26, so a new kind needs its own case placed before default.
		return switch (this.kind) {
			case 0 -> {
				// A fresh collector is built for every collection, so separate collections share
				// no collector state.
				MappingCollector mappingCollector = new MappingCollector(flowCollector, 0);
				Object result = this.upstream.a(mappingCollector, continuation);
				// If upstream suspends, the suspension marker goes straight back to the caller so
				// it can resume later. Any other result is replaced by y.a, so the upstream's own
				// return value never reaches the caller.
				a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
				if (result != coroutineSingletons) {
					result = y.a;
				}
				yield result == coroutineSingletons ? result : y.a;
			}
			case 1 -> {
				MappingCollector mappingCollector2 = new MappingCollector(flowCollector, 4);
				Object result2 = this.upstream.a(mappingCollector2, continuation);
				a_2 coroutineSingletons2 = a_2.COROUTINE_SUSPENDED;
				if (result2 != coroutineSingletons2) {
					result2 = y.a;
				}
				yield result2 == coroutineSingletons2 ? result2 : y.a;
			}
			case 2 -> {
				MappingCollector mappingCollector3 = new MappingCollector(flowCollector, 7);
				Object result3 = this.upstream.a(mappingCollector3, continuation);
				a_2 coroutineSingletons3 = a_2.COROUTINE_SUSPENDED;
				if (result3 != coroutineSingletons3) {
					result3 = y.a;
				}
				yield result3 == coroutineSingletons3 ? result3 : y.a;
			}
			case 3 -> {
				MappingCollector mappingCollector4 = new MappingCollector(flowCollector, 10);
				Object result4 = this.upstream.a(mappingCollector4, continuation);
				a_2 coroutineSingletons4 = a_2.COROUTINE_SUSPENDED;
				if (result4 != coroutineSingletons4) {
					result4 = y.a;
				}
				yield result4 == coroutineSingletons4 ? result4 : y.a;
			}
			case 4 -> {
				MappingCollector mappingCollector5 = new MappingCollector(flowCollector, 13);
				Object result5 = this.upstream.a(mappingCollector5, continuation);
				a_2 coroutineSingletons5 = a_2.COROUTINE_SUSPENDED;
				if (result5 != coroutineSingletons5) {
					result5 = y.a;
				}
				yield result5 == coroutineSingletons5 ? result5 : y.a;
			}
			case 5 -> {
				MappingCollector mappingCollector6 = new MappingCollector(flowCollector, 18);
				Object result6 = this.upstream.a(mappingCollector6, continuation);
				a_2 coroutineSingletons6 = a_2.COROUTINE_SUSPENDED;
				if (result6 != coroutineSingletons6) {
					result6 = y.a;
				}
				yield result6 == coroutineSingletons6 ? result6 : y.a;
			}
			case 6 -> {
				MappingCollector mappingCollector7 = new MappingCollector(flowCollector, 23);
				Object result7 = this.upstream.a(mappingCollector7, continuation);
				a_2 coroutineSingletons7 = a_2.COROUTINE_SUSPENDED;
				if (result7 != coroutineSingletons7) {
					result7 = y.a;
				}
				yield result7 == coroutineSingletons7 ? result7 : y.a;
			}
			case 7 -> {
				MappingCollector mappingCollector8 = new MappingCollector(flowCollector, 25);
				Object result8 = this.upstream.a(mappingCollector8, continuation);
				a_2 coroutineSingletons8 = a_2.COROUTINE_SUSPENDED;
				if (result8 != coroutineSingletons8) {
					result8 = y.a;
				}
				yield result8 == coroutineSingletons8 ? result8 : y.a;
			}
			default -> {
				MappingCollector mappingCollector9 = new MappingCollector(flowCollector, 26);
				Object result9 = this.upstream.a(mappingCollector9, continuation);
				a_2 coroutineSingletons9 = a_2.COROUTINE_SUSPENDED;
				if (result9 != coroutineSingletons9) {
					result9 = y.a;
				}
				yield result9 == coroutineSingletons9 ? result9 : y.a;
			}
		};
	}
}

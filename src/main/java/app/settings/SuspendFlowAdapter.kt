@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.settings

import app.ads.MappingCollector
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.SafeCollector

/** The upstream of most kinds: any flow (the decompiled cast target). */
private typealias SourceFlow = Flow<Any?>
/** The upstreams of kinds 4 and 11 (kotlinx flow internals), as the decompiled casts name them. */
private typealias r_2 = Flow<Any?>
private typealias i0_2 = Flow<Any?>

/**
 * Flow whose collect behaviour is chosen by [kind]; [flow] holds the upstream
 * flow, value or block that the chosen behaviour works on.
 */
class SuspendFlowAdapter(@JvmField val kind: Int, @JvmField val flow: Any) : Flow<Any?> {

    /**
     * Kind 8 is the builder form: collecting runs the block against a SafeCollector.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(8, block)

    /**
     * Each kind expects one type for flow; a mismatch throws ClassCastException during collect.
     * Kinds outside 0 to 12 take the last branch, so flow must be a SourceFlow.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // The second MappingCollector argument is fixed per kind and must stay paired with it.
            0 -> (flow as SourceFlow).collect(MappingCollector(collector, 1))
            1 -> (flow as SuspendFlowAdapter).collect(MappingCollector(collector, 2))
            2 -> (flow as SourceFlow).collect(MappingCollector(collector, 3))
            3 -> (flow as SourceFlow).collect(MappingCollector(collector, 8))
            4 -> (flow as r_2).collect(MappingCollector(collector, 11))
            5 -> (flow as SourceFlow).collect(MappingCollector(collector, 12))
            // Emits the result of the suspending producer.
            6 -> collector.emit((flow as suspend () -> Any?).invoke())
            // Emits the held value as is.
            7 -> collector.emit(flow)
            // Runs the builder block as a flow { } builder does.
            8 -> flow(flow as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            // coroutineScope returns only after every child coroutine started by the l_2 block has
            // finished.
            // (flow is a channel flow: collecting it in a scope is what its l_2 block did)
            9 -> coroutineScope(
                { (flow as SourceFlow).collect(collector) }
            )
            10 -> (flow as SourceFlow).collect(MappingCollector(collector, 14))
            11 -> (flow as i0_2).collect(MappingCollector(collector, 15))
            12 -> (flow as SourceFlow).collect(MappingCollector(collector, 16))
            else -> (flow as SourceFlow).collect(MappingCollector(collector, 19))
        }
    }
}

package app.async

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream] as seen through branch [kind] of SettingsFlowCollector, which works with [source]
 * (a setting, a holder or a loader) on each upstream value.
 */
class RepositoryFlow(
    @JvmField val upstream: Flow<*>,
    @JvmField val source: Any?,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SettingsFlowCollector(kind, collector, source))
    }
}

/*
 * Packs three suspend jobs into one function object: running a recomposer for a window view,
 * folding preference migrations over starting data, and caching a network response to build an
 * image fetch result. Each secondary constructor fixes the case index and fills the generic slots.
 * invoke dispatches on that index to a private method that casts the slots back, so slot positions
 * in a constructor and its method must stay in step.
 */
package app.ui.util

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.RecompositionRunner
import app.datastore.MigrationCleanUp
import app.image.disk.DiskCacheSnapshot
import app.image.fetch.SourceResult
import app.image.network.NetworkFetcher
import app.image.network.NetworkRequest
import app.image.network.NetworkResponse
import app.image.network.readBuffer
import app.image.source.DataSource
import app.image.source.createImageSource
import app.migration.PreferencesMigration
import app.migration.SharedPreferencesView
import app.runtime.FrameClockKey
import app.runtime.FrameRecomposer
import app.runtime.RecomposeLoop
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspend block whose work is selected by [caseIndex]: 0 drives recomposition for a window,
 * 1 runs preference migrations, 2 stores a network response and builds the fetch result.
 */
class LoadAndRefreshCoroutine private constructor(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?
) : suspend (Any?) -> Any? {

    /**
     * Case 2 leaves the first slot empty; storeResponse reads the snapshot ref from second, the
     * fetcher from third and the cached response ref from fourth, and the request goes in fifth.
     */
    constructor(
        snapshotRef: Ref.ObjectRef<DiskCacheSnapshot?>,
        fetcher: NetworkFetcher,
        cacheResponseRef: Ref.ObjectRef<NetworkResponse?>,
        request: NetworkRequest
    ) : this(2, null, snapshotRef, fetcher, cacheResponseRef, request)

    constructor(
        durationScaleRef: Ref.ObjectRef<MotionScale?>,
        recomposer: FrameRecomposer,
        lifecycleOwner: LifecycleOwner,
        observer: WindowLifecycleObserver,
        view: View
    ) : this(0, durationScaleRef, recomposer, lifecycleOwner, observer, view)

    constructor(
        migrations: List<PreferencesMigration>,
        cleanUps: ArrayList<Any>
    ) : this(1, null, null, null, migrations, cleanUps)

    /**
     * Any index other than 0 or 1 is treated as the network case, and an argument of the wrong
     * type fails the cast with ClassCastException.
     */
    override suspend fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> runRecomposer(value as CoroutineScope)
        1 -> runMigrations(value)
        else -> storeResponse(value as NetworkResponse)
    }

    private suspend fun runRecomposer(scope: CoroutineScope): Any? {
        val launchSettingsContainer = third as LifecycleOwner
        val snakeOilTransition = fourth as WindowLifecycleObserver
        var migratedPrefs: Job? = null
        try {
            @Suppress("UNCHECKED_CAST")
            val adaptiveTransition = (first as Ref.ObjectRef<MotionScale?>).element
            // Scale tracking runs only when the ref holds a value: the current scale is applied
            // right away, then a child coroutine forwards each later value to it.
            migratedPrefs = if (adaptiveTransition != null) {
                val migratedSettings = animationScaleFlowFor((fifth as View).context.applicationContext)
                adaptiveTransition.scaleState.setFloatValue(migratedSettings.value)
                scope.launch { migratedSettings.collect(SuspendLambdaDispatcher(0, adaptiveTransition)) }
            } else {
                null
            }
            val applyResult = second as FrameRecomposer
            val recomposeLoop = RecomposeLoop(applyResult, null)
            // The frame clock is read from the caller's context, not the recomposer's, and if it
            // is missing this fails before any recomposition starts.
            val composerMetrics = coroutineContext[FrameClockKey]
                ?: error("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
            withContext(applyResult.broadcastFrameClock, RecompositionRunner(applyResult, recomposeLoop, composerMetrics, null))
        } finally {
            // This runs whether recomposition ends normally, fails or is cancelled, so the scale
            // collector stops and the lifecycle observer is detached.
            migratedPrefs?.cancel()
            launchSettingsContainer.lifecycle.removeObserver(snakeOilTransition)
        }
        return Unit
    }

    private suspend fun runMigrations(startingData: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val migrations = fourth as List<PreferencesMigration>
        @Suppress("UNCHECKED_CAST")
        val cleanUps = fifth as ArrayList<Any>
        // Each migration sees the output of the one before it; a migration whose shouldMigrate is
        // false passes the data through unchanged, and an empty list returns the starting data.
        var transitionList: Any? = startingData
        for (transition in migrations) {
            if (transition.shouldMigrate(transitionList)) {
                // A clean-up entry is queued before migrate runs, so it is recorded even if
                // migrate then throws.
                cleanUps.add(MigrationCleanUp(transition, null, 0))
                transitionList = transition.migrate(SharedPreferencesView(transition.sharedPrefs.value, transition.keySet), transitionList)
            }
        }
        return transitionList
    }

    private suspend fun storeResponse(response: NetworkResponse): Any? {
        @Suppress("UNCHECKED_CAST")
        val cacheResponseRef = fourth as Ref.ObjectRef<NetworkResponse?>
        @Suppress("UNCHECKED_CAST")
        val snapshotRef = second as Ref.ObjectRef<DiskCacheSnapshot?>
        val fetcher = third as NetworkFetcher
        val url = fetcher.url
        // The written snapshot replaces the ref's value, so the later reads in this block and the
        // caller's ref both see it.
        snapshotRef.element = fetcher.writeToDiskCache(snapshotRef.element, cacheResponseRef.element, response)
        val snapshot = snapshotRef.element
        if (snapshot != null) {
            cacheResponseRef.element = fetcher.toNetworkResponseOrNull(snapshot)
            val source = fetcher.toImageSource(snapshotRef.element!!)
            val mimeType = NetworkFetcher.getMimeType(url, cacheResponseRef.element?.headers?.contentType())
            return SourceResult(source, mimeType, DataSource.NETWORK)
        }
        // Nothing could be read back from the disk cache, so fall back to the response body.
        val body = response.body ?: throw IllegalStateException("body == null")
        val buffer = readBuffer(body)
        // An empty body yields null rather than a result.
        return if (buffer.size > 0L) {
            val source = createImageSource(buffer, fetcher.fileSystem())
            SourceResult(source, NetworkFetcher.getMimeType(url, response.headers.contentType()), DataSource.NETWORK)
        } else null
    }
}

package background

import android.graphics.Bitmap
import android.net.Uri
import app.review.BackgroundTaskContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.log.AppLogHolder

/**
 * Laduje bitmape tla z uri, skaluje ja i zapisuje.
 * Przelacza flagi stanu: onLoadStarted, onLoadFailed, onLoadSuccess.
 */
class LoadBackgroundBitmap(
    private val viewModel: ConfigBackgroundViewModel,
    private val input: Uri,
    private val count: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * onLoadStarted is set before any work. Each failure below sets onLoadFailed, and
     * onLoadSuccess is set only after the save succeeds.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            state.update { it.copy(onLoadStarted = true) }

            /**
             * Pobierz bitmape obrazu z uri
             */
            val loadResult = runCatching { imageLoadService.load(input) }
            loadResult.exceptionOrNull()?.let { error ->
                val logger = AppLogHolder.logger
                logger.tag("ConfigBackgroundFragmentViewModel:")
                logger.error(error, "Cannot load background bitmap!")
                state.update { it.copy(onLoadFailed = true) }
            }
            // A failed load returns from invoke here, so no save is attempted and onLoadFailed has
            // already been set.
            val bitmap: Bitmap = loadResult.getOrElse { return }

            /**
             * Skaluj bitmape na dispatcherze magazynu i zapisz ja
             */
            val saveResult = runCatching {
                val store = bitmapStore
                // Scaling runs as the block on the store's dispatcher. Any exception from it or
                // from save ends up in saveResult.
                val scaledBitmap: Bitmap = withContext(store.ioDispatcher, BackgroundTaskContinuation(bitmap, count))
                store.save(scaledBitmap)
            }
            saveResult.exceptionOrNull()?.let { error ->
                val logger = AppLogHolder.logger
                logger.tag("ConfigBackgroundFragmentViewModel:")
                logger.error(error, "Cannot save background bitmap!")
                state.update { it.copy(onLoadFailed = true) }
            }
            if (saveResult.isSuccess) {
                state.update { it.copy(onLoadSuccess = true) }
                val logger = AppLogHolder.logger
                logger.tag("ConfigBackgroundFragmentViewModel:")
                logger.info("...load finished")
            }
        }
    }
}

/*
 * Loads a background image from a Uri, scales it and saves it through the view model's services,
 * reporting progress through the view model's state. The started flag is set first. A failed load
 * or a failed save sets the failed flag and logs the error. Only a successful save sets the
 * success flag and logs completion.
 */
package background

import android.graphics.Bitmap
import android.net.Uri
import app.review.scaleBitmapSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.log.AppLogHolder
import config.events2.ConfigBackgroundEvents

/**
 * Laduje bitmape tla z uri, skaluje ja i zapisuje.
 * Przelacza flagi stanu: onLoadStarted, onLoadFailed, onLoadSuccess.
 */
class LoadBackgroundBitmap(
    private val viewModel: ConfigBackgroundViewModel,
    private val input: Uri,
    private val count: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            state.update { ConfigBackgroundEvents.`copy$default`(it as ConfigBackgroundEvents, true, false, false, false, null, null, 62) }

            /**
             * Pobierz bitmape obrazu z uri
             */
            val loadResult = runCatching { imageLoadService.load(input) }
            loadResult.exceptionOrNull()?.let { error ->
                val logger = AppLogHolder.logger
                logger.tag("ConfigBackgroundFragmentViewModel:")
                logger.error(error, "Cannot load background bitmap!")
                state.update { ConfigBackgroundEvents.`copy$default`(it as ConfigBackgroundEvents, false, true, false, false, null, null, 61) }
            }
            // On a load failure the failed state is already set above, so this returns from invoke
            // itself and the save step never runs.
            val bitmap: Bitmap = loadResult.getOrElse { return }

            /**
             * Skaluj bitmape na dispatcherze magazynu i zapisz ja
             */
            val saveResult = runCatching {
                val store = bitmapService
                // Scaling by count runs on the store's ioDispatcher, keeping that work off the
                // caller's dispatcher. Save then runs back in the caller's context.
                val scaledBitmap: Bitmap = withContext(store.ioDispatcher) { scaleBitmapSize(bitmap, count) }
                store.save(scaledBitmap)
            }
            saveResult.exceptionOrNull()?.let { error ->
                val logger = AppLogHolder.logger
                logger.tag("ConfigBackgroundFragmentViewModel:")
                logger.error(error, "Cannot save background bitmap!")
                state.update { ConfigBackgroundEvents.`copy$default`(it as ConfigBackgroundEvents, false, true, false, false, null, null, 61) }
            }
            // A save failure keeps the failed state set above, so the success flag and the finish
            // log appear only when both loading and saving worked.
            if (saveResult.isSuccess) {
                state.update { ConfigBackgroundEvents.`copy$default`(it as ConfigBackgroundEvents, false, false, true, false, null, null, 59) }
                val logger = AppLogHolder.logger
                logger.tag("ConfigBackgroundFragmentViewModel:")
                logger.info("...load finished")
            }
        }
    }
}

/*
 * Lists JSON backups from a document-tree folder, which is resolved on creation from the saved
 * "extra_root_uri" argument, and loads typefaces on request. The state flow merges a refresh
 * trigger with system time ticks. The first emission reads the folder and later ones reuse that
 * list, while each tick clears the bitmap cache and stamps the state with elapsed realtime.
 */
package sk.quarofen.lornevia.backup.activity.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.SystemClock
import androidx.collection.LruCache
import androidx.core.net.toUri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.SavedStateHandle
import backuppreview.BackupPreviewState
import backupitem.BackupItem
import events.EventFlow
import fontloader.FontLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import backupservice.BackupPreviewService
import backupservice.BackupService
import handlers.MainHandlerHolder
import sk.quarofen.lornevia.base.extensions.timeTickAsFlow
import common.FontSource
import common.Resource
import backuplist.BackupListState
import viewmodel.BaseViewModel
import java.util.LinkedList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BackupAndRestoreListViewModel(
    private val context: Context,
    private val backupService: BackupService,
    private val backupPreviewService: BackupPreviewService,
    savedState: SavedStateHandle,
) : BaseViewModel<BackupListState>(
    BackupListState(0L, Resource.Loading)
) {

    /**
     * Sizes entries in kilobytes, so the limit given to the constructor is a KB budget; for
     * example, a 1000x1000 ARGB_8888 bitmap (4,000,000 bytes) counts as 3906.
     */
    private class BitmapCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
        override fun sizeOf(key: String, value: Bitmap): Int {
            return value.byteCount / 1024
        }

        override fun create(key: String): Bitmap? {
            return null
        }

        override fun entryRemoved(evicted: Boolean, key: String, oldValue: Bitmap, newValue: Bitmap?) {
        }
    }

    private val rootDirectory: DocumentFile?
    private val refreshTrigger = EventFlow<Unit>().apply { post(Unit) }
    private val bitmapCache: BitmapCache
    private val previewState = EventFlow<BackupPreviewState>()
    /**
     * Stays null until the first emission loads the folder, and later emissions reuse this list
     * instead of rereading the folder.
     */
    private var backups: LinkedList<BackupItem>? = null

    init {
        // Open or create backup folder at given uri
        val rootUri = requireNotNull(savedState.get<String>("extra_root_uri")).toUri()
        // One eighth of the maximum heap, in KB to match sizeOf: a 256 MB heap gives 268435456 /
        // 1024 / 8 = 32768 KB.
        bitmapCache = BitmapCache((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt())
        rootDirectory = rootUri.openBackupDirectory(context)
    }

    override fun onCleared() {
        bitmapCache.evictAll()
    }

    override fun createState() =

        merge(
            context.timeTickAsFlow().map {
                // Each time tick empties the bitmap cache before the state is rebuilt.
                bitmapCache.evictAll()
                SystemClock.elapsedRealtime()
            },
            refreshTrigger.flow
        )
        .map { value ->
            // Time ticks carry the elapsed realtime, the refresh trigger carries Unit
            val systemClock = value as? Long ?: 0L
            val backupList = backups ?: loadBackups().also { backups = it }

            BackupListState(
                systemClock = systemClock,
                backups = Resource.Success(backupList)
            )
        }

    /**
     * Throws through !! when the URI gives no tree. If the tree is already the backup folder it is
     * used as is; otherwise the result is the existing child of that name, or a newly created one,
     * which is null if creation fails.
     */
    private fun Uri.openBackupDirectory(context: Context): DocumentFile? {
        val rootDir = DocumentFile.fromTreeUri(context, this)!!
        val backupDirectoryName = "DIGI Clock Widget Backup"

        if (rootDir.name == backupDirectoryName) {
            return rootDir
        }

        val existingFolder = rootDir.findFile(backupDirectoryName)

        if (existingFolder != null) {
            return rootDir.findFile(backupDirectoryName)
        } else {
            return rootDir.createDirectory(backupDirectoryName)
        }
    }

    private suspend fun loadBackups(): LinkedList<BackupItem> {
        val result = LinkedList<BackupItem>()
        // Listing runs on the IO dispatcher; a missing root or a failed listing yields an empty
        // list.
        val files = withContext(Dispatchers.IO) { rootDirectory?.listFiles()?.toList() } ?: return result
        for (file in files) {
            // Only names ending in .json, in any letter case, are read, and files whose readBackup
            // result is a failure are left out.
            if (file.name?.endsWith(".json", ignoreCase = true) == true) {
                backupService.readBackup(file).onSuccess { backup ->
                    result += BackupItem(
                        data = backup,
                        file = file,
                    )
                }
            }
        }
        return result
    }

    suspend fun loadTypeface(font: FontSource, fontPath: String?): Typeface? {
        // A resolved font is loaded only from fontPath, whatever the source's own type; without a
        // path the result is null.
        if (font.isResolved) {
            return if (fontPath != null) {
                withContext(Dispatchers.IO) {
                    Typeface.createFromFile(fontPath)
                }
            } else {
                null
            }
        }
        return when (font) {
            is FontSource.Cached -> {
                withContext(Dispatchers.IO) {
                    Typeface.createFromFile(font.path)
                }
            }
            is FontSource.Unknown -> null
            is FontSource.Downloadable -> {
                // Bridges FontLoader's callback into the coroutine: the caller stays suspended
                // until the callback hands back a typeface, and a missing authority or query is
                // passed as an empty string.
                suspendCoroutine { continuation ->
                    FontLoader.load(
                        context,
                        font.authority ?: "",
                        font.query ?: "",
                        MainHandlerHolder.mainHandler.value
                    ) { typeface ->
                        continuation.resume(typeface)
                    }
                }
            }
            is FontSource.Local -> {
                withContext(Dispatchers.IO) {
                    Typeface.createFromAsset(context.assets, font.path)
                }
            }
            else -> null
        }
    }
}

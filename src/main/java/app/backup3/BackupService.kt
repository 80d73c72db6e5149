/*
 * Creates, lists, reads and restores widget backups, and loads typefaces for font configurations.
 * createBackup reads the widget configuration on the holder's own context and embeds the
 * background image and local font copies as Base64 strings. It can also copy those files beside
 * the backup, and it returns a BackupDataSet that writeBackupToFile serialises. The reverse path
 * runs through readBackupFile or loadBackupFromUri, which parse JSON, and restoreBackupFonts,
 * which saves the configuration and writes the embedded assets back. File work runs on the
 * injected IO dispatcher through the private builders at the end of the file.
 */
package app.backup3

import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.documentfile.provider.DocumentFile
import app.background2.BackgroundImageProvider
import app.date.format.BackgroundResolver
import app.date.format.FontConfiguration
import app.date.format.FontDownloadable
import app.date.format.FontFromCardLegacy
import app.date.format.FontFromCardScoped
import app.date.format.FontPredefined
import app.font.manager.FontManagerRepository
import app.fontpicker.BackupTask
import app.fontpicker4.FontLoadCallback
import app.fontpicker4.TypefaceLoadContinuation
import app.log.AppLogHolder
import app.helpers.WidgetHelpers
import app.vellenix.ConfigCoroutine
import backup.list.BackupAndRestoreAdapterItem
import config.ConfigurationSnapshot
import app.widget.config2.WidgetConfigHolder
import app.widget.config2.WidgetConfigurationLoader
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import backup5.BackupDataSet
import java.io.File
import java.util.LinkedList
import kotlin.coroutines.suspendCoroutine
import sk.quarofen.lornevia.base.font.DownloadableFonts
import app.util.AppUtils

/**
 * The holder's widgetSettings is used as the coroutine context for every configuration read and
 * write, while ioDispatcher carries all file and decoding work; settingsStore is the JSON adapter
 * that turns backup text into a BackupDataSet.
 */
class BackupService(
    @JvmField val context: Context,
    private val widgetConfigurationService: WidgetConfigHolder,
    @JvmField val fontManagerRepository: FontManagerRepository,
    @JvmField val contentResolver: ContentResolver,
    @JvmField val settingsStore: JsonAdapter<BackupDataSet>,
    @JvmField val backgroundImageLocalCopyPathRepository: BackgroundImageProvider,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Restores the configuration before any asset is written; each embedded asset is then decoded
     * independently, so a failed background write is logged and the fonts are still attempted.
     */
    suspend fun restoreBackupFonts(backup: BackupDataSet) {
        val snapshot = backup.configurationSnapshot

        // Saving on the holder's own context keeps configuration writes on the same context
        // createBackup uses for reading.
        withContext(widgetConfigurationService.widgetSettings) {
            widgetConfigurationService.saveConfiguration(snapshot)
        }

        // A null encoded field means the backup carries no such asset, so nothing is written and
        // nothing is logged for it.
        backup.encodedBackgroundImage?.let {
            try {
                withContext(ioDispatcher) {
                    SaveFontCopyAction(this@BackupService, it)()
                }
            } catch (e: Exception) {
                val logger = AppLogHolder.logger
                logger.setTag(TAG)
                logger.warn(e, "Cannot save restored background!")
            }
        }
        backup.encodedTimeFont?.let {
            try {
                withContext(ioDispatcher) {
                    SaveFontCopyAction(this@BackupService, it, fontId = 1)()
                }
            } catch (e: Exception) {
                val logger = AppLogHolder.logger
                logger.setTag(TAG)
                logger.warn(e, "Cannot save restored time font!")
            }
        }
        backup.encodedDateFont?.let {
            try {
                withContext(ioDispatcher) {
                    SaveFontCopyAction(this@BackupService, it, fontId = 2)()
                }
            } catch (e: Exception) {
                val logger = AppLogHolder.logger
                logger.setTag(TAG)
                logger.warn(e, "Cannot save restored date font!")
            }
        }
    }

    /**
     * Gives null unless the resolved background kind is an image, so only image backgrounds are
     * embedded.
     */
    suspend fun encodeBackgroundImage(configurationSnapshot: ConfigurationSnapshot): String? {
        if (BackgroundResolver.resolve(
                configurationSnapshot.backgroundEnable,
                configurationSnapshot.backgroundEnableBitmap,
                configurationSnapshot.backgroundType
            ) != BackgroundResolver.BCKG_IMAGE
        ) return null
        // runCatching turns any read or encode failure into a logged warning and a null result, so
        // a missing file never aborts createBackup.
        return runCatching {
            withContext(ioDispatcher) {
                ReadFontBase64Action(this@BackupService)()
            }
        }.onFailure {
            val logger = AppLogHolder.logger
            logger.setTag(TAG)
            logger.warn(it, "Cannot encode background image!")
        }.getOrNull()
    }

    /**
     * Only fonts that use a local copy have a file to embed; other font kinds are rebuilt from the
     * configuration and yield null here.
     */
    suspend fun encodeDateFont(configurationSnapshot: ConfigurationSnapshot): String? {
        if (!configurationSnapshot.dateFont.useFontLocalCopy()) return null
        return runCatching {
            withContext(ioDispatcher) {
                ReadFontBase64Action(this@BackupService, fontId = 1)()
            }
        }.onFailure {
            val logger = AppLogHolder.logger
            logger.setTag(TAG)
            logger.warn(it, "Cannot encode date font file!")
        }.getOrNull()
    }

    /**
     * Reads with fontId 2, the time font per the builder's mapping, and logs and returns null on
     * any failure.
     */
    suspend fun encodeTimeFont(configurationSnapshot: ConfigurationSnapshot): String? {
        if (!configurationSnapshot.timeFont.useFontLocalCopy()) return null
        return runCatching {
            withContext(ioDispatcher) {
                ReadFontBase64Action(this@BackupService, fontId = 2)()
            }
        }.onFailure {
            val logger = AppLogHolder.logger
            logger.setTag(TAG)
            logger.warn(it, "Cannot encode time font file!")
        }.getOrNull()
    }

    /**
     * Builds the backup in a fixed order: configuration snapshot, creation time, device name, the
     * three Base64 assets, then the optional file copies. Failures while encoding are swallowed,
     * but failures from the copy tasks propagate to the caller.
     */
    suspend fun createBackup(backupFontCopies: Boolean): BackupDataSet {
        val configurationSnapshot = withContext(widgetConfigurationService.widgetSettings) {
            WidgetConfigurationLoader(widgetConfigurationService)()
        }
        // One timestamp names every copied file, so all copies of one backup share a prefix.
        val dateCreated = System.currentTimeMillis()
        // Device name is brand and model separated by a space, e.g. brand "Acme" and model "X1"
        // give "Acme X1".
        val deviceName = buildString {
            append(Build.BRAND)
            append(" ")
            append(Build.MODEL)
        }
        // Each encode call checks its own condition and may return null, independent of
        // backupFontCopies.
        val backgroundFileBase64 = encodeBackgroundImage(configurationSnapshot)
        val timeFontFileBase64 = encodeTimeFont(configurationSnapshot)
        val dateFontFileBase64 = encodeDateFont(configurationSnapshot)

        // The copy is made only when the time font uses a local copy and the caller asked for file
        // copies; otherwise the path stays null.
        val timeFontFilePath: String? =
            if (configurationSnapshot.timeFont.useFontLocalCopy() && backupFontCopies) {
                // With dateCreated 1234 this gives "1234_time.ttf", and the date font and
                // background below give "1234_date.ttf" and "1234.jpeg".
                val fileName = "${dateCreated}_time.ttf"
                val filePath = AppUtils.localCopyPath(fontManagerRepository.context, "fontTimeLocalCopy.ttf")
                withContext(ioDispatcher) {
                    BackupTask(
                        backupService = this@BackupService,
                        backupFileName = fileName,
                        dataFilePath = filePath
                    )()
                }
            } else {
                null
            }
        val dateFontFilePath: String? =
            if (configurationSnapshot.dateFont.useFontLocalCopy() && backupFontCopies) {
                val fileName = "${dateCreated}_date.ttf"
                val filePath = AppUtils.localCopyPath(fontManagerRepository.context, "fontDateLocalCopy.ttf")
                withContext(ioDispatcher) {
                    BackupTask(
                        backupService = this@BackupService,
                        backupFileName = fileName,
                        dataFilePath = filePath
                    )()
                }
            } else {
                null
            }
        // Uses the same background resolution as encodeBackgroundImage, so an image is copied only
        // when it would also be embedded.
        val backgroundImageFilePath: String? =
            if ((BackgroundResolver.resolve(
                    configurationSnapshot.backgroundEnable,
                    configurationSnapshot.backgroundEnableBitmap,
                    configurationSnapshot.backgroundType
                )) == BackgroundResolver.BCKG_IMAGE && backupFontCopies
            ) {
                val fileName = "${dateCreated}.jpeg"
                val filePath = backgroundImageLocalCopyPathRepository.getBackgroundPath()
                withContext(ioDispatcher) {
                    BackupTask(
                        backupService = this@BackupService,
                        backupFileName = fileName,
                        dataFilePath = filePath
                    )()
                }
            } else {
                null
            }

        // Fills the data set with the format and app version constants plus every value gathered
        // above; null fields mark assets that were not embedded or copied.
        return BackupDataSet(
            formatVersion = 4,
            dateCreated = dateCreated,
            appVersion = "3.6.0",
            deviceName = deviceName,
            encodedTimeFont = timeFontFileBase64,
            encodedDateFont = dateFontFileBase64,
            encodedBackgroundImage = backgroundFileBase64,
            configurationSnapshot = configurationSnapshot,
            timeFontFilePath = timeFontFilePath,
            dateFontFilePath = dateFontFilePath,
            backgroundImageFilePath = backgroundImageFilePath
        )
    }

    /**
     * Checks run in order and the first match returns: a local copy wins over the font's own kind,
     * and any unmatched kind gives null.
     */
    suspend fun loadTypeface(
        configurationSnapshot: FontConfiguration,
        id: String?
    ): Typeface? {
        // A local-copy font needs an id to find its file; without one no typeface is loaded.
        if (configurationSnapshot.useFontLocalCopy()) {
            return if (id != null) {
                withContext(ioDispatcher) {
                    TypefaceLoadContinuation(id)()
                }
            } else {
                null
            }
        }

        // The legacy card font is loaded from its fontFromCard value on the IO dispatcher.
        if (configurationSnapshot is FontFromCardLegacy) {
            return withContext(ioDispatcher, TypefaceLoadContinuation(configurationSnapshot.fontFromCard, null, 3).block<Typeface?>())
        }

        // Scoped card fonts give no typeface here.
        if (configurationSnapshot is FontFromCardScoped) {
            return null
        }

        // Suspends until FontLoadCallback resumes the continuation; the request is passed a
        // Handler on the main looper.
        if (configurationSnapshot is FontDownloadable) {
            return suspendCoroutine { continuation ->
                DownloadableFonts.request(
                    context,
                    configurationSnapshot.family,
                    configurationSnapshot.variant,
                    FontLoadCallback(2, continuation),
                    Handler(Looper.getMainLooper())
                )
            }
        }

        // Predefined fonts are built by the step that receives both the font and this service.
        if (configurationSnapshot is FontPredefined) {
            return withContext(ioDispatcher) {
                ConfigCoroutine(configurationSnapshot, this@BackupService)()
            }
        }

        return null
    }

    /**
     * Fails with NullPointerException for a null file and IllegalArgumentException for an
     * unreadable one; parse and write errors become failures that are logged as warnings.
     */
    suspend fun readBackupFile(file: DocumentFile?): Result<BackupDataSet> {
        if (file == null) return Result.failure(NullPointerException())
        // The step run with mode 0 yields a Boolean telling whether the file can be read.
        val readable = withContext(ioDispatcher) {
            CheckFontSizeAction(file, null, 0).invokeSuspend(Unit) as Boolean
        }
        // Unreadable files are logged only at debug level, because directory listings meet them
        // routinely.
        if (!readable) {
            val logger = AppLogHolder.logger
            logger.setTag(TAG)
            logger.debug("Cannot read backup file ${file.name}, file ignored.")
            return Result.failure(IllegalArgumentException())
        }
        // A parse that yields null is turned into a NullPointerException so runCatching reports it
        // as a failure.
        return runCatching {
            val backup = withContext(ioDispatcher) {
                ConfigCoroutine(this@BackupService, file)()
            } ?: throw NullPointerException()
            // Unlike restoreBackupFonts, a failed asset write here fails the whole read, and
            // assets written earlier in this call stay written.
            backup.encodedBackgroundImage?.let {
                withContext(ioDispatcher) {
                    RestoreFileAction(this@BackupService, backup, it, fileId = 0)()
                }
            }
            backup.encodedTimeFont?.let {
                withContext(ioDispatcher) {
                    RestoreFileAction(this@BackupService, backup, it, fileId = 1)()
                }
            }
            backup.encodedDateFont?.let {
                withContext(ioDispatcher) {
                    RestoreFileAction(this@BackupService, backup, it, fileId = 2)()
                }
            }
            // The parsed backup is returned unchanged after its embedded assets have been written
            // out.
            backup
        }.onFailure {
            val logger = AppLogHolder.logger
            logger.setTag(TAG)
            logger.warn(it, "Failed to load backup file ${file.name}!")
        }
    }

    /**
     * Returns an empty list when the directory cannot be listed; otherwise one item per JSON file
     * that reads successfully.
     */
    suspend fun listBackupFiles(backupDir: DocumentFile): MutableList<BackupAndRestoreAdapterItem> {
        val list = LinkedList<BackupAndRestoreAdapterItem>()
        // The step run with mode 1 yields the directory's files, or null.
        @Suppress("UNCHECKED_CAST")
        val files = withContext(ioDispatcher) {
            CheckFontSizeAction(backupDir, null, 1).invokeSuspend(Unit) as List<DocumentFile>?
        } ?: return list

        for (file in files) {
            // The suffix test ignores case, so "a.JSON" is accepted; files with no name are
            // skipped.
            if (file.name?.endsWith(".json", ignoreCase = true) == true) {
                // Each candidate goes through readBackupFile, so listing also writes every
                // embedded asset, and bad files are dropped after being logged.
                val backup = readBackupFile(file).getOrNull()
                if (backup != null) {
                    list.add(BackupAndRestoreAdapterItem(backup, file))
                }
            }
        }

        return list
    }

    /**
     * A null Uri or a scheme other than "file" or "content" gives null without logging.
     */
    suspend fun loadBackupFromUri(uri: Uri?): BackupDataSet? {
        if (uri == null) return null
        return when (uri.scheme) {
            "file" -> {
                // A "file" Uri is read as text from its path; a null path throws inside
                // runCatching, so it is logged and gives null.
                runCatching {
                    withContext(ioDispatcher) {
                        UriFileLambda(this@BackupService, uri)()
                    }
                }.onFailure {
                    val logger = AppLogHolder.logger
                    logger.setTag(TAG)
                    logger.warn(it, "Failed to load backup file Uri!")
                }.getOrNull()
            }

            "content" -> {
                // A "content" Uri goes through the step that reads it with this service; failures
                // are logged and give null.
                runCatching {
                    withContext(ioDispatcher) {
                        ConfigCoroutine(this@BackupService, uri)()
                    }
                }.onFailure {
                    val logger = AppLogHolder.logger
                    logger.setTag(TAG)
                    logger.warn(it, "Failed to load backup content Uri!")
                }.getOrNull()
            }

            else -> null
        }
    }

    /**
     * The task's Result is passed through as is; this method adds no logging or catching.
     */
    suspend fun writeBackupToFile(file: File, backup: BackupDataSet): Result<File> {
        return withContext(ioDispatcher) {
            BackupTask(file, this@BackupService, backup)()
        }
    }

    /**
     * TAG is set on the shared logger before each log call, because the logger holder is shared.
     */
    internal companion object {
        private const val TAG = "BackupService:"
    }
}

/** The Java suspend lambdas (SuspendLambda, arity 2, receiver CoroutineScope) run as withContext blocks. */
@Suppress("UNCHECKED_CAST")
private fun <T> Function2<*, *, *>.block(): suspend CoroutineScope.() -> T = this as suspend CoroutineScope.() -> T

// The IO steps in the shape the service's calls are written in: each builds the step (a Java
// suspend lambda of arity two, see block) as the block to run inside withContext.

/** fontId: 0 the background image, 1 the time font, 2 the date font. */
private fun SaveFontCopyAction(backupService: BackupService, data: String, fontId: Int = 0): suspend CoroutineScope.() -> Unit? =
    SaveFontCopyAction(backupService, data, null, fontId).block()

/** fontId: 0 the background image, 1 the date font, 2 the time font. */
private fun ReadFontBase64Action(backupService: BackupService, fontId: Int = 0): suspend CoroutineScope.() -> String =
    ReadFontBase64Action(backupService, null, fontId).block()

/** Copies the file at dataFilePath into the backup folder as backupFileName; gives the copy's path. */
private fun BackupTask(backupService: BackupService, backupFileName: String, dataFilePath: String?): suspend CoroutineScope.() -> String? =
    BackupTask(backupService, backupFileName, dataFilePath, null, 1).block()

/** Writes the backup as JSON into file. */
private fun BackupTask(file: File, backupService: BackupService, backup: BackupDataSet): suspend CoroutineScope.() -> Result<File> =
    BackupTask(file, backupService, backup, null, 3).block()

/**
 * Builds the local-copy loader for the given id.
 */
private fun TypefaceLoadContinuation(id: String): suspend CoroutineScope.() -> Typeface? =
    TypefaceLoadContinuation(id, null, 3).block()

/**
 * Wraps the predefined-font loader, giving the font first and then the service.
 */
private fun ConfigCoroutine(font: FontPredefined, backupService: BackupService): suspend CoroutineScope.() -> Typeface? =
    ConfigCoroutine(font, backupService, null, 21).block()

/**
 * The file is passed before the service, unlike this overload's own parameter order.
 */
private fun ConfigCoroutine(backupService: BackupService, file: DocumentFile): suspend CoroutineScope.() -> BackupDataSet? =
    ConfigCoroutine(file, backupService, null, 22).block()

/**
 * The Uri is passed before the service, as in the DocumentFile overload.
 */
private fun ConfigCoroutine(backupService: BackupService, uri: Uri): suspend CoroutineScope.() -> BackupDataSet? =
    ConfigCoroutine(uri, backupService, null, 23).block()

/** Writes an embedded asset of the backup to its file (fileId: 0 background, 1 time font, 2 date font). */
private fun RestoreFileAction(backupService: BackupService, backup: BackupDataSet, data: String, fileId: Int): suspend CoroutineScope.() -> Unit =
    WriteFontFileAction(backupService, backup, data, null, fileId).block()

/** Reads the backup JSON of a "file" Uri. */
private fun UriFileLambda(backupService: BackupService, uri: Uri): suspend CoroutineScope.() -> BackupDataSet? =
    { backupService.settingsStore.fromJson(File(uri.path!!).readText()) }

/** The backup data set with its fields named. */
private fun BackupDataSet(
    formatVersion: Int,
    dateCreated: Long,
    appVersion: String,
    deviceName: String,
    encodedTimeFont: String?,
    encodedDateFont: String?,
    encodedBackgroundImage: String?,
    configurationSnapshot: ConfigurationSnapshot,
    timeFontFilePath: String?,
    dateFontFilePath: String?,
    backgroundImageFilePath: String?
): BackupDataSet = backup5.BackupDataSet(formatVersion, dateCreated, appVersion, deviceName, encodedTimeFont, encodedDateFont,
    encodedBackgroundImage, configurationSnapshot, timeFontFilePath, dateFontFilePath, backgroundImageFilePath)

package app.util2

import actions.SupportActionMode
import android.content.Context
import android.content.res.ColorStateList
import android.database.SQLException
import android.graphics.Outline
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.KeyEvent
import android.view.View
import appupdate.AppUpdateManager
import appupdate.AppUpdateService
import appupdate.UpdateInfoTask
import attributes.AttributeHolder
import attributes.AttributeKey
import binding.PlayCoreLogger
import buffers.asBufferedSource
import callbacks.ViewFlowBuilder
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.play_billing.m1_2
import com.google.android.play.core.install.InstallException
import compat.OutlineApi29
import compat.OutlineApi30
import continuations.RestrictedContinuation
import continuations.SuspendLambdaWithContext
import database.BundleUtils
import app.date.format.DateCapitalisation
import app.date.format.DateFormat2
import app.date.format.FontConfiguration
import app.date.format.FontPredefined
import decoding.SourceAdapter
import formatting.CapitalisationHelper
import headers.ByteStrings
import hex.HexDigits
import image.FileSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import lambdas.LambdaState
import listeners.TaskFailureListener
import schema.ForeignKeyInfo
import schema.IndexInfo
import shapes.PathBase
import shapes.PathClosed
import shapes.WarpPoint
import sqlite.SQLiteConnection
import sqlite.SQLiteStatement
import tasks.Task
import tasks.TaskCompletionSource
import tasks.TaskExecutors
import taskutils.Tasks
import updateinfo.UpdateInfoSuccessListener
import java.io.Serializable
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.Month
import java.time.format.DateTimeFormatter
import java.util.Locale

abstract class DateTimeUtils {
    abstract fun onDestroy()

    abstract fun setVisibleFlag(visible: Boolean)

    open fun isActive(): Boolean = false

    abstract fun setHomeEnabled(enabled: Boolean)

    abstract fun setDisplayShown(showHomeAsUp: Boolean)

    abstract fun setNavigationIcon(resId: Int)

    abstract fun setSubtitle(subtitle: CharSequence)

    abstract fun getTheme(): Int

    abstract fun getContext(): Context

    open fun isCustomMode(): Boolean = false

    abstract fun invalidateMenu()

    abstract fun setTitle(title: CharSequence)

    open fun onWindowStartingActionMode(callback: ViewFlowBuilder): SupportActionMode? = null

    open fun onKeyShortcut(keyEvent: KeyEvent): Boolean = false

    open fun isEnabledFlag(): Boolean = false

    abstract fun onKeyMenu(i2: Int, keyEvent: KeyEvent): Boolean

    open fun onPause() = Unit

    abstract fun isShowing(): Boolean

    abstract fun setIndeterminate(indeterminate: Boolean)

    abstract fun setProgressVisible(visible: Boolean)

    abstract fun isFinishingState(): Boolean

    abstract fun findViewById(i2: Int): View?

    companion object {
        const val UNSET_FLAG_C = 0
        const val UNSET_FLAG_D = 0
        const val UNSET_FLAG_E = 0

        @JvmStatic
        fun execSql(db: SQLiteConnection, sql: String) {
            // Steps only once, so it suits statements whose result rows are not read. use closes
            // the statement even if step throws.
            db.prepare(sql).use { it.step() }
        }

        @JvmStatic
        fun filterKeys(
            map: Map<String, LambdaState?>,
            predicate: (String) -> Boolean
        ): ArrayList<String> {
            // Keeps keys whose state is neither skipped nor excluded, then applies the predicate.
            // Each value must be non-null for the !! check to pass.
            val filtered = map
                .filterValues { !it?.skipped!! && !it.excluded }
                .keys
                .filterTo(ArrayList(), predicate)
            return filtered
        }

        @JvmStatic
        suspend fun requestUpdateInfo(updateManager: AppUpdateManager): Any {
            val service = updateManager.service
            val packageName = updateManager.context.packageName
            val logger = AppUpdateService.logger
            val connection = service.connection
            val appUpdateInfo: Task<Any>
            // Without a service connection, the call logs and fails at once with
            // InstallException(-9) instead of posting a request.
            if (connection == null) {
                val args = arrayOf<Any>(-9)
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", args))
                }
                appUpdateInfo = Tasks.forException(InstallException(-9))
            } else {
                logger.info("requestUpdateInfo(%s)", packageName)
                val completionSource = TaskCompletionSource<Any>()
                val request = UpdateInfoTask(service, completionSource, packageName, completionSource)
                connection.handler().post(UpdateInfoTask(connection, completionSource, completionSource, request))
                appUpdateInfo = completionSource.task
            }
            // Bridges the Task to the suspending caller: a finished task resumes at once, and a
            // pending one resumes from its listeners.
            return suspendCancellableCoroutine { continuation ->
                continuation.invokeOnCancellation { }
                if (appUpdateInfo.isComplete()) {
                    if (appUpdateInfo.isSuccessful()) {
                        continuation.resume(appUpdateInfo.getResult())
                    } else {
                        continuation.resumeWithException(appUpdateInfo.getException()!!)
                    }
                } else {
                    // Listener callbacks, and so the resume, run on the main-thread executor.
                    val executor = TaskExecutors.MAIN_THREAD
                    appUpdateInfo.addOnSuccessListener(executor, UpdateInfoSuccessListener(continuation))
                    appUpdateInfo.addOnFailureListener(executor, TaskFailureListener(8, continuation))
                }
            }
        }

        @JvmStatic
        fun startCoroutine(
            block: suspend Any?.() -> Any?,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Any? {
            // Calls the block without interception, so it returns either the block's result or
            // COROUTINE_SUSPENDED.
            val context = completion.context
            // The block is invoked directly with a continuation that wraps the completion.
            val wrapped: Continuation<Any?> = if (context === EmptyCoroutineContext) {
                RestrictedContinuation(completion)
            } else {
                SuspendLambdaWithContext(completion, context)
            }
            @Suppress("UNCHECKED_CAST")
            return (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, wrapped)
        }

        // Returns a squared distance, which avoids a square root and keeps the same ordering for
        // comparisons.
        @JvmStatic
        fun squaredDistance(first: PathBase, other: PathBase): Float {
            val firstPoints = first.points
            val secondPoints = other.points
            // Closed paths with different reference indices count as infinitely far, so a minBy
            // over distances only picks them when nothing else is available.
            if (first is PathClosed && other is PathClosed && first.referenceIndex != other.referenceIndex) {
                return Float.MAX_VALUE
            }
            // Uses the midpoint between the first point's start and the last point's end. Paths
            // (0,0)->(4,0) and (2,3)->(2,3) give midpoints (2,0) and (2,3), so the result is 9.
            // Empty point lists throw.
            val firstMidX = (firstPoints.first().coordinates[0] + firstPoints.last().getEndX()) / 2f
            val firstMidY = (firstPoints.first().coordinates[1] + firstPoints.last().getEndY()) / 2f
            val secondMidX = (secondPoints.first().coordinates[0] + secondPoints.last().getEndX()) / 2f
            val secondMidY = (secondPoints.first().coordinates[1] + secondPoints.last().getEndY()) / 2f
            val dx = firstMidX - secondMidX
            val dy = firstMidY - secondMidY
            return dy * dy + dx * dx
        }

        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> =
            continuation.intercepted()

        @JvmStatic
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle {
            val bundle = Bundle(pairs.size)
            for ((key, value) in pairs) {
                // Branch order matters. Bundle must precede Parcelable, and the Array branch must
                // precede Serializable, because object arrays are Serializable and would otherwise
                // skip the typed array puts.
                when (value) {
                    // A null value still creates the key, stored as a null String.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        val componentType = value.javaClass.componentType!!
                        @Suppress("UNCHECKED_CAST")
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) ->
                                bundle.putParcelableArray(key, value as Array<Parcelable>)
                            // String is tested before CharSequence so that a String[] is stored
                            // with putStringArray.
                            String::class.java.isAssignableFrom(componentType) ->
                                bundle.putStringArray(key, value as Array<String>)
                            CharSequence::class.java.isAssignableFrom(componentType) ->
                                bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                            // An array of Serializable elements is stored as one Serializable
                            // value, not element by element. Any other element type throws.
                            Serializable::class.java.isAssignableFrom(componentType) ->
                                bundle.putSerializable(key, value as Serializable)
                            else -> throw IllegalArgumentException(
                                "Illegal value array type ${componentType.canonicalName} for key \"$key\""
                            )
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> throw IllegalArgumentException(
                        "Illegal value type ${value.javaClass.canonicalName} for key \"$key\""
                    )
                }
            }
            return bundle
        }

        // The coroutine is created but not started or intercepted; the caller must resume it.
        @JvmStatic
        fun createCoroutine(
            block: suspend Continuation<Any?>.() -> Any?,
            receiver: Continuation<Any?>,
            completion: Continuation<Any?>
        ): Continuation<Unit> = block.createCoroutineUnintercepted(receiver, completion)

        @JvmStatic
        fun tintDrawable(
            drawable: Drawable?,
            tint: ColorStateList?,
            tintMode: PorterDuff.Mode?
        ): Drawable? {
            // A null drawable yields null.
            if (drawable == null) {
                return null
            }
            var result: Drawable = drawable
            if (tint != null) {
                // mutate() runs before the tint state changes so that drawables sharing the same
                // constant state are not altered. A tintMode without a tint is ignored.
                result = result.mutate()
                if (tintMode != null) {
                    result.setTintMode(tintMode)
                }
            }
            return result
        }

        @JvmStatic
        fun readIndexInfo(
            db: SQLiteConnection,
            name: String,
            unique: Boolean
        ): IndexInfo? {
            // The index name is wrapped in backticks so that names needing quoting still parse.
            return db.prepare("PRAGMA index_xinfo(`$name`)").use { cursor ->
                val seqnoColumnIndex = BundleUtils.columnIndexOf(cursor, "seqno")
                val cidColumnIndex = BundleUtils.columnIndexOf(cursor, "cid")
                val nameColumnIndex = BundleUtils.columnIndexOf(cursor, "name")
                val descColumnIndex = BundleUtils.columnIndexOf(cursor, "desc")
                if (seqnoColumnIndex == -1 ||
                    cidColumnIndex == -1 ||
                    nameColumnIndex == -1 ||
                    descColumnIndex == -1
                ) {
                    return@use null
                }
                val columnSequence = LinkedHashMap<Int, String>()
                val columnOrder = LinkedHashMap<Int, String>()
                while (cursor.step()) {
                    // In index_xinfo a negative cid marks the rowid or an expression rather than a
                    // table column, so those rows are left out.
                    if (cursor.getLong(cidColumnIndex).toInt() < 0) continue
                    val columnSequenceValue = cursor.getLong(seqnoColumnIndex).toInt()
                    val columnName = cursor.getText(nameColumnIndex)
                    val order = if (cursor.getLong(descColumnIndex) > 0L) "DESC" else "ASC"
                    columnSequence[columnSequenceValue] = columnName
                    columnOrder[columnSequenceValue] = order
                }
                // Both lists are sorted by seqno so that columns[i] and orders[i] describe the
                // same index column. Rows (seqno 1, b, desc) and (seqno 0, a, asc) give [a, b] and
                // [ASC, DESC].
                val columns = columnSequence.entries
                    .sortedWith(compareBy { it.key })
                    .map { it.value }
                    .toList()
                val orders = columnOrder.entries
                    .sortedWith(compareBy { it.key })
                    .map { it.value }
                    .toList()
                IndexInfo(name, unique, columns, orders)
            }
        }

        @JvmStatic
        fun readForeignKeys(sqLiteStatement: SQLiteStatement): List<ForeignKeyInfo> {
            val idColumnIndex = BundleUtils.columnIndexOf(sqLiteStatement, "id")
            val seqColumnIndex = BundleUtils.columnIndexOf(sqLiteStatement, "seq")
            val tableColumnIndex = BundleUtils.columnIndexOf(sqLiteStatement, "from")
            val toColumnIndex = BundleUtils.columnIndexOf(sqLiteStatement, "to")
            val rows = buildList {
                while (sqLiteStatement.step()) {
                    add(
                        ForeignKeyInfo(
                            sqLiteStatement.getLong(idColumnIndex).toInt(),
                            sqLiteStatement.getLong(seqColumnIndex).toInt(),
                            sqLiteStatement.getText(tableColumnIndex),
                            sqLiteStatement.getText(toColumnIndex)
                        )
                    )
                }
            }
            return rows.sorted()
        }

        @JvmStatic
        fun combineDrawables(
            drawable1: Drawable?,
            drawable2: Drawable?,
            width: Int,
            height: Int
        ): Drawable? {
            // When one drawable is null the other is returned unchanged, and no layer is built.
            if (drawable1 == null) {
                return drawable2
            }
            if (drawable2 == null) {
                return drawable1
            }
            // A size of -1 falls back first to drawable2's intrinsic size, then to drawable1's.
            var targetWidth = if (width == -1) drawable2.intrinsicWidth else width
            targetWidth = if (targetWidth == -1) drawable1.intrinsicWidth else targetWidth
            var targetHeight = if (height == -1) drawable2.intrinsicHeight else height
            targetHeight = if (targetHeight == -1) drawable1.intrinsicHeight else targetHeight
            // A target larger than drawable1 is shrunk to fit inside it while keeping the target's
            // aspect ratio. For drawable1 at 100x50, a 200x200 target becomes 50x50, and a 300x100
            // target becomes 100x33.
            if (targetWidth > drawable1.intrinsicWidth || targetHeight > drawable1.intrinsicHeight) {
                val imageAspect = targetWidth / targetHeight.toFloat()
                val viewAspect = drawable1.intrinsicWidth / drawable1.intrinsicHeight.toFloat()
                if (imageAspect >= viewAspect) {
                    targetWidth = drawable1.intrinsicWidth
                    targetHeight = (targetWidth / imageAspect).toInt()
                } else {
                    targetHeight = drawable1.intrinsicHeight
                    targetWidth = (imageAspect * targetHeight).toInt()
                }
            }
            val startDrawable = LayerDrawable(arrayOf(drawable1, drawable2))
            // Only layer 1, drawable2, is resized and repositioned; drawable1 keeps the layer's
            // full bounds.
            startDrawable.setLayerSize(1, targetWidth, targetHeight)
            startDrawable.setLayerGravity(1, 17)
            return startDrawable
        }

        @JvmStatic
        fun touchCoroutineSuspended() {
            @Suppress("UNUSED_VARIABLE")
            val suspended = COROUTINE_SUSPENDED
        }

        // Never modifies the input. If the state is already present before any 0 slot, the same
        // array is returned; otherwise the first 0 slot is filled in a copy, or a copy grows by
        // one. [5, 0, 0] becomes [5, 16842912, 0], and [5] becomes [5, 16842912].
        @JvmStatic
        fun withCheckedState(states: IntArray): IntArray {
            for (i in states.indices) {
                if (states[i] == 16842912) return states
                if (states[i] != 0) continue
                val newStates = states.clone()
                newStates[i] = 16842912
                return newStates
            }
            return states.copyOf(states.size + 1).also { it[states.size] = 16842912 }
        }

        @JvmStatic
        fun throwSqlError(resultCode: Int, message: String?) {
            val sb = StringBuilder()
            sb.append("Error code: $resultCode")
            message?.let { sb.append(", message: $it") }
            throw SQLException(sb.toString())
        }

        @JvmStatic
        fun setViewWidth(width: Int, customView: View) {
            // requestLayout is needed for the new width to take effect.
            with(customView) {
                layoutParams.width = width
                requestLayout()
            }
        }

        // On API 30 and above any path is accepted. On 29, a rejected path is ignored. Below 29,
        // only convex paths are set, and the outline otherwise stays as it was.
        @JvmStatic
        fun clipOutline(outline: Outline, path: Path) {
            when {
                Build.VERSION.SDK_INT >= 30 -> OutlineApi30.setPath(outline, path)
                Build.VERSION.SDK_INT >= 29 -> {
                    try {
                        OutlineApi29.setPath(outline, path)
                    } catch (e: IllegalArgumentException) {
                        // A rejected path leaves the outline unchanged.
                    }
                }
                path.isConvex -> OutlineApi29.setPath(outline, path)
            }
        }

        @JvmStatic
        fun getOrNull(holder: AttributeHolder, key: AttributeKey<*>): Any? = holder.values[key]

        // Both products are computed as Long and cut back with toInt, which keeps the low 32 bits
        // exactly as wrapping Int multiplication would.
        @JvmStatic
        fun mixHash(value: Int): Int = (value * -862048943L).toInt()
            .rotateLeft(15)
            .toLong()
            .let { it * 461845907L }
            .toInt()

        @JvmStatic
        fun regionMatches(
            aOffset: Int,
            bOffset: Int,
            bytesToCompare: Int,
            a: ByteArray,
            b: ByteArray
        ): Boolean {
            // Offsets are not range-checked; a region past either array's end throws. A
            // bytesToCompare of 0 returns true.
            for (i in 0 until bytesToCompare) {
                if (a[i + aOffset] != b[i + bOffset]) return false
            }
            return true
        }

        // Pairs every f1 entry with an f2 entry, walking f2 forward cyclically from the best match
        // for f1[0]. The result always has f1.size entries.
        @JvmStatic
        fun computeWarpPath(
            f1: List<WarpPoint>,
            f2: List<WarpPoint>
        ): ArrayList<WarpPoint> {
            // Anchors the match on the f2 entry nearest f1[0]. Both lists must be non-empty, and
            // f2 needs at least as many entries as f1, or a window is empty and minBy throws
            // NoSuchElementException.
            val minIndex = (0 until f2.size).minBy { squaredDistance(f1[0].path, f2[it].path) }
            val firstSize = f1.size
            val secondSize = f2.size
            val v = arrayListOf(f2[minIndex])
            var lastIndex = minIndex
            for (i in 1 until firstSize) {
                // Each window ends just before the walk would wrap back to minIndex, leaving one
                // f2 slot for each remaining f1 entry. With f1 size 3, f2 size 5 and minIndex 2,
                // step 1 searches 3..5 and step 2 searches lastIndex+1..6, taken mod 5, so no f2
                // entry is picked twice.
                var windowEnd = minIndex - (firstSize - i)
                if (windowEnd <= lastIndex) {
                    windowEnd += secondSize
                }
                lastIndex = (lastIndex + 1..windowEnd).minBy {
                    squaredDistance(f1[i].path, f2[it % secondSize].path)
                }
                v.add(f2[lastIndex % secondSize])
            }
            return v
        }

        @JvmStatic
        fun decompressIfNeeded(source: FileSource, autoDecompress: Boolean): FileSource {
            if (!autoDecompress) {
                return source
            }
            val prefix = source.bufferedSource()
            if (!prefix.rangeEquals(0L, ByteStrings.primaryMagic) &&
                !prefix.rangeEquals(0L, ByteStrings.secondaryMagic)
            ) {
                return source
            }
            return m1_2.b(SourceAdapter(source.bufferedSource()).asBufferedSource(), source.getFileSystem())
        }

        @JvmStatic
        fun formatDate(
            dateFormat: DateFormat2,
            customFormat: Boolean,
            customFormatPattern: String,
            locale: Locale,
            dateFont: FontConfiguration,
            hasCapitalization: Boolean,
            capitalization: DateCapitalisation,
            localDateTime: LocalDateTime
        ): String {
            // A custom pattern wins, then the format's own pattern when non-empty, and only then
            // the built-in English text.
            val string = if (customFormat) {
                getTimeImage(locale, localDateTime, customFormatPattern)
            } else if (dateFormat.pattern.length > 0) {
                getTimeImage(locale, localDateTime, dateFormat.pattern)
            } else {
                formatDate3(dateFormat, localDateTime)
            }
            // The "font44" font forces locale-aware lowercase and ignores the capitalisation
            // settings.
            return if (dateFont is FontPredefined && dateFont.predefinedFontValueKey == "font44") {
                string.lowercase(locale)
            } else {
                c4_2.c(
                    string,
                    CapitalisationHelper.effectiveCapitalisation(capitalization, hasCapitalization)
                )
            }
        }

        // Any failure to build or apply the pattern falls back to DATE_FORMAT_01's pattern in the
        // same locale.
        @JvmStatic
        fun getTimeImage(locale: Locale, localDateTime: LocalDateTime, pattern: String): String =
            runCatching { localDateTime.format(DateTimeFormatter.ofPattern(pattern, locale)) }
                .getOrDefault(
                    localDateTime.format(DateTimeFormatter.ofPattern(DateFormat2.DATE_FORMAT_01.pattern, locale))
                )

        // Produces English text whatever the locale; formats not listed here yield an empty
        // string.
        @JvmStatic
        fun formatDate3(
            dateFormat: DateFormat2,
            localDateTime: LocalDateTime
        ): String {
            val dayOfMonth = localDateTime.dayOfMonth
            val month = localDateTime.month
            val year = localDateTime.year
            val dayOfWeek = localDateTime.dayOfWeek

            return when (dateFormat) {
                DateFormat2.DATE_FORMAT_A -> "${ordinalSuffix(dayOfMonth)} ${monthFullName(month)}"
                DateFormat2.DATE_FORMAT_B -> "${monthFullName(month)} ${ordinalSuffix(dayOfMonth)}"
                DateFormat2.DATE_FORMAT_C -> "${ordinalSuffix(dayOfMonth)} ${monthFullName(month)}, $year"
                DateFormat2.DATE_FORMAT_D -> "${monthFullName(month)} ${ordinalSuffix(dayOfMonth)}, $year"
                DateFormat2.DATE_FORMAT_E -> "${dayOfWeekShortName(dayOfWeek)} ${ordinalSuffix(dayOfMonth)} ${monthFullName(month)}"
                DateFormat2.DATE_FORMAT_F -> "${dayOfWeekFullName(dayOfWeek)} ${ordinalSuffix(dayOfMonth)} ${monthFullName(month)}"
                DateFormat2.DATE_FORMAT_G -> "${dayOfWeekFullName(dayOfWeek)} ${ordinalSuffix(dayOfMonth)} ${monthFullName(month)}, $year"
                DateFormat2.DATE_FORMAT_H -> "${dayOfWeekFullName(dayOfWeek)} the ${ordinalSuffix(dayOfMonth)} of ${monthFullName(month)}, $year"
                DateFormat2.DATE_FORMAT_I -> "${dayOfWeekFullName(dayOfWeek)}, ${monthFullName(month)} ${ordinalSuffix(dayOfMonth)}"
                DateFormat2.DATE_FORMAT_J -> "${dayOfWeekShortName(dayOfWeek)}, ${monthFullName(month)} ${ordinalSuffix(dayOfMonth)}"
                DateFormat2.DATE_FORMAT_K -> "${dayOfWeekFullName(dayOfWeek)}, ${monthShortName(month)} ${ordinalSuffix(dayOfMonth)}"
                DateFormat2.DATE_FORMAT_L -> "${dayOfWeekShortName(dayOfWeek)}, ${monthShortName(month)} ${ordinalSuffix(dayOfMonth)}"
                else -> ""
            }
        }

        @JvmStatic
        fun getColorStateList(drawable: Drawable?): ColorStateList? {
            // A ColorDrawable becomes a single-colour list. ColorStateListDrawable exists only
            // from API 29, and any other drawable gives null.
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        @JvmStatic
        fun decodeBase64(value: String): ByteArray {
            return Base64.decode(value, 0)
        }

        // ORing offset and byteCount catches either being negative in one sign test. Comparing
        // size - offset, rather than offset + byteCount, avoids overflow. With size 10 and offset
        // 4, a byteCount of 6 passes and 7 throws.
        @JvmStatic
        fun checkBounds(size: Long, offset: Long, byteCount: Long) {
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun toHexString(value: Int): String {
            // Zero is special-cased because stripping leading zeros would leave an empty string.
            // Negative values keep all eight digits, and 255 keeps two.
            if (value == 0) return "0"
            val char3 = HexDigits.digits[value shr 28 and 0xF]
            val char4 = HexDigits.digits[value shr 24 and 0xF]
            val char5 = HexDigits.digits[value shr 20 and 0xF]
            val char6 = HexDigits.digits[value shr 16 and 0xF]
            val char7 = HexDigits.digits[value shr 12 and 0xF]
            val char8 = HexDigits.digits[value shr 8 and 0xF]
            val char9 = HexDigits.digits[value shr 4 and 0xF]
            val char10 = HexDigits.digits[value and 0xF]
            val chars = charArrayOf(char3, char4, char5, char6, char7, char8, char9, char10)
            var i = 0
            while (i < 8 && chars[i] == '0') {
                i++
            }
            return chars.concatToString(i, 8)
        }

        @JvmStatic
        fun monthFullName(month: Month): String {
            return when (month) {
                Month.JANUARY -> "January"
                Month.FEBRUARY -> "February"
                Month.MARCH -> "March"
                Month.APRIL -> "April"
                Month.MAY -> "May"
                Month.JUNE -> "June"
                Month.JULY -> "July"
                Month.AUGUST -> "August"
                Month.SEPTEMBER -> "September"
                Month.OCTOBER -> "October"
                Month.NOVEMBER -> "November"
                Month.DECEMBER -> "December"
            }
        }

        @JvmStatic
        fun monthShortName(month: Month): String {
            return when (month) {
                Month.JANUARY -> "Jan"
                Month.FEBRUARY -> "Feb"
                Month.MARCH -> "Mar"
                Month.APRIL -> "Apr"
                Month.MAY -> "May"
                Month.JUNE -> "Jun"
                Month.JULY -> "Jul"
                Month.AUGUST -> "Aug"
                Month.SEPTEMBER -> "Sep"
                Month.OCTOBER -> "Oct"
                Month.NOVEMBER -> "Nov"
                Month.DECEMBER -> "Dec"
            }
        }

        // Maps a zero-based ordinal to its value in 1..6, falling back to 1.
        @JvmStatic
        fun indexToValue(index: Int): Int {
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (value in values) {
                if (value - 1 == index) {
                    return value
                }
            }
            return 1
        }

        // 11, 12 and 13 are absent from the special cases, so they get "th". 22 gives "22nd" and
        // 11 gives "11th".
        @JvmStatic
        fun ordinalSuffix(day: Int): String {
            return when (day) {
                1, 21, 31 -> "${day}st"
                2, 22 -> "${day}nd"
                3, 23 -> "${day}rd"
                else -> "${day}th"
            }
        }

        @JvmStatic
        fun dayOfWeekFullName(dayOfWeek: DayOfWeek): String {
            return when (dayOfWeek) {
                DayOfWeek.MONDAY -> "Monday"
                DayOfWeek.TUESDAY -> "Tuesday"
                DayOfWeek.WEDNESDAY -> "Wednesday"
                DayOfWeek.THURSDAY -> "Thursday"
                DayOfWeek.FRIDAY -> "Friday"
                DayOfWeek.SATURDAY -> "Saturday"
                DayOfWeek.SUNDAY -> "Sunday"
            }
        }

        @JvmStatic
        fun dayOfWeekShortName(dayOfWeek: DayOfWeek): String {
            return when (dayOfWeek) {
                DayOfWeek.MONDAY -> "Mon"
                DayOfWeek.TUESDAY -> "Tue"
                DayOfWeek.WEDNESDAY -> "Wed"
                DayOfWeek.THURSDAY -> "Thu"
                DayOfWeek.FRIDAY -> "Fri"
                DayOfWeek.SATURDAY -> "Sat"
                DayOfWeek.SUNDAY -> "Sun"
            }
        }
    }
}

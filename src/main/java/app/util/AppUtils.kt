package app.util

import activity.BackCallback
import activity.BackDispatcher
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.os.Looper
import android.text.InputFilter
import android.text.method.TransformationMethod
import androidx.lifecycle.a0_2
import androidx.lifecycle.s_2
import androidx.lifecycle.x_2
import androidx.lifecycle.y
import app.pool.ConfigStringBuilder
import com.google.android.gms.internal.measurement.d_2
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.k_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.x3_2
import config.ConfigurationSnapshot
import display.SizeUtils
import fonts.FontSettingFlow
import fragment.FragmentBase
import gms.api.Client
import gms.api.ConnectionCallbacks
import gms.api.ConnectionFailedListener
import gms.common.ClientSettings
import gms.internal.ApiHelper
import graphics.PathSegment
import io.buffer.Buffer
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.suspendCancellableCoroutine
import lifecycle.CancellableObserver
import logging.Logger
import navigation.NavigationRequest
import navigation.fragment.ActivityDestination
import navigation.fragment.FragmentDestination
import navigation.fragment.NavigationExtras
import app.util3.CommonUtils
import okhttp3.TlsVersion
import result.ResultFailure
import session.Session
import strings.StringUtils
import text.StringConcat
import ui.compose.ops.ArgStack
import version.VersionInfo

abstract class AppUtils() {
    abstract fun isReady(): Boolean

    abstract fun setVisibleState(value: Boolean)

    abstract fun setEnabledState(value: Boolean)

    abstract fun wrapTransformation(method: TransformationMethod?): TransformationMethod?

    abstract fun applyFilters(filters: Array<InputFilter?>?): Array<InputFilter?>?

    open fun buildClient(
        context: Context?, looper: Looper?, clientSettings: ClientSettings?, apiOptions: Any?,
        connectedListener: ApiHelper?, connectionFailedListener: ApiHelper?
    ): Client {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    open fun createClient(
        context: Context?, looper: Looper?, clientSettings: ClientSettings?, apiOptions: Any?,
        connectedListener: ConnectionCallbacks?, connectionFailedListener: ConnectionFailedListener?
    ): Client {
        // Listeners are cast to ApiHelper: null passes through, any other type throws
        // ClassCastException. The default buildClient throws, so a subclass must override it.
        return this.buildClient(
            context, looper, clientSettings, apiOptions, connectedListener as ApiHelper?,
            connectionFailedListener as ApiHelper?
        )
    }

    companion object {
        var logcatEnabled: Boolean? = null

        const val DEFAULT_FLAGS: Int = 0

        const val DEFAULT_MODE: Int = 0

        const val DEFAULT_LEVEL: Int = 0

        var instance: FontSettingFlow? = null

        /**
         * Configures paint for AM/PM text. With ampmEnableCustom it uses the AM/PM colour, alpha
         * and shadow; otherwise it uses the time colour and time shadow settings.
         */
        fun applyTextStyle(paint: Paint, config: ConfigurationSnapshot, typeface: Typeface?, baseTextSize: Int, color: Int, fallbackShadowColor: Int) {
            paint.setSubpixelText(true)
            paint.setTypeface(typeface)

            // Example: base 8 with offset -15 clamps to 8-10 = -2, which is raised to 5.
            val scaleValue = config.scaleResizeAmPm.coerceIn(-10, 20)
            val finalSize = max((baseTextSize + scaleValue), 5)
            paint.textSize = finalSize.toFloat()

            paint.setStyle(Paint.Style.FILL)
            paint.setTextAlign(Paint.Align.LEFT)

            val isAmPm = config.ampmEnableCustom
            if (isAmPm) {
                val colorArgb = config.ampmColor
                paint.setColor(colorArgb)

                // Alpha is applied after setColor because setColor replaces the alpha too. In this
                // branch it never falls below 25.
                val rawTransparency = config.ampmColorTransparency
                val alphaComponent = SizeUtils.toAlpha(rawTransparency)
                val maxAlpha = max(alphaComponent, 25)
                paint.setAlpha(maxAlpha)

                val amPmEnabled = config.ampmEnableShadow
                if (amPmEnabled) {
                    // The shadow colour here is the color argument, not fallbackShadowColor.
                    paint.setShadowLayer(
                        config.ampmShadowRadius,
                        config.ampmShadowOffsetX,
                        config.ampmShadowOffsetY,
                        color
                    )
                } else {
                    // A zero radius clears any shadow layer already set on this paint.
                    paint.setShadowLayer(
                        0f,
                        0f,
                        0f,
                        color
                    )
                }
            } else {
                val timeColor = config.timeColor
                paint.setColor(timeColor)

                val rawTimeTransparency = config.timeColorTransparency
                val timeAlphaComponent = SizeUtils.toAlpha(rawTimeTransparency)
                // Unless full transparency is allowed, the alpha never drops below 25
                val finalAlpha = if (!config.timeAllowFullTransparency) max(timeAlphaComponent, 25) else timeAlphaComponent
                paint.setAlpha(finalAlpha)

                applyShadowToPaint(paint, config, fallbackShadowColor)
            }
        }

        /**
         * Configures paint for the time outline: stroke style, full opacity, an optional shadow
         * and a size offset clamped to -50..50.
         */
        fun applyStrokeStyle(paint: Paint, config: ConfigurationSnapshot, typeface: Typeface?, baseTextSize: Int, fallbackShadowColor: Int) {
            paint.setSubpixelText(true)
            paint.setTypeface(typeface)

            val outlineColor = config.timeOutlinesColor
            paint.setColor(outlineColor)
            paint.setStyle(Paint.Style.STROKE)

            val strokeWidth = config.timeOutlinesWidth
            paint.setStrokeWidth(strokeWidth)

            // Set after setColor, which would otherwise leave the outline colour's own alpha.
            // Outlines are always opaque.
            val alphaValue = 255
            paint.setAlpha(alphaValue)

            val outlinesEnabled = config.timeEnableOutlinesShadow
            if (outlinesEnabled) {
                val shadowRadius = config.timeShadowRadius
                val shadowOffsetX = config.timeShadowOffsetX
                val shadowOffsetY = config.timeShadowOffsetY

                paint.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetY, fallbackShadowColor)
            } else {
                val zeroFloat = 0f
                paint.setShadowLayer(zeroFloat, zeroFloat, zeroFloat, fallbackShadowColor)
            }

            val scaleValue = config.scaleResizeTime
            // Example: base 40 with offset 70 gives 40+50 = 90; any result below 5 becomes 5.
            val clampedScale = scaleValue.coerceIn(-50, 50)
            val finalTextSize = max((baseTextSize + clampedScale), 5)
            paint.textSize = finalTextSize.toFloat()
        }

        /**
         * Reads the boolean manifest meta-data key. A successful read is cached in logcatEnabled;
         * failures return false without caching, so later calls retry.
         */
        fun isLogcatEnabled(context: Context): Boolean {
            var shouldEnable: Boolean? = logcatEnabled
            if (null != shouldEnable) {
                return shouldEnable
            }
            try {
                val packageManager = context.getPackageManager()
                val packageName = context.getPackageName()
                val flags = PackageManager.GET_META_DATA
                val appInfo = packageManager.getApplicationInfo(packageName, flags)
                val metaData = appInfo.metaData
                val keyName = "firebase_performance_logcat_enabled"
                val defaultValue = false
                shouldEnable = metaData.getBoolean(keyName, defaultValue)
                logcatEnabled = shouldEnable
                return shouldEnable
            } catch (e: PackageManager.NameNotFoundException) {
                val logger = Logger.getInstance()
                val errorMessage = e.message
                logger.report()
                return false
            } catch (e: NullPointerException) {
                val logger = Logger.getInstance()
                val errorMessage = e.message
                logger.report()
                return false
            }
        }

        /**
         * True for every byte except signed -128..-65, which are 0x80..0xBF.
         */
        fun isContinuationByte(byte: Byte): Boolean {
            return byte > -65
        }

        /**
         * Accepts only these exact Java protocol names; any other spelling throws
         * IllegalArgumentException.
         */
        fun tlsVersionOf(javaName: String): TlsVersion {
            return when (javaName) {
                "TLSv1.3" -> {
                    TlsVersion.TLS_1_3
                }

                "TLSv1.2" -> {
                    TlsVersion.TLS_1_2
                }

                "TLSv1.1" -> {
                    TlsVersion.TLS_1_1
                }

                "TLSv1" -> {
                    TlsVersion.TLS_1_0
                }

                "SSLv3" -> {
                    TlsVersion.SSL_3_0
                }

                else -> {
                    val exceptionMessage = "Unexpected TLS version: " + javaName
                    throw IllegalArgumentException(exceptionMessage)
                }
            }
        }

        /**
         * The result has no null entries; it is typed nullable only because of arrayOfNulls.
         */
        fun deepCopySegments(source: Array<PathSegment>): Array<PathSegment?> {
            val newSize = source.size
            val result = arrayOfNulls<PathSegment>(newSize)
            for (i in source.indices) {
                val segment = PathSegment(source[i])
                result[i] = segment
            }
            return result
        }

        fun appendToPath(segments: Array<PathSegment>, path: Path) {
            // Current point, last control point and start of the current subpath
            val pathStateArray = FloatArray(6)
            // Starting as 'm' means a leading S, s, T or t has no curve to reflect and uses the
            // current point as its first control point.
            var previousCommand = 'm'
            var currentSegment: PathSegment

            for (i in segments) {
                currentSegment = i
                val commandType = currentSegment.type
                val parameters = currentSegment.params

                var startingX = pathStateArray[0]
                var startingY = pathStateArray[1]
                var lastControlX = pathStateArray[2]
                var lastControlY = pathStateArray[3]
                var lastMoveX = pathStateArray[4]
                var lastMoveY = pathStateArray[5]

                // Numbers consumed per repetition. A command with several parameter groups draws
                // once per group. A count that is not a multiple of this reads past the array and
                // throws, which createPath wraps.
                val paramsPerSegment = if (commandType == 'A' || commandType == 'a') {
                    7
                } else if (commandType == 'C' || commandType == 'c') {
                    6
                } else if (commandType == 'S' || commandType == 's' || commandType == 'Q' || commandType == 'q') {
                    4
                } else if (commandType == 'H' || commandType == 'h' || commandType == 'V' || commandType == 'v') {
                    1
                } else {
                    // Close-path runs before the parameter loop and moves back to the subpath
                    // start, so the next relative command is measured from there. With no
                    // parameters the loop below does not run.
                    if (commandType == 'Z' || commandType == 'z') {
                        path.close()
                        path.moveTo(lastMoveX, lastMoveY)
                        startingX = lastMoveX
                        lastControlX = startingX
                        startingY = lastMoveY
                        lastControlY = startingY
                    }
                    // L, M, T, l, m, t and any unrecognised letter take two numbers.
                    2
                }

                var paramIndex = 0

                while (paramIndex < parameters.size) {
                    val endX: Float
                    val endY: Float

                    when (commandType) {
                        'A' -> {
                            // Arc parameters follow SVG order: rx, ry, x-axis rotation, large-arc
                            // flag, sweep flag, then the end point. A flag is true for any nonzero
                            // value.
                            PathSegment.arcTo(
                                path, startingX, startingY, parameters[paramIndex + 5], parameters[paramIndex + 6],
                                parameters[paramIndex + 0], parameters[paramIndex + 1], parameters[paramIndex + 2],
                                parameters[paramIndex + 3] != 0.0f, parameters[paramIndex + 4] != 0.0f
                            )
                            endX = parameters[paramIndex + 5]
                            endY = parameters[paramIndex + 6]
                            lastControlX = endX
                            lastControlY = endY
                        }

                        'C' -> {
                            path.cubicTo(
                                parameters[paramIndex + 0], parameters[paramIndex + 1], parameters[paramIndex + 2],
                                parameters[paramIndex + 3], parameters[paramIndex + 4], parameters[paramIndex + 5]
                            )
                            endX = parameters[paramIndex + 4]
                            endY = parameters[paramIndex + 5]
                            lastControlX = parameters[paramIndex + 2]
                            lastControlY = parameters[paramIndex + 3]
                        }

                        'H' -> {
                            endY = startingY
                            path.lineTo(parameters[paramIndex + 0], endY)
                            endX = parameters[paramIndex + 0]
                        }

                        'Q' -> {
                            path.quadTo(
                                parameters[paramIndex + 0], parameters[paramIndex + 1],
                                parameters[paramIndex + 2], parameters[paramIndex + 3]
                            )
                            lastControlX = parameters[paramIndex + 0]
                            lastControlY = parameters[paramIndex + 1]
                            endX = parameters[paramIndex + 2]
                            endY = parameters[paramIndex + 3]
                        }

                        'V' -> {
                            endX = startingX
                            path.lineTo(endX, parameters[paramIndex + 0])
                            endY = parameters[paramIndex + 0]
                        }

                        'a' -> {
                            PathSegment.arcTo(
                                path, startingX, startingY,
                                parameters[paramIndex + 5] + startingX, parameters[paramIndex + 6] + startingY,
                                parameters[paramIndex + 0], parameters[paramIndex + 1], parameters[paramIndex + 2],
                                parameters[paramIndex + 3] != 0.0f, parameters[paramIndex + 4] != 0.0f
                            )
                            endX = startingX + parameters[paramIndex + 5]
                            endY = startingY + parameters[paramIndex + 6]
                            lastControlX = endX
                            lastControlY = endY
                        }

                        'c' -> {
                            path.rCubicTo(
                                parameters[paramIndex + 0], parameters[paramIndex + 1], parameters[paramIndex + 2],
                                parameters[paramIndex + 3], parameters[paramIndex + 4], parameters[paramIndex + 5]
                            )
                            // Control points are stored absolute even for relative commands, so
                            // reflection works when S and s or T and t are mixed.
                            lastControlX = parameters[paramIndex + 2] + startingX
                            lastControlY = parameters[paramIndex + 3] + startingY
                            // Relative commands advance the current point in place, so endX and
                            // endY already hold absolute values when they are copied back below.
                            startingX += parameters[paramIndex + 4]
                            startingY += parameters[paramIndex + 5]
                            endX = startingX
                            endY = startingY
                        }

                        'h' -> {
                            path.rLineTo(parameters[paramIndex + 0], 0.0f)
                            startingX += parameters[paramIndex + 0]
                            endX = startingX
                            endY = startingY
                        }

                        'q' -> {
                            val p0 = parameters[paramIndex + 0]
                            val p1 = parameters[paramIndex + 1]
                            val p2 = parameters[paramIndex + 2]
                            val p3 = parameters[paramIndex + 3]
                            path.rQuadTo(p0, p1, p2, p3)
                            lastControlX = parameters[paramIndex + 0] + startingX
                            lastControlY = parameters[paramIndex + 1] + startingY
                            startingX += parameters[paramIndex + 2]
                            startingY += parameters[paramIndex + 3]
                            endX = startingX
                            endY = startingY
                        }

                        'v' -> {
                            path.rLineTo(0.0f, parameters[paramIndex + 0])
                            startingY += parameters[paramIndex + 0]
                            endX = startingX
                            endY = startingY
                        }

                        'L' -> {
                            path.lineTo(parameters[paramIndex + 0], parameters[paramIndex + 1])
                            endX = parameters[paramIndex + 0]
                            endY = parameters[paramIndex + 1]
                        }

                        'M' -> {
                            endX = parameters[paramIndex + 0]
                            endY = parameters[paramIndex + 1]
                            // Further coordinate pairs after a move are implicit line commands
                            val isMoved = paramIndex > 0
                            if (isMoved) {
                                path.lineTo(endX, endY)
                            } else {
                                path.moveTo(endX, endY)
                                // Only the first pair starts a subpath, so only it updates the
                                // point that Z returns to.
                                lastMoveX = endX
                                lastMoveY = endY
                            }
                        }

                        'S' -> {
                            // The first control point reflects the previous curve's second one
                            var nextControlX = startingX
                            var nextControlY = startingY
                            if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C' || previousCommand == 'S') {
                                val reflectedX = startingX * 2.0f
                                nextControlX = reflectedX - lastControlX
                                val reflectedY = startingY * 2.0f
                                nextControlY = reflectedY - lastControlY
                            }
                            path.cubicTo(
                                nextControlX, nextControlY, parameters[paramIndex + 0], parameters[paramIndex + 1],
                                parameters[paramIndex + 2], parameters[paramIndex + 3]
                            )
                            lastControlX = parameters[paramIndex + 0]
                            lastControlY = parameters[paramIndex + 1]
                            endX = parameters[paramIndex + 2]
                            endY = parameters[paramIndex + 3]
                        }

                        'T' -> {
                            var nextControlX = startingX
                            var nextControlY = startingY
                            if (previousCommand == 'q' || previousCommand == 't' || previousCommand == 'Q' || previousCommand == 'T') {
                                val reflectedX = startingX * 2.0f
                                nextControlX = reflectedX - lastControlX
                                val reflectedY = startingY * 2.0f
                                nextControlY = reflectedY - lastControlY
                            }
                            path.quadTo(
                                nextControlX, nextControlY, parameters[paramIndex + 0], parameters[paramIndex + 1]
                            )
                            endX = parameters[paramIndex + 0]
                            endY = parameters[paramIndex + 1]
                            // The implied control point becomes the last control, so a chain of T
                            // commands keeps reflecting.
                            lastControlX = nextControlX
                            lastControlY = nextControlY
                        }

                        'l' -> {
                            val coordinateX = parameters[paramIndex + 0]
                            val coordinateY = parameters[paramIndex + 1]
                            path.rLineTo(coordinateX, coordinateY)
                            startingX += parameters[paramIndex + 0]
                            startingY += parameters[paramIndex + 1]
                            endX = startingX
                            endY = startingY
                        }

                        'm' -> {
                            val moveX = parameters[paramIndex + 0]
                            val moveY = parameters[paramIndex + 1]
                            startingX += moveX
                            startingY += moveY
                            // As with M, only the first pair moves; later pairs draw lines, and
                            // only the first updates the subpath start.
                            if (paramIndex <= 0) {
                                path.rMoveTo(moveX, moveY)
                                lastMoveX = startingX
                                lastMoveY = startingY
                            } else {
                                path.rLineTo(moveX, moveY)
                            }
                            endX = startingX
                            endY = startingY
                        }

                        's' -> {
                            var nextControlX = 0.0f
                            var nextControlY = 0.0f
                            if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C' || previousCommand == 'S') {
                                // The reflected control point is expressed relative to the current
                                // point. Example: current (10,10) and last control (8,6) give the
                                // offset (2,4).
                                nextControlX = startingX - lastControlX
                                nextControlY = startingY - lastControlY
                            }
                            path.rCubicTo(
                                nextControlX, nextControlY, parameters[paramIndex + 0], parameters[paramIndex + 1],
                                parameters[paramIndex + 2], parameters[paramIndex + 3]
                            )
                            lastControlX = parameters[paramIndex + 0] + startingX
                            lastControlY = parameters[paramIndex + 1] + startingY
                            startingX += parameters[paramIndex + 2]
                            startingY += parameters[paramIndex + 3]
                            endX = startingX
                            endY = startingY
                        }

                        't' -> {
                            var nextControlX = 0.0f
                            var nextControlY = 0.0f
                            if (previousCommand == 'q' || previousCommand == 't' || previousCommand == 'Q' || previousCommand == 'T') {
                                nextControlX = startingX - lastControlX
                                nextControlY = startingY - lastControlY
                            }
                            path.rQuadTo(
                                nextControlX, nextControlY, parameters[paramIndex + 0], parameters[paramIndex + 1]
                            )
                            lastControlX = nextControlX + startingX
                            lastControlY = nextControlY + startingY
                            startingX += parameters[paramIndex + 0]
                            startingY += parameters[paramIndex + 1]
                            endX = startingX
                            endY = startingY
                        }

                        else -> {
                            // An unknown letter draws nothing and keeps the current point, but
                            // still consumes two numbers per step.
                            endX = startingX
                            endY = startingY
                        }
                    }

                    previousCommand = commandType
                    paramIndex += paramsPerSegment
                    startingX = endX
                    startingY = endY
                }

                // State is saved per segment so the next segment continues from this one's end
                // point and subpath start.
                pathStateArray[0] = startingX
                pathStateArray[1] = startingY
                pathStateArray[2] = lastControlX
                pathStateArray[3] = lastControlY
                pathStateArray[4] = lastMoveX
                pathStateArray[5] = lastMoveY
                // Set here as well because Z, with no parameters, skips the loop that otherwise
                // records it.
                previousCommand = i.type
            }
        }

        fun parsePathData(source: String): Array<PathSegment> {
            val outputList = ArrayList<PathSegment>()
            var startIndex = 0
            // endIndex starts one past startIndex so the letter that opens a chunk is never taken
            // as that chunk's end.
            var endIndex = 1

            while (endIndex < source.length) {
                // Advance to the next command letter; 'e' and 'E' belong to exponents
                while (endIndex < source.length) {
                    val char = source.get(endIndex)

                    // (c-90)*(c-65) <= 0 holds only for codes 65..90 (A-Z), and the second test
                    // only for 97..122 (a-z). Any such letter other than e or E ends the current
                    // command chunk.
                    val isEnglish = ((char.code - 90) * (char.code - 65) <= 0 || (char.code - 122) * (char.code - 97) <= 0)
                    val notETrigger = (source.get(endIndex) != 'e')
                    val notEUpper = (source.get(endIndex) != 'E')

                    if (isEnglish && notETrigger && notEUpper) {
                        break
                    }
                    endIndex++
                }

                // Characters up to and including space are trimmed, so a whitespace-only gap
                // yields no segment.
                val extractedString = source.substring(startIndex, endIndex).trim { it <= ' ' }

                if (!extractedString.isEmpty()) {
                    val data: FloatArray
                    val firstChar = extractedString.get(0)

                    val isClosePath = ((firstChar == 'z') || (extractedString.get(0) == 'Z'))

                    if (isClosePath) {
                        // Close-path takes no numbers, so any digits after z or Z are dropped.
                        data = FloatArray(0)
                    } else {
                        data = try {
                            // Each number takes at least one character, so the chunk length bounds
                            // the count; copyFloats trims the array to pointCount.
                            val results = FloatArray(extractedString.length)
                            var pointCount = 0
                            // Index 0 is the command letter, so numbers start at 1.
                            var elementIndex = 1

                            while (elementIndex < extractedString.length) {
                                // Find where the current number ends
                                var lastIndex = elementIndex
                                var isExponentPresent = false
                                var isDotPresent = false
                                var isFinished = false
                                var endsAtNextNumber = false

                                while (lastIndex < extractedString.length) {
                                    when (extractedString.get(lastIndex)) {
                                        ' ', ',' -> {
                                            isExponentPresent = false
                                            isFinished = true
                                        }

                                        'E', 'e' -> {
                                            isExponentPresent = true
                                        }

                                        '-' -> {
                                            // A minus sign that does not follow an exponent starts the next number
                                            if (lastIndex != elementIndex && !isExponentPresent) {
                                                isFinished = true
                                                endsAtNextNumber = true
                                            }
                                            isExponentPresent = false
                                        }

                                        '.' -> {
                                            // A second dot starts the next number
                                            if (!isDotPresent) {
                                                isDotPresent = true
                                            } else {
                                                isFinished = true
                                                endsAtNextNumber = true
                                            }
                                            isExponentPresent = false
                                        }

                                        else -> {
                                            isExponentPresent = false
                                        }
                                    }

                                    if (isFinished) {
                                        break
                                    }
                                    lastIndex++
                                }

                                // Consecutive separators give an empty span, which is skipped
                                // instead of parsed.
                                if ((elementIndex < lastIndex)) {
                                    val chunk = extractedString.substring(elementIndex, lastIndex)
                                    results[pointCount++] = chunk.toFloat()
                                }

                                // When the terminator starts the next number (a '-' or a second
                                // '.'), scanning resumes on it; a space or comma is skipped.
                                // Example: "l10-5.5.5" yields 10, -5.5 and .5.
                                elementIndex = if (endsAtNextNumber) lastIndex else lastIndex + 1
                            }

                            copyFloats(results, pointCount)
                        } catch (ex: NumberFormatException) {
                            val errorMsg = StringConcat.format("error in parsing \"", extractedString, "\"")
                            throw RuntimeException(errorMsg, ex)
                        }
                    }

                    val currentChar = extractedString.get(0)
                    val newSegment = PathSegment(currentChar, data)
                    outputList.add(newSegment)
                }

                startIndex = endIndex
                endIndex++
            }

            // The loop above emits a chunk only when more text follows its letter. A lone command
            // letter in the last position, as in "M1 1z" or just "z", is added here with no
            // numbers. Empty input returns an empty array.
            if (((endIndex - startIndex) == 1) && (startIndex < source.length)) {
                val emptyData = FloatArray(0)
                val fallbackSegment = PathSegment(source.get(startIndex), emptyData)
                outputList.add(fallbackSegment)
            }

            return outputList.toTypedArray()
        }

        @JvmStatic
        fun createPath(pathData: String): Path {
            val path = Path()
            // Parse failures propagate from here unwrapped, carrying only the failing chunk.
            val segments = parsePathData(pathData)

            // Errors while drawing, such as too few numbers for a command, are rethrown with the
            // whole path data.
            try {
                appendToPath(segments, path)
                return path
            } catch (exception: RuntimeException) {
                val errorMessage = "Error in parsing ".plus(pathData)
                throw RuntimeException(errorMessage, exception)
            }
        }

        /**
         * Prints elements[offset] through elements[offset + length - 1] in list form. An element
         * identical to selfRef prints as "(this Collection)" so a collection holding itself does
         * not recurse. The capacity is only an initial estimate.
         */
        fun joinElements(elements: Array<Any?>, offset: Int, length: Int, selfRef: Any?): String {
            val bufferCapacity = length * 3 + 2
            val stringBuilder = StringBuilder(bufferCapacity)
            stringBuilder.append("[")

            var currentIndex = 0
            while (currentIndex < length) {
                if (currentIndex > 0) {
                    stringBuilder.append(", ")
                }

                val currentElement = elements[offset + currentIndex]
                val isSelfReference = (currentElement === selfRef)

                if (isSelfReference) {
                    stringBuilder.append("(this Collection)")
                } else {
                    stringBuilder.append(currentElement)
                }

                currentIndex++
            }

            stringBuilder.append("]")
            val finalResult = stringBuilder.toString()
            return finalResult
        }

        /**
         * Multiplies, rotates left by 15 and multiplies again. Products are computed in Long and
         * truncated with toInt, which keeps the same low 32 bits as Int overflow would.
         */
        fun mixHash(input: Int): Int {
            var payload = input
            val product = payload * -862048943L
            val productInt = product.toInt()
            val rotated = Integer.rotateLeft(productInt, 15)

            var result = rotated * 461845907L
            payload = result.toInt()
            return payload
        }

        @Suppress("UNCHECKED_CAST")
        fun toNativeValue(data: Any?): n_2 {
            if (data == null) {
                return n_2.j_2
            }

            if (data is String) {
                return q_2(data)
            } else if (data is Double) {
                return g_2(data as Double)
            } else if (data is Long) {
                val longToDouble = (data as Long).toDouble()
                return g_2(longToDouble)
            } else if (data is Int) {
                val intToDouble = (data as Int).toDouble()
                return g_2(intToDouble)
            } else if (data is Boolean) {
                return e_2(data as Boolean)
            } else if (data is Map<*, *>) {
                val buildMap = k_2()

                for (key in (data as Map<Any?, Any?>).keys) {
                    val mapValue = data[key]
                    val nativeValue = toNativeValue(mapValue)

                    // Entries with a null key are dropped, though their value has already been
                    // converted, so an unsupported value still throws. Other keys use toString.
                    if (key != null) {
                        val mapKey = if (key is String) {
                            key as String
                        } else {
                            key.toString()
                        }
                        buildMap.m(mapKey, nativeValue)
                    }
                }

                return buildMap
            } else if (data is List<*>) {
                val buildList = d_2()

                for (listItem in data) {
                    val nativeItem = toNativeValue(listItem)
                    val endIndex = buildList.s()
                    buildList.u(endIndex, nativeItem)
                }

                return buildList
            } else {
                val errorMessage = "Invalid value type"
                throw IllegalArgumentException(errorMessage)
            }
        }

        fun fromEntity(entity: x3_2?): n_2 {
            if (null == entity) {
                return n_2.i
            } else {
                val valueCase = entity.x()
                // Cases 1 to 4 correspond to x() values 2 to 5; any other value, 1 included,
                // throws.
                val typeIndex = valueCase - 1

                return when (typeIndex) {
                    1 -> {
                        if (entity.r()) q_2(entity.s()) else n_2.p
                    }

                    2 -> {
                        if (entity.v()) g_2(entity.w()) else g_2(null)
                    }

                    3 -> {
                        if (entity.t()) e_2(entity.u()) else e_2(null)
                    }

                    4 -> {
                        val elements = entity.p() as List<x3_2?>
                        val transformedList = elements.map { element -> fromEntity(element) }
                        val labelValue = entity.q()
                        o_2(labelValue, transformedList)
                    }

                    else -> {
                        val errorMessage = "Unknown type found. Cannot convert entity"
                        throw IllegalArgumentException(errorMessage)
                    }
                }
            }
        }

        /**
         * Rethrows the exception held by a ResultFailure; any other value, null included, is
         * ignored.
         */
        fun throwIfError(value: Any?) {
            if (value is ResultFailure) {
                throw value.exception
            }
        }

        fun toFailure(cause: Throwable): ResultFailure {
            return ResultFailure(cause)
        }

        /**
         * Bounds are checked before order, so out-of-range indices raise IndexOutOfBoundsException
         * even when startIndex > endIndex. Equal indices, an empty range, pass.
         */
        fun checkStartEnd(startIndex: Int, endIndex: Int, arraySize: Int) {
            val isOutOfBounds = ((startIndex < 0) || (endIndex > arraySize))

            if (isOutOfBounds) {
                val errorMessage = "startIndex: " + startIndex + ", endIndex: " + endIndex + ", size: " + arraySize
                throw IndexOutOfBoundsException(errorMessage)
            } else {
                val isInvalidRange = (startIndex > endIndex)

                if (isInvalidRange) {
                    val errorMessage = ConfigStringBuilder.rangeMessage(startIndex, endIndex, "startIndex: ", " > endIndex: ")
                    throw IllegalArgumentException(errorMessage)
                }
            }
        }

        /**
         * Same rules as checkStartEnd, with from/to wording in the messages.
         */
        fun checkFromTo(fromIndex: Int, toIndex: Int, arraySize: Int) {
            val isOutOfBounds = ((fromIndex < 0) || (toIndex > arraySize))

            if (isOutOfBounds) {
                val errorMessage = "fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + arraySize
                throw IndexOutOfBoundsException(errorMessage)
            } else {
                val isInvalidRange = (fromIndex > toIndex)

                if (isInvalidRange) {
                    val errorMessage = ConfigStringBuilder.rangeMessage(fromIndex, toIndex, "fromIndex: ", " > toIndex: ")
                    throw IllegalArgumentException(errorMessage)
                }
            }
        }

        /**
         * Saturates instead of wrapping. Example: 3_000_000_000L gives Int.MAX_VALUE, where toInt
         * would give a negative number.
         */
        fun longToInt(value: Long): Int {
            val isAboveMax = (value > 2147483647L)

            if (isAboveMax) {
                return Integer.MAX_VALUE
            } else {
                val isBelowMin = (value < -2147483648L)

                if (isBelowMin) {
                    return Integer.MIN_VALUE
                } else {
                    val safeValue = value.toInt()
                    return safeValue
                }
            }
        }

        /**
         * use closes the session once its sink has written into the buffer, also when writing
         * throws.
         */
        suspend fun awaitSession(session: Session): Buffer {
            val writer = Buffer()

            session.use { sessionResource ->
                val sink = sessionResource.sink
                sink.write(writer)
            }

            return writer
        }

        fun navigateToFragment(
            fragment: FragmentBase, request: NavigationRequest?, options: NavigationExtras?
        ) {
            // A null request does nothing.
            if (request == null) {
                return
            }

            val navController = CommonUtils.findNavController(fragment)
            val currentDestination = navController.impl.currentDestination()

            val javaClassName: String? = if (currentDestination is FragmentDestination) {
                val className = currentDestination.className

                val isNullName = (null == className)

                if (isNullName) {
                    val errorMessage = "Fragment class was not set"
                    throw IllegalStateException(errorMessage)
                } else {
                    className
                }
            } else {
                val destination = navController.impl.currentDestination()
                if (destination is ActivityDestination) {
                    destination.className()
                } else {
                    null
                }
            }

            // Navigation happens only when the current destination's class is this fragment's
            // class, so a call from a fragment that is no longer current does nothing. A fragment
            // destination without a class name throws IllegalStateException.
            val expectedClassName = fragment.javaClass.getName()
            val isSameType = (expectedClassName == javaClassName)

            if (isSameType) {
                if (null != options) {
                    navController.navigate(request.route(), request.args(), options)
                } else {
                    navController.navigate(request.route(), request.args(), null)
                }
            }
        }

        /**
         * The mask stops a negative float's sign bit from spreading into the high 32 bits.
         * Example: -1.0f is 0xBF800000 and would otherwise become 0xFFFFFFFFBF800000. Bits already
         * set in the low half of initialBits stay set.
         */
        fun combineBits(initialBits: Long, newFloat: Float): Long {
            val floatBits = java.lang.Float.floatToIntBits(newFloat)
            val floatAsLong = floatBits.toLong()
            val unsignedInt = floatAsLong and 0xffffffffL
            return initialBits or unsignedInt
        }

        /**
         * Writes at top minus the base of the last frame, so the stack must hold at least one
         * frame.
         */
        fun setStackTop(stack: ArgStack, data: Any?) {
            val frameCount = stack.frameCount
            val frames = stack.frames
            val frameIndex = frameCount - 1
            val frame = frames[frameIndex].base

            val currentTop = stack.top
            val offset = currentTop - frame

            val valuesArray = stack.values
            valuesArray[offset] = data
        }

        /**
         * Same offset as setStackTop, with first and second added to it.
         */
        fun setStackPair(stack: ArgStack, first: Int, firstData: Any?, second: Int, secondData: Any?) {
            val frameCount = stack.frameCount
            val frames = stack.frames
            val frameIndex = frameCount - 1
            val frame = frames[frameIndex].base

            val currentTop = stack.top
            val offset = currentTop - frame

            val valuesArray = stack.values
            valuesArray[offset + first] = firstData
            valuesArray[offset + second] = secondData
        }

        fun bindLifecycle(dispatcher: BackDispatcher, owner: y?, action: (Any?) -> Unit) {
            val backCallback = BackCallback(action)
            dispatcher.addCallback(owner, backCallback)
        }

        suspend fun awaitStarted(lifecycle: a0_2) {
            val currentState = lifecycle.d
            // A lifecycle already at STARTED or later returns without suspending.
            val isStarted = currentState.compareTo(s_2.STARTED) >= 0

            if (isStarted) {
                return
            }

            var observer: x_2? = null

            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val newObserver = CancellableObserver(continuation)
                    // Stored before registration so the finally block can unregister the observer
                    // whether the coroutine resumes or is cancelled.
                    observer = newObserver
                    lifecycle.a(newObserver)
                }
            } finally {
                val activeObserver = observer
                if (activeObserver != null) {
                    lifecycle.f(activeObserver)
                }
            }
        }

        fun parseVersion(input: String?): VersionInfo? {
            if (null == input) {
                return null
            } else {
                val isBlankInput = StringUtils.isBlank(input)

                if (isBlankInput) {
                    return null
                } else {
                    // Minor and patch are both required: "1.2.3" and "1.2.3-rc" match, "1.2"
                    // returns null. A digit run beyond Int range throws NumberFormatException from
                    // toInt.
                    val regex = "(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?"
                    val pattern = Pattern.compile(regex)
                    val matcher = pattern.matcher(input)

                    val isNotMatch = matcher.matches().not()

                    if (isNotMatch) {
                        return null
                    } else {
                        val majorString = matcher.group(1)
                        val major = if (null == majorString) {
                            null
                        } else {
                            majorString.toInt()
                        }

                        if (null == major) {
                            return null
                        }

                        val minorString = matcher.group(2)
                        val minor = if (null == minorString) {
                            null
                        } else {
                            minorString.toInt()
                        }

                        if (null == minor) {
                            return null
                        }

                        val patchString = matcher.group(3)
                        val patch = if (null == patchString) {
                            null
                        } else {
                            patchString.toInt()
                        }

                        if (null == patch) {
                            return null
                        }

                        val labelGroup = matcher.group(4)
                        val label = if (null != labelGroup) {
                            matcher.group(4)
                        } else {
                            ""
                        }

                        // The label is passed before patch. It is empty when no suffix is given.
                        return VersionInfo(major, minor, label, patch)
                    }
                }
            }
        }

        fun applyShadowToPaint(paint: Paint, config: ConfigurationSnapshot, fallbackShadowColor: Int) {
            val enableShadow = config.timeEnableShadow

            // The shadow colour is always fallbackShadowColor.
            if (enableShadow) {
                val shadowRadius = config.timeShadowRadius
                val shadowDx = config.timeShadowOffsetX
                val shadowDy = config.timeShadowOffsetY
                paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, fallbackShadowColor)
            } else {
                // A zero radius clears any shadow layer already set on this paint.
                paint.setShadowLayer(0.0f, 0.0f, 0.0f, fallbackShadowColor)
            }
        }

        /**
         * Clears indices startIndex until endIndex, exclusive; nothing happens when startIndex >=
         * endIndex.
         */
        fun nullifyRange(array: Array<Any?>, startIndex: Int, endIndex: Int) {
            var currentIndex = startIndex
            while (currentIndex < endIndex) {
                val index = currentIndex
                array[index] = null
                currentIndex++
            }
        }

        /**
         * Truncates or zero-pads to newSize; a negative size throws IllegalArgumentException.
         */
        fun copyFloats(source: FloatArray, newSize: Int): FloatArray {
            if (newSize < 0) {
                throw IllegalArgumentException()
            } else {
                val originalSize = source.size

                if (originalSize < 0) {
                    throw ArrayIndexOutOfBoundsException()
                } else {
                    val copySize = min(newSize, originalSize)
                    val result = FloatArray(newSize)
                    System.arraycopy(source, 0, result, 0, copySize)
                    return result
                }
            }
        }
    }
}

/*
 * Prepares Android Paint objects for the time digits, their outlines and the AM/PM marker from a
 * ConfigurationSnapshot. It also guards Navigation-component moves so that only the fragment that
 * is the current destination can fire an action. applyTextStyle fills the text paint, and on its
 * time branch it hands the shadow to applyShadowToPaint; applyStrokeStyle sets up a separate paint
 * for outlines. The other companion members are one-line delegates to kotlin.lazy, Result handling
 * and WidgetHelpers. Callers own the Paint, and each styling call overwrites typeface, size,
 * color, alpha, style and shadow on it.
 */
package app.util

import android.graphics.Paint
import android.graphics.Typeface
import androidx.fragment.app.Fragment
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.widget3.SizeUtils
import config.ConfigurationSnapshot
import kotlin.math.max

abstract class AppUtils() {

    companion object {
        @JvmStatic
        fun applyTextStyle(paint: Paint, config: ConfigurationSnapshot, typeface: Typeface?, baseTextSize: Int, color: Int, fallbackShadowColor: Int) {
            paint.setSubpixelText(true)
            paint.setTypeface(typeface)

            // The AM/PM size offset is clamped to -10..20 and the result floored at 5 px: base 12
            // with offset 30 gives 12+20=32, and base 3 with offset -10 gives max(-7, 5)=5.
            val scaleValue = config.scaleResizeAmPm.coerceIn(-10, 20)
            val finalSize = max((baseTextSize + scaleValue), 5)
            paint.textSize = finalSize.toFloat()

            paint.setStyle(Paint.Style.FILL)
            paint.setTextAlign(Paint.Align.LEFT)

            // With ampmEnableCustom set, the paint takes the AM/PM color, alpha and shadow;
            // otherwise it uses the time settings.
            val isAmPm = config.ampmEnableCustom
            if (isAmPm) {
                val colorArgb = config.ampmColor
                // setColor also replaces the paint's alpha, so setAlpha must come after it or the
                // transparency setting would be lost.
                paint.setColor(colorArgb)

                val rawTransparency = config.ampmColorTransparency
                val alphaComponent = SizeUtils.toAlpha(rawTransparency)
                // The alpha never drops below 25, so the AM/PM text stays faintly visible however
                // high the transparency is set.
                val maxAlpha = max(alphaComponent, 25)
                paint.setAlpha(maxAlpha)

                val amPmEnabled = config.ampmEnableShadow
                if (amPmEnabled) {
                    // Unlike the time branch, this shadow takes its color from the color argument
                    // rather than fallbackShadowColor.
                    paint.setShadowLayer(
                        config.ampmShadowRadius.toFloat(),
                        config.ampmShadowOffsetX.toFloat(),
                        config.ampmShadowOffsetY.toFloat(),
                        color
                    )
                } else {
                    // A zero radius removes the shadow layer, clearing any shadow an earlier call
                    // left on a reused paint.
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
                // Unless the time is drawn with outlines, the alpha never drops below 25
                val finalAlpha = if (!config.timeEnableOutlines) max(timeAlphaComponent, 25) else timeAlphaComponent
                paint.setAlpha(finalAlpha)

                // The time shadow depends only on timeEnableShadow, not on the AM/PM shadow flag.
                applyShadowToPaint(paint, config, fallbackShadowColor)
            }
        }

        @JvmStatic
        fun applyStrokeStyle(paint: Paint, config: ConfigurationSnapshot, typeface: Typeface?, baseTextSize: Int, fallbackShadowColor: Int) {
            paint.setSubpixelText(true)
            paint.setTypeface(typeface)

            val outlineColor = config.timeOutlinesColor
            paint.setColor(outlineColor)
            // STROKE draws only the glyph edges, at the width set next, instead of filling them.
            paint.setStyle(Paint.Style.STROKE)

            val strokeWidth = config.timeOutlinesWidth
            paint.setStrokeWidth(strokeWidth.toFloat())

            val alphaValue = 255
            // Outlines are always fully opaque, whatever transparency the time color uses.
            paint.setAlpha(alphaValue)

            val outlinesEnabled = config.timeEnableOutlinesShadow
            // The outline shadow has its own on/off flag but reuses the time shadow's radius and
            // offsets.
            if (outlinesEnabled) {
                val shadowRadius = config.timeShadowRadius
                val shadowOffsetX = config.timeShadowOffsetX
                val shadowOffsetY = config.timeShadowOffsetY

                paint.setShadowLayer(shadowRadius.toFloat(), shadowOffsetX.toFloat(), shadowOffsetY.toFloat(), fallbackShadowColor)
            } else {
                val zeroFloat = 0f
                paint.setShadowLayer(zeroFloat, zeroFloat, zeroFloat, fallbackShadowColor)
            }

            val scaleValue = config.scaleResizeTime
            // The time offset gets the wider range -50..50: base 40 with offset -60 clamps to -50,
            // giving max(-10, 5)=5.
            val clampedScale = scaleValue.coerceIn(-50, 50)
            val finalTextSize = max((baseTextSize + clampedScale), 5)
            paint.textSize = finalTextSize.toFloat()
        }

        @JvmStatic
        fun navigateToFragment(
            fragment: Fragment, request: NavDirections?, options: NavOptions?
        ) {
            // A null direction makes the call a no-op rather than an error.
            if (request == null) {
                return
            }

            val navController = NavHostFragment.findNavController(fragment)
            // The current destination's class name is compared below with the calling fragment's
            // class.
            val currentDestination = navController.currentDestination

            val javaClassName: String? = if (currentDestination is FragmentNavigator.Destination) {
                // className throws IllegalStateException("Fragment class was not set") when unset.
                val className = currentDestination.className

                val isNullName = (null == className)

                if (isNullName) {
                    val errorMessage = "Fragment class was not set"
                    throw IllegalStateException(errorMessage)
                } else {
                    className
                }
            } else {
                val destination = navController.currentDestination
                if (destination is ActivityNavigator.Destination) {
                    // An activity destination yields its component's class name, or null when it
                    // has no component; any other destination type yields null, which makes the
                    // comparison below fail.
                    destination.component?.className
                } else {
                    null
                }
            }

            val expectedClassName = fragment.javaClass.getName()
            // Navigation happens only when the calling fragment's class is the current
            // destination; otherwise the call does nothing and raises no exception.
            val isSameType = (expectedClassName == javaClassName)

            if (isSameType) {
                if (null != options) {
                    // navigate resolves actionId from the current destination and passes along the
                    // direction's arguments bundle.
                    navController.navigate(request.actionId, request.arguments, options)
                } else {
                    navController.navigate(request.actionId, request.arguments, null)
                }
            }
        }

        @JvmStatic
        fun throwIfError(value: Any?) {
            // value is a suspend lambda's resume value: a failed kotlin.Result stands there as its
            // boxed failure, which getOrThrow rethrows (= kotlin.ResultKt.throwOnFailure(value)).
            Result.success(value).getOrThrow()
        }

        /** Same as applyShadowToPaint: the name the widget renderer calls. */
        @JvmStatic
        fun applyShadow(paint: Paint, config: ConfigurationSnapshot, fallbackShadowColor: Int) =
            applyShadowToPaint(paint, config, fallbackShadowColor)

        /** The path of a font's local copy (= WidgetHelpers.localCopyPath). */
        @JvmStatic
        fun localCopyPath(context: android.content.Context, fileName: String): String =
            app.helpers.WidgetHelpers.localCopyPath(context, fileName)

        /** A lazy value (= kotlin.lazy), under the name some classes call. */
        @JvmStatic
        fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

        /** A lazy value with the given thread-safety mode (= kotlin.lazy(mode, initializer)). */
        @JvmStatic
        fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

        /** Whether the widgets are refreshed now: only while the screen is interactive. */
        @JvmStatic
        fun isRefreshEnabled(context: android.content.Context): Boolean =
            app.helpers.WidgetHelpers.isScreenInteractive(context)

        /** Same as throwIfError: the name other call sites use (= kotlin.ResultKt.throwOnFailure). */
        @JvmStatic
        fun throwOnFailure(value: Any?) = throwIfError(value)

        /** The boxed failure a suspend lambda's result holds for t (= kotlin.ResultKt.createFailure). */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        fun toFailure(t: Throwable): Any = kotlin.createFailure(t)

        @JvmStatic
        fun applyShadowToPaint(paint: Paint, config: ConfigurationSnapshot, fallbackShadowColor: Int) {
            // Called from applyTextStyle's time branch and through applyShadow.
            // fallbackShadowColor is passed in both states, and the disabled state uses a zero
            // radius to remove the shadow.
            val enableShadow = config.timeEnableShadow

            if (enableShadow) {
                val shadowRadius = config.timeShadowRadius
                val shadowDx = config.timeShadowOffsetX
                val shadowDy = config.timeShadowOffsetY
                paint.setShadowLayer(shadowRadius.toFloat(), shadowDx.toFloat(), shadowDy.toFloat(), fallbackShadowColor)
            } else {
                paint.setShadowLayer(0.0f, 0.0f, 0.0f, fallbackShadowColor)
            }
        }
    }
}

package sk.quarofen.library.colorpicker.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import sk.quarofen.SimpleLorneViaWidget.R
import kotlin.math.roundToInt

/**
 * Horizontal slider for one RGB channel (0..255). The pointer sits on a bar that shades from black
 * to the channel's full color, and the parent is notified through [ColorBarChangedListener].
 */
public class ColorPickerRgbBarView @JvmOverloads public constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private var gradient: LinearGradient? = null

  /** Whether this slider is currently being dragged by the user.  */
  private var dragging = false

  /** Current color component value of this slider  */
  private var currentValue = 0

  public val value: Int
    get() = currentValue

  /** Identifier of this component, passed to the listener on value changes  */
  private var barId = 0

  /**
   * Color space represented by this slider. One of [ID_RED_BAR],
   * [ID_GREEN_BAR], [ID_BLUE_BAR], or 0 while not set.
   */
  private var barColorId: Int = 0

  /** Bar's color channel (red, green, blue) represented as a color int  */
  private var barColor: Int = 0

  /** Listener notified of changes to the slider control's value  */
  private var listener: ColorBarChangedListener? = null

  /** Color of the halo drawn around the pointer  */
  private var haloColor: Int = Color.BLACK

  /** Color of the slider's pointer  */
  private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

  /** Color of the slider's bar  */
  private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)

  /** Paint of the halo drawn around the pointer  */
  private val haloPaint = Paint(Paint.ANTI_ALIAS_FLAG)

  private val barRect = RectF()
  private var barThickness = 0
  private var barLength = 0
  private var pointerRadius = 0
  private var haloRadius = 0
  private var barWidth = 0

  /** Horizontal pixel position of the pointer's center  */
  private var pointerX = 0

  /** Conversion value to adjust from screen pixels to color component values  */
  private var valuePerPixel = 0f

  /** Conversion value to adjust from color component values to screen pixels  */
  private var pixelsPerValue = 0f

  public interface ColorBarChangedListener {
    public fun onColorChanged(id: Int, value: Int)
  }

  init {
    // init typed array
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorPickerRgbBarView, defStyleAttr, 0)
    barThickness = typedArray.getDimensionPixelSize(
      /* index = */ R.styleable.ColorPickerRgbBarView_rgb_bar_thickness,
      /* defValue = */ resources.getDimensionPixelSize(R.dimen.rgb_bar_thickness)
    )
    barLength = typedArray.getDimensionPixelSize(
      /* index = */ R.styleable.ColorPickerRgbBarView_rgb_bar_length,
      /* defValue = */ resources.getDimensionPixelSize(R.dimen.rgb_bar_length)
    )
    pointerRadius = typedArray.getDimensionPixelSize(
      /* index = */ R.styleable.ColorPickerRgbBarView_rgb_bar_pointer_radius,
      /* defValue = */ resources.getDimensionPixelSize(R.dimen.rgb_bar_pointer_radius)
    )
    haloRadius = typedArray.getDimensionPixelSize(
      /* index = */ R.styleable.ColorPickerRgbBarView_rgb_bar_pointer_halo_radius,
      /* defValue = */ resources.getDimensionPixelSize(R.dimen.rgb_bar_pointer_halo_radius)
    )
    haloColor = typedArray.getColor(
      /* index = */ R.styleable.ColorPickerRgbBarView_rgb_bar_pointer_halo_color,
      /* defValue = */ Color.BLACK
    )
    typedArray.recycle()

    barWidth = barLength
    barPaint.shader = gradient
    pointerX = haloRadius
    haloPaint.color = haloColor
    haloPaint.alpha = 0x50
    pointerPaint.color = -0x7E0100
    // Placeholder ratios from barLength before layout; onSizeChanged replaces them with the real
    // bar width.
    valuePerPixel = 255f / barWidth.toFloat()
    pixelsPerValue = barWidth.toFloat() / 255f
  }

  public fun setOnColorBarChangedListener(listener: ColorBarChangedListener) {
    this.listener = listener
  }

  /**
   * Sets the color space represented by this slider. Must be one of
   * [ID_RED_BAR], [ID_GREEN_BAR], [ID_BLUE_BAR].
   */
  public fun setBarColor(barId: Int, barColorId: Int) {
    this.barId = barId
    this.barColorId = barColorId

    // The bar's color is the same as the pointer's color value in its max position
    when (barColorId) {
      // barColor is only read when onSizeChanged builds the gradient, so call this before layout.
      // The pointer color changes only on the next setValue or touch.
      ID_RED_BAR -> barColor = -0x10000
      ID_GREEN_BAR -> barColor = -0xFF0100
      ID_BLUE_BAR -> barColor = -0xFFFF01
    }
  }

  /**
   * Sets the value of the bar's slider position.
   *
   * @param newValue New value, a color component clamped to the range between 0 and 255
   */
  public fun setValue(newValue: Int) {
    // Ensure input is in valid range
    val newValueInRange = newValue.coerceIn(0, COLOR_COMPONENT_MAX)

    currentValue = newValueInRange

    // Adjust pointer position according to new value
    pointerX = (newValueInRange * pixelsPerValue).roundToInt() + haloRadius

    // Update pointer color according to new value
    pointerPaint.color = colorForValue(value)

    // Notify listener about this value change
    listener?.onColorChanged(barId, value)
    invalidate()
  }

  override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
    super.onSizeChanged(w, h, oldW, oldH)

    val oldBarWidth = barWidth
    val haloCenterY = haloRadius

    // The halo may overhang both ends of the bar, so the bar is inset by haloRadius on each side.
    barWidth = w - haloRadius * 2
    val halfThickness = barThickness / 2
    barRect.set(
      /* left = */ haloRadius.toFloat(),
      /* top = */ (haloCenterY - halfThickness).toFloat(),
      /* right = */ (barWidth + haloRadius).toFloat(),
      /* bottom = */ (haloCenterY + halfThickness).toFloat()
    )

    gradient = LinearGradient(
      /* x0 = */ haloRadius.toFloat(),
      /* y0 = */ 0f,
      /* x1 = */ (barWidth + haloRadius).toFloat(),
      /* y1 = */ barThickness.toFloat(),
      /* color0 = */ intArrayOf(Color.BLACK, barColor),
      /* positions = */ null,
      /* tile = */ Shader.TileMode.CLAMP
    )
    barPaint.shader = gradient
    valuePerPixel = 255f / barWidth.toFloat()
    pixelsPerValue = barWidth.toFloat() / 255f
    // In the layout preview the pointer stays at the start of the bar.
    pointerX = if (!isInEditMode) {
      (pixelsPerValue * value).roundToInt() + haloRadius
    } else {
      haloRadius
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // EXACTLY takes the given width, AT_MOST caps the preferred width, and UNSPECIFIED keeps it.
    // Height ignores its spec: it is always one halo diameter, with everything centered at y =
    // haloRadius.
    val preferredWidth = barLength + 2 * haloRadius
    var desiredWidth = preferredWidth
    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    when (widthMode) {
      MeasureSpec.AT_MOST -> desiredWidth = minOf(desiredWidth, widthSize)
      MeasureSpec.UNSPECIFIED -> {
      }
      MeasureSpec.EXACTLY -> desiredWidth = widthSize
    }
    barWidth = desiredWidth - 2 * haloRadius
    setMeasuredDimension(barWidth + 2 * haloRadius, 2 * haloRadius)
  }

  override fun onDraw(canvas: Canvas) {
    // Together with the mirrored x in onTouchEvent, this makes values grow from right to left in
    // RTL layouts.
    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
      canvas.rotate(180f, this.width / 2f, this.height / 2f)
    }
    // Draw order matters: bar, then halo, then pointer, so the pointer stays on top.
    canvas.drawRect(barRect, barPaint)
    canvas.drawCircle(
      /* cx = */ pointerX.toFloat(),
      /* cy = */ haloRadius.toFloat(),
      /* radius = */ haloRadius.toFloat(),
      /* paint = */ haloPaint
    )
    canvas.drawCircle(
      /* cx = */ pointerX.toFloat(),
      /* cy = */ haloRadius.toFloat(),
      /* radius = */ pointerRadius.toFloat(),
      /* paint = */ pointerPaint
    )
  }

  public override fun onTouchEvent(ev: MotionEvent): Boolean {
    // Keeps a scrolling parent from taking over the gesture mid-drag.
    parent.requestDisallowInterceptTouchEvent(true)
    var newValueX: Float = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
      (width.toFloat()) - ev.x
    } else {
      ev.x
    }
    when (ev.action) {
      MotionEvent.ACTION_DOWN -> {
        // Set even when the touch lands outside the bar, so a drag started there still clamps to
        // the ends on MOVE.
        dragging = true
        if (newValueX >= haloRadius && newValueX <= haloRadius + barWidth) {
          pointerX = (newValueX).roundToInt()

          // Adjust X coordinate to fall within the slider's range
          var tempValue: Int = (newValueX).roundToInt() - haloRadius

          // Based on the new pointer position, calculate the corresponding color component
          tempValue = tempValue.coerceIn(0, barWidth)
          // Truncates toward zero. With barWidth 510, valuePerPixel is 0.5, so offset 255 gives
          // value 127.
          currentValue = (valuePerPixel * tempValue).toInt()

          // Use the new color component to update the color of the pointer
          pointerPaint.color = colorForValue(value)
          listener?.onColorChanged(barId, value)
          invalidate()
        }
      }

      MotionEvent.ACTION_MOVE -> {
        if (dragging) {
          if (newValueX >= haloRadius.toFloat() && newValueX <= (haloRadius + barWidth).toFloat()) {
            pointerX = (newValueX).roundToInt()

            // Adjust X coordinate to fall within the slider's range
            var tempValue: Int = (newValueX).roundToInt() - haloRadius

            // Based on the new pointer position, calculate the corresponding color component
            tempValue = tempValue.coerceIn(0, barWidth)
            currentValue = (valuePerPixel * tempValue).toInt()

            // Use the new color component to update the color of the pointer
            pointerPaint.color = colorForValue(value)
            listener?.onColorChanged(barId, value)
            invalidate()
          } else if (newValueX < haloRadius.toFloat()) {
            pointerX = haloRadius
            currentValue = 0
            pointerPaint.color = colorForValue(value)
            listener?.onColorChanged(barId, value)
            invalidate()
          } else if (newValueX > (haloRadius + barWidth).toFloat()) {
            pointerX = haloRadius + barWidth
            currentValue = 255
            pointerPaint.color = colorForValue(value)
            listener?.onColorChanged(barId, value)
            invalidate()
          }
        }
      }

      MotionEvent.ACTION_UP -> dragging = false
    }
    // Claims every event so the rest of the gesture keeps coming to this view.
    return true
  }

  /**
   * Return a color value to display on a linear slider for red, green or blue, with alpha set to
   * 'opaque' (0xFF). How the color is displayed on the slider depends on the bar's color id.
   */
  private fun colorForValue(channelValue: Int): Int {
    // Before setBarColor is called (barColorId 0), this always returns opaque black.
    return when (barColorId) {
      ID_RED_BAR -> Color.rgb(channelValue, 0, 0)
      ID_GREEN_BAR -> Color.rgb(0, channelValue, 0)
      ID_BLUE_BAR -> Color.rgb(0, 0, channelValue)
      else -> Color.argb(255, 0, 0, 0)
    }
  }

  override fun onSaveInstanceState(): Parcelable? {
    val bundle = Bundle()
    // The parent state is stored beside the value so onRestoreInstanceState can hand it back to
    // View.
    bundle.putParcelable("parent", super.onSaveInstanceState())
    bundle.putInt("value", value)
    return bundle
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    // onSaveInstanceState always produces a Bundle. Any other Parcelable fails this cast.
    val bundle = state as Bundle
    val rawParcelValue: Parcelable? = bundle.getParcelable("parent")
    val parcelState: Parcelable? = rawParcelValue
    super.onRestoreInstanceState(parcelState)
    // Recomputes the pointer position and color, and notifies the listener.
    setValue(bundle.getInt("value"))
  }

  private companion object {
    const val ID_RED_BAR = 1
    const val ID_GREEN_BAR = 2
    const val ID_BLUE_BAR = 3

    /** Largest value of a color component */
    const val COLOR_COMPONENT_MAX = 255
  }
}

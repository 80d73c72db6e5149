/*
 * Draws a horizontal slider for one red, green or blue channel and turns horizontal touches along
 * it into a channel value from 0 to 255. The host calls initParams to choose the channel and id,
 * and may register a listener that receives the id and the new value. Pixel positions and values
 * are converted through two scale factors. These are first set from the preferred length and
 * recomputed in onSizeChanged once the real width is known. The pointer sits on the bar's centre
 * line, inset by the halo radius at both ends, and right-to-left layouts mirror both drawing and
 * touch input.
 */
package sk.quarofen.library.colorpicker.view

import android.annotation.SuppressLint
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
import kotlin.math.min
import kotlin.math.roundToInt

class ColorPickerColorBar : View {

    constructor(context: Context) : super(context, null) {
        initFromAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        initFromAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initFromAttributes(attrs, defStyle)
    }

    /**
     * Picks which RGB component the bar edits; generateColor and initParams map each constant to a
     * single-channel color.
     */
    enum class BarColorId {
        COLOR_BAR_RED,
        COLOR_BAR_GREEN,
        COLOR_BAR_BLUE
    }

    /**
     * The first argument is the id given to initParams, so one listener can tell several bars
     * apart.
     */
    interface OnColorBarChangedListener {
        fun onChanged(id: Int, value: Int)
    }

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barPointerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barPointerHaloPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val barRect = RectF()

    private var barLength = 0
    private var barThickness = 0
    private var preferredBarLength = 0

    private var pointerRadius = 0
    private var pointerHaloRadius = 0

    /**
     * True from ACTION_DOWN until ACTION_UP; ACTION_MOVE is ignored while it is false.
     */
    private var isMovingPointer = false
    /**
     * X coordinate of the pointer centre in view pixels, kept between pointerHaloRadius and
     * pointerHaloRadius + barLength.
     */
    private var pointerPosition = 0

    private var barColor = 0
    private var shader: Shader? = null

    private var id = 0
    private var barColorId: BarColorId? = null

    private var listener: OnColorBarChangedListener? = null

    /**
     * posToValFactor maps bar-relative pixels to a 0..255 value and valToPosFactor maps back; both
     * depend on barLength and are refreshed whenever it changes.
     */
    private var posToValFactor = 0f
    private var valToPosFactor = 0f

    private var currentValue = 0

    var value: Int
        get() = currentValue
        set(intValue) {
            // Out-of-range input is clamped, so 300 becomes 255 and -4 becomes 0; the listener
            // then receives the clamped value.
            currentValue = intValue.coerceIn(0, 255)
            // With a halo radius of 20 and a barLength of 275, a value of 128 gives round(275 /
            // 255 * 128) = 138, and adding 20 gives 158.
            pointerPosition = (valToPosFactor * currentValue).roundToInt() + pointerHaloRadius
            barPointerPaint.color = generateColor(currentValue)
            listener?.onChanged(id, value)
            invalidate()
        }

    /**
     * Each size falls back to the library's dimension resource when the XML attribute is absent.
     */
    private fun initFromAttributes(attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ColorPickerColorBar, defStyle, 0
        )

        barThickness = typedArray.getDimensionPixelSize(
            R.styleable.ColorPickerColorBar_rgb_bar_thickness,
            context.resources.getDimensionPixelSize(R.dimen.rgb_bar_thickness)
        )
        preferredBarLength = typedArray.getDimensionPixelSize(
            R.styleable.ColorPickerColorBar_rgb_bar_length,
            context.resources.getDimensionPixelSize(R.dimen.rgb_bar_length)
        )
        pointerRadius = typedArray.getDimensionPixelSize(
            R.styleable.ColorPickerColorBar_rgb_bar_pointer_radius,
            context.resources.getDimensionPixelSize(R.dimen.rgb_bar_pointer_radius)
        )
        pointerHaloRadius = typedArray.getDimensionPixelSize(
            R.styleable.ColorPickerColorBar_rgb_bar_pointer_halo_radius,
            context.resources.getDimensionPixelSize(R.dimen.rgb_bar_pointer_halo_radius)
        )

        typedArray.recycle()

        // Until the view is measured, the preferred length stands in for the real bar length, so
        // the value setter can place the pointer even before layout.
        barLength = preferredBarLength
        //Draw shader later when view is measured
        barPaint.shader = shader

        // Initialize the position of pointer
        pointerPosition = pointerHaloRadius

        barPointerHaloPaint.color = Color.BLACK
        barPointerHaloPaint.alpha = 0x50
        barPointerPaint.color = -0x7e0100

        // Both factors are recomputed from the measured width in onSizeChanged.
        posToValFactor = 255f / barLength
        valToPosFactor = barLength / 255f
    }

    /**
     * Tints the pointer with the current intensity of the chosen channel; before initParams has
     * run, barColorId is null and the pointer is black.
     */
    private fun generateColor(currentValue: Int): Int {
        return when (barColorId) {
            BarColorId.COLOR_BAR_RED -> {
                Color.rgb(currentValue, 0, 0)
            }
            BarColorId.COLOR_BAR_GREEN -> {
                Color.rgb(0, currentValue, 0)
            }
            BarColorId.COLOR_BAR_BLUE -> {
                Color.rgb(0, 0, currentValue)
            }
            else -> Color.argb(0xFF, 0, 0, 0)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Rotating the whole canvas about its centre mirrors the bar and the pointer, so the value
        // grows from right to left without changing any coordinates.
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            canvas.rotate(180f, width / 2f, height / 2f)
        }
        canvas.drawRect(barRect, barPaint)
        // The translucent halo circle is drawn first, and the smaller pointer circle is drawn over
        // it at the same centre.
        canvas.drawCircle(
            pointerPosition.toFloat(),
            pointerHaloRadius.toFloat(),
            pointerHaloRadius.toFloat(),
            barPointerHaloPaint
        )
        canvas.drawCircle(
            pointerPosition.toFloat(),
            pointerHaloRadius.toFloat(),
            pointerRadius.toFloat(),
            barPointerPaint
        )
    }

    /**
     * The height is always twice the halo radius, whatever the height spec says, because the
     * pointer and bar are centred on that line.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = preferredBarLength + pointerHaloRadius * 2
        val desiredHeight = pointerHaloRadius * 2
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthAllowed = MeasureSpec.getSize(widthMeasureSpec)
        // EXACTLY takes the parent's size, AT_MOST takes the smaller of the parent's size and the
        // desired size, and UNSPECIFIED takes the desired size.
        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> {
                widthAllowed
            }
            MeasureSpec.AT_MOST -> {
                min(desiredWidth, widthAllowed)
            }
            else -> desiredWidth
        }
        barLength = width - pointerHaloRadius * 2
        setMeasuredDimension(barLength + pointerHaloRadius * 2, desiredHeight)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val bundle = state as Bundle
        val superState = bundle.getParcelable<Parcelable>(CP_STATE_PARENT)
        super.onRestoreInstanceState(superState)
        value = bundle.getInt(CP_STATE_VALUE)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val state = Bundle()
        state.putParcelable(CP_STATE_PARENT, superState)
        state.putInt(CP_STATE_VALUE, value)
        return state
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val oldBarLength = barLength

        // The bar spans the view width minus one halo radius on each side, leaving room for the
        // pointer at either extreme.
        barLength = w - pointerHaloRadius * 2
        barRect
            .set(
                pointerHaloRadius.toFloat(),
                (pointerHaloRadius - barThickness / 2).toFloat(),
                (pointerHaloRadius + barLength).toFloat(),
                (pointerHaloRadius + barThickness / 2).toFloat()
            )
        // The gradient runs from black to the channel color chosen in initParams, so initParams
        // has to run before the first size change for the bar to show that color.
        shader = LinearGradient(
            pointerHaloRadius.toFloat(),
            0f,
            (barLength + pointerHaloRadius).toFloat(),
            barThickness.toFloat(),
            intArrayOf(Color.BLACK, barColor),
            null,
            Shader.TileMode.CLAMP
        )
        barPaint.shader = shader

        //Update local parameters
        posToValFactor = 255f / barLength
        valToPosFactor = barLength / 255f

        // In the layout editor, the pointer is parked at the start instead of being derived from
        // the value.
        pointerPosition = if (!isInEditMode) {
            (valToPosFactor * value).roundToInt() + pointerHaloRadius
        } else {
            pointerHaloRadius
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // This keeps scrolling parents from stealing a horizontal drag.
        parent.requestDisallowInterceptTouchEvent(true)
        // The touch x is mirrored for right-to-left layouts so it matches the rotated drawing.
        val x = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            (width - event.x)
        } else {
            event.x
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isMovingPointer = true
                // A press inside the bar moves the pointer and value but does not call the
                // listener; only later moves report changes.
                if (x >= pointerHaloRadius && x <= pointerHaloRadius + barLength) {
                    pointerPosition = x.roundToInt()
                    calculateValue(x.roundToInt())
                    barPointerPaint.color = generateColor(currentValue)
                    invalidate()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (isMovingPointer) {
                    if (x >= pointerHaloRadius && x <= pointerHaloRadius + barLength) {
                        pointerPosition = x.roundToInt()
                        calculateValue(x.roundToInt())
                        barPointerPaint.color = generateColor(currentValue)
                        listener?.onChanged(id, currentValue)
                        invalidate()
                    } else if (x < pointerHaloRadius) {
                        // Dragging past either end goes through the value setter, which clamps,
                        // recolours and notifies; the pointer is then snapped to the exact bar
                        // end.
                        value = 0
                        pointerPosition = pointerHaloRadius
                    } else if (x > pointerHaloRadius + barLength) {
                        value = 0xff
                        pointerPosition = pointerHaloRadius + barLength
                    }
                }
            }
            MotionEvent.ACTION_UP -> isMovingPointer = false
        }
        // Every event is consumed, so this view keeps receiving the rest of the gesture.
        return true
    }

    fun setOnColorBarChangedListener(listener: OnColorBarChangedListener) {
        this.listener = listener
    }

    /**
     * This sets the channel used for pointer tinting and for the next gradient built in
     * onSizeChanged.
     */
    fun initParams(id: Int, barColorId: BarColorId) {
        this.id = id
        this.barColorId = barColorId

        when (barColorId) {
            BarColorId.COLOR_BAR_RED -> {
                barColor = Color.RED
            }
            BarColorId.COLOR_BAR_GREEN -> {
                barColor = Color.GREEN
            }
            BarColorId.COLOR_BAR_BLUE -> {
                barColor = Color.BLUE
            }
        }
    }

    // Stores the value for a pointer coordinate without moving the pointer or notifying the listener
    private fun calculateValue(coordinate: Int) {
        // The offset is clamped to the bar and truncated toward zero, so with the factors from the
        // setter example, position 158 gives 138 * 255 / 275 = 127.96, which becomes 127.
        currentValue = (posToValFactor * (((coordinate - pointerHaloRadius).coerceIn(0, barLength)))).toInt()
    }
}

/**
 * These are the bundle keys used by onSaveInstanceState and onRestoreInstanceState, which must
 * match each other.
 */
private const val CP_STATE_PARENT = "parent"
private const val CP_STATE_VALUE = "value"

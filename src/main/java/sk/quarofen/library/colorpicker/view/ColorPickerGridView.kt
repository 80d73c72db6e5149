/*
 * Draws a grid of color swatches from COLORS and reports the one the user lifts a finger on.
 * onMeasure asks for maxSize plus padding. onSizeChanged then splits the content area into square
 * cells stored in cells, and onDraw and the hit test both read those rectangles, so nothing is
 * drawn or hit before the first size change. Touches set pressedIndex to shade a cell while it is
 * held. setSelectedColor sets selectedIndex, which draws selectedDrawable over the matching
 * swatch. The listener is called only on ACTION_UP inside a cell.
 */
package sk.quarofen.library.colorpicker.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE
import android.graphics.Color.parseColor
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.material.R.attr as AttrIds
import colorpicker.Dimen as ColorPickerDimenIds
import colorpicker.Drawable2 as DrawableIds
import colorpicker.Integer as IntegerIds
import colorpicker.Styleable as StyleableIds
import kotlin.math.min

class ColorPickerGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    interface OnColorChangedListener {
        fun onColorChanged(color: Int)
    }

    /**
     * rows * columns cells are laid out, and onDraw reads COLORS at each cell's index, so these
     * resource values must not give more cells than COLORS has entries.
     */
    private val rows = context.resources.getInteger(IntegerIds.grid_rows)
    private val columns = context.resources.getInteger(IntegerIds.grid_columns)

    /**
     * Preferred content size in pixels, taken from the grid_max_size attribute or else from the
     * library's default dimension.
     */
    private var maxSize: Int = 0

    private var cellSize = 0
    /**
     * Filled in onSizeChanged; index i sits at column i % columns and row i / columns, filling row
     * by row.
     */
    private val cells = arrayOfNulls<RectF>(rows * columns)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * -1 means no cell; pressedIndex is the cell under the finger and selectedIndex the one
     * matching setSelectedColor.
     */
    private var pressedIndex = -1
    private var selectedIndex = -1

    // color of the cell found by the last hit test
    private var touchedColor = 0

    private val selectedDrawable = requireNotNull(
        AppCompatResources.getDrawable(context, DrawableIds.ic_color_picker_color_selected_100dp)
    )
    private val tmpRect = Rect()
    private var listener: OnColorChangedListener? = null

    init {
        val a = context.obtainStyledAttributes(
            attrs, StyleableIds.ColorPickerGridView, defStyleAttr, 0
        )

        maxSize = a.getDimensionPixelSize(
            StyleableIds.ColorPickerGridView_grid_max_size,
            context.resources.getDimensionPixelSize(ColorPickerDimenIds.color_grid_view_max_size)
        )

        a.recycle()
    }

    fun setSelectedColor(color: Int) {
        // Stays -1 when the color is not in COLORS, and then no cell gets the selected overlay.
        selectedIndex = COLORS.indexOfFirst { it == color }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSize: Int
        // Both sizes start from maxSize plus padding. AT_MOST caps that at the parent's limit,
        // EXACTLY takes the parent's size, and UNSPECIFIED keeps it. For example, maxSize 300 with
        // 10 px padding per side asks for 320, and an AT_MOST limit of 250 gives 250.
        var width = paddingLeft + maxSize + paddingRight
        var heightSize: Int
        var height = paddingTop + maxSize + paddingBottom

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        widthSize = MeasureSpec.getSize(widthMeasureSpec)
        when (widthMode) {
            MeasureSpec.AT_MOST -> {
                width = min(width, widthSize)
            }
            MeasureSpec.EXACTLY -> {
                width = widthSize
            }
            else -> {

            }
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        heightSize = MeasureSpec.getSize(heightMeasureSpec)
        when (heightMode) {
            MeasureSpec.AT_MOST -> {
                height = min(height, heightSize)
            }
            MeasureSpec.EXACTLY -> {
                height = heightSize
            }
            else -> {

            }
        }

        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val horizontalPadding = paddingLeft + paddingRight
        val verticalPadding = paddingTop + paddingBottom

        val widthSize = w - horizontalPadding
        val heightSize = h - verticalPadding

        // Taking the smaller fit keeps cells square while the grid fits both ways, and integer
        // division leaves any remainder unused at the right or bottom. For example, 300 px across
        // 6 columns and 280 px down 5 rows give min(56, 50) = 50.
        cellSize = min(heightSize / rows, widthSize / columns)

        for (i in cells.indices) {
            val rect = RectF()
            rect.left = paddingLeft + cellSize * (i % columns).toFloat()
            rect.right = rect.left + cellSize
            rect.top = paddingTop + cellSize * (i / columns).toFloat()
            rect.bottom = rect.top + cellSize
            cells[i] = rect
        }
    }

    override fun onDraw(canvas: Canvas) {
        val count = rows * columns
        for (i in 0 until count) {
            // Reset on each pass because the white outline step below leaves the paint in STROKE.
            paint.style = Paint.Style.FILL
            // The pressed cell gets a square backdrop in the theme's colorOnSurfaceVariant,
            // resolved on every draw.
            if (i == pressedIndex) {
                val typedValue = TypedValue()
                context.theme
                    .resolveAttribute(AttrIds.colorOnSurfaceVariant, typedValue, true)
                paint.color = ContextCompat.getColor(context, typedValue.resourceId)
                cells[i]?.let { canvas.drawRect(it, paint) }
            }
            paint.color = COLORS[i]
            // The radius is half the cell minus one pixel, so neighbouring circles keep a small
            // gap.
            cells[i]?.let { canvas.drawCircle(it.centerX(), it.centerY(), (cellSize / 2 - 1).toFloat(), paint) }
            if (i == selectedIndex) {
                cells[i]?.let {
                    it.round(tmpRect)
                    selectedDrawable.bounds = tmpRect
                    selectedDrawable.draw(canvas)
                }
            }
            // White gets a black ring of the same radius so it stays visible against a light
            // background.
            if (COLORS[i] == WHITE) {
                paint.style = Paint.Style.STROKE
                paint.color = BLACK
                cells[i]?.let { canvas.drawCircle(it.centerX(), it.centerY(), (cellSize / 2 - 1).toFloat(), paint) }
            }
        }
    }

    private fun hitTestCell(event: MotionEvent): Boolean {
        val count = rows * columns
        for (i in 0 until count) {
            val cell = cells[i]
            if (cell != null) {
                // Edges are inclusive, so a point on a shared border goes to the lower index,
                // which the loop reaches first.
                if (event.x >= cell.left && event.x <= cell.right && event.y >= cell.top && event.y <= cell.bottom) {
                    touchedColor = COLORS[i]
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {
                val hitTestCell = hitTestCell(event)
                // Maps the hit color back to an index with indexOfFirst, so the result is the
                // first cell holding that color.
                pressedIndex = if (hitTestCell) COLORS.indexOfFirst { it == touchedColor } else -1
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                pressedIndex = -1
                invalidate()
                // The finger is tested again at the lift position, so lifting outside every cell
                // reports nothing.
                if (hitTestCell(event)) {
                    listener?.let {
                        it.onColorChanged(touchedColor)
                        return true
                    }
                }
            }
        }

        // Returning true for ACTION_DOWN keeps the later MOVE and UP events of the gesture coming
        // to this view.
        return true
    }

    fun setOnColorChangedListener(listener: OnColorChangedListener) {
        this.listener = listener
    }

    companion object {
        /**
         * Order matches cell index, row by row.
         */
        val COLORS = intArrayOf(
            // grey scale
            parseColor("white"),
            parseColor("lightgray"),
            parseColor("#FFA0A0A0"),
            parseColor("gray"),
            parseColor("darkgray"),
            parseColor("black"),

            // Scarlet Red
            parseColor("#FFEF2929"),
            parseColor("#FFCC0000"),
            parseColor("#FFA00000"),

            // Orange
            parseColor("#FFFCAF3E"),
            parseColor("#FFF57900"),
            parseColor("#FFCE5C00"),

            // Butter
            parseColor("#FFFCE94F"),
            parseColor("#FFEDD400"),
            parseColor("#FFC4A000"),

            // Chameleon
            parseColor("#FF8AE234"),
            parseColor("#FF73D216"),
            parseColor("#FF4E9A06"),

            // Sky Blue
            parseColor("#FF729FCF"),
            parseColor("#FF3465A4"),
            parseColor("#FF204A87"),

            // Plum
            parseColor("#FFAD7FA8"),
            parseColor("#FF75507B"),
            parseColor("#FF5C3566"),

            // Raspberry
            parseColor("#FFCF5D91"),
            parseColor("#FF9C2F5F"),
            parseColor("#FF772449"),

            // Chocolate
            parseColor("#FFE9B96E"),
            parseColor("#FFC17D11"),
            parseColor("#FF8F5902"),

            // Primary colors
            parseColor("yellow"), parseColor("green"), parseColor("red"),
            parseColor("blue"), parseColor("magenta"), parseColor("cyan"),
        )
    }
}

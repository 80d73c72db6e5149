/*
 * Wraps a platform RenderNode as a drawing layer. record() points the shared LayerContext canvas
 * and DrawContext state at the node's recording canvas and the caller's density, layout direction,
 * size and layer, runs the draw block, then restores them. drawInto() replays the node onto a
 * display-list canvas. setPosition() stores the packed size that both record() and a centered
 * pivot read, so it should run before recording. Clipping, layer type, shadow colors, scale, alpha
 * and camera distance are mirrored in fields beside the node.
 */
package graphics.layer

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import conversions.toSize
import graphics.draw.ColorValue
import graphics.draw.DrawSink
import graphics.draw.LayerContext
import graphics.draw.toArgb
import graphics.draw.toNativeCanvas
import graphics.geometry.Offset
import graphics.scope.DrawContext
import graphics.unit.Density
import graphics.unit.LayoutDirection
import graphics.unit.equalsRaw
import offsets.isUnspecified
import java.util.concurrent.atomic.AtomicBoolean

internal class RenderNodeLayer(
    view: AndroidComposeView,
    val layerContext: LayerContext,
    val drawContext: DrawContext
) : RenderNodeWrapper {
    /**
     * The node that holds all recorded drawing and transform state for this layer, created against
     * the given view.
     */
    private val renderNode: RenderNode = RenderNode.create("Compose", view)

    companion object {
        // Shared across instances: getAndSet(false) returns true once, so only the first layer
        // constructed runs the re-apply block below.
        val firstInstance = AtomicBoolean(true)
    }

    init {
        if (firstInstance.getAndSet(false)) {
            // Re-apply every property once on the first node created.
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotation(renderNode.getRotation())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            // The shadow color setters exist on the node only from API 28, so these calls are
            // guarded.
            if (Build.VERSION.SDK_INT >= 28) {
                ShadowColorHelper.setSpotShadowColor(renderNode, ShadowColorHelper.getSpotShadowColor(renderNode))
                ShadowColorHelper.setAmbientShadowColor(renderNode, ShadowColorHelper.getAmbientShadowColor(renderNode))
            }
            DisplayListHelper.discardDisplayList(renderNode)
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }

        // Each node starts unclipped, matching clipBoundsApplied being false, and with strategy 0,
        // which takes the else branch of applyLayerType: no layer and overlapping rendering on.
        renderNode.setClipToBounds(false)
        applyLayerType(0)
    }

    /**
     * Created on the first getMatrix() call and reused after that.
     */
    private var matrix: Matrix? = null
    /**
     * True while an outline is set; decides whether clipping uses the outline or the bounds.
     */
    private var outline = false

    /**
     * True when the pivot follows the node's center, so setPosition() recomputes it whenever the
     * size changes.
     */
    private var pivotCentered = false

    override fun setClip(clip: Boolean) {
        clipEnabled = clip
        updateClipping()
    }

    override fun resetShadowElevation() {
        renderNode.setElevation(0.0f)
    }

    override fun isClipEnabled(): Boolean {
        return clipEnabled
    }

    /**
     * clipEnabled is the requested state; the two Applied flags mirror what was last sent to the
     * node, so updateClipping() calls the node only when a value changes.
     */
    private var clipEnabled = false
    private var clipBoundsApplied = false
    private var clipOutlineApplied = false

    /**
     * Update clipping. Only enable one type of clipping at a time.
     */
    private fun updateClipping() {
        // At most one of these is true: with clip on, a set outline selects outline clipping and
        // no outline selects bounds clipping; with clip off both are false.
        val shouldClipWithBounds: Boolean = clipEnabled && !outline
        val shouldClipWithOutline: Boolean = clipEnabled && outline

        if (shouldClipWithBounds != clipBoundsApplied) {
            clipBoundsApplied = shouldClipWithBounds
            renderNode.setClipToBounds(shouldClipWithBounds)
        }
        if (shouldClipWithOutline != clipOutlineApplied) {
            clipOutlineApplied = shouldClipWithOutline
            renderNode.setClipToOutline(shouldClipWithOutline)
        }
    }

    /**
     * Last strategy passed to setCompositingStrategy, returned unchanged by getLayerType() even
     * when a different layer type was applied.
     */
    private var layerType: Int = 0
    private val compositingStrategy = 3

    override fun setCompositingStrategy(strategy: Int) {
        layerType = strategy
        // Strategy 1 renders offscreen; any mode other than 3 forces it as well
        val usingHardware = strategy == 1 || compositingStrategy != 3
        // With compositingStrategy fixed at 3 this is true only for strategy 1; for example
        // strategy 2 passes through and applies no layer with overlapping rendering off.
        if (usingHardware) {
            applyLayerType(1)
        } else {
            applyLayerType(strategy)
        }
    }

    /**
     * Each branch clears the layer paint; values other than 1 and 2, including 0 from init, get no
     * layer with overlapping rendering on.
     */
    private fun applyLayerType(compositingStrategy: Int) {
        when (compositingStrategy) {
            // Offscreen: render into a hardware layer
            1 -> {
                renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(true)
            }
            // No layer and no overlapping rendering
            2 -> {
                renderNode.setLayerType(View.LAYER_TYPE_NONE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(false)
            }
            else -> {
                renderNode.setLayerType(View.LAYER_TYPE_NONE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(true)
            }
        }
    }

    /**
     * Below API 28 the call is ignored and the cached color is not updated, so
     * getSpotShadowColor() keeps returning the previous value.
     */
    override fun setSpotShadowColor(color: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            spotShadowColor = color
            ShadowColorHelper.setSpotShadowColor(renderNode, toArgb(color))
        }
    }

    override fun getSpotShadowColor(): Long {
        return spotShadowColor
    }

    /**
     * Kept in the packed Long color form; the node receives the toArgb conversion of it.
     */
    private var spotShadowColor = ColorValue.Black
    private var ambientShadowColor = ColorValue.Black

    override fun setAmbientShadowColor(color: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            ambientShadowColor = color
            ShadowColorHelper.setAmbientShadowColor(renderNode, toArgb(color))
        }
    }

    override fun getAmbientShadowColor(): Long {
        return ambientShadowColor
    }

    override fun getAlphaValue(): Float {
        return alpha
    }

    override fun resetAlpha() {
        alpha = 1.0f
        renderNode.setAlpha(1.0f)
    }

    /**
     * Packed size: width in the high 32 bits, height in the low 32 bits, unpacked the same way in
     * setPosition, setPivotOffset and record. Zero until setPosition runs.
     */
    private var size: Long = 0

    override fun discardDisplayList() {
        DisplayListHelper.discardDisplayList(renderNode)
    }

    override fun getLayerType(): Int {
        return layerType
    }

    override fun isValid(): Boolean {
        return renderNode.isValid()
    }

    /**
     * Clearing the outline with null switches an enabled clip from outline clipping back to bounds
     * clipping.
     */
    override fun setOutline(outline: Outline?) {
        renderNode.setOutline(outline)
        this.outline = outline != null
        updateClipping()
    }

    override fun resetRotationX() {
        renderNode.setRotationX(0.0f)
    }

    override fun getCompositingStrategyValue(): Int {
        return compositingStrategy
    }

    override fun resetTranslationY() {
        renderNode.setTranslationY(0.0f)
    }

    override fun getRotationX(): Float {
        return 0.0f
    }

    override fun resetRotationY() {
        renderNode.setRotationY(0.0f)
    }

    override fun resetTranslationX() {
        renderNode.setTranslationX(0.0f)
    }

    override fun resetRotationZ() {
        renderNode.setRotation(0.0f)
    }

    /**
     * Scale, alpha and camera distance are mirrored in fields so their getters return the last
     * value set through this class.
     */
    override fun resetScaleX() {
        scaleX = 1.0f
        renderNode.setScaleX(1.0f)
    }

    override fun resetScaleY() {
        scaleY = 1.0f
        renderNode.setScaleY(1.0f)
    }

    override fun getRotationY(): Float {
        return 0.0f
    }

    override fun getRotationZ(): Float {
        return 0.0f
    }

    override fun getTranslationX(): Float {
        return 0.0f
    }

    override fun getTranslationY(): Float {
        return 0.0f
    }

    override fun getShadowElevation(): Float {
        return 0.0f
    }

    override fun getCameraDistance(): Float {
        return cameraDistance
    }

    override fun setCameraDistance(distance: Float) {
        cameraDistance = distance
        renderNode.setCameraDistance(-distance)
    }

    private var cameraDistance = 8.0f
    private var alpha = 1.0f
    private var scaleX = 1.0f
    private var scaleY = 1.0f

    override fun getScaleX(): Float {
        return scaleX
    }

    override fun getScaleY(): Float {
        return scaleY
    }

    /**
     * Refills the one cached matrix from the node on each call, so callers get the same instance
     * and its values change on the next call.
     */
    override fun getMatrix(): Matrix {
        val matrix = this.matrix ?: Matrix().also { this.matrix = it }
        renderNode.getMatrix(matrix)
        return matrix
    }

    /**
     * An unspecified offset means center: size 201 by 100 gives pivot (100.5, 50), halved in
     * float, and sets pivotCentered so later size changes re-center it. A specified offset is used
     * as given and stops re-centering.
     */
    override fun setPivotOffset(pivotOffset: Long) {
        if (isUnspecified(pivotOffset)) {
            pivotCentered = true
            renderNode.setPivotX((size shr 32).toInt() / 2.0f)
            renderNode.setPivotY((size and 0xFFFFFFFFL).toInt() / 2.0f)
        } else {
            pivotCentered = false
            renderNode.setPivotX(Offset.getX(pivotOffset))
            renderNode.setPivotY(Offset.getY(pivotOffset))
        }
    }

    /**
     * The sink must unwrap to a DisplayListCanvas; any other canvas makes the cast throw
     * ClassCastException.
     */
    override fun drawInto(canvas: DrawSink) {
        val androidCanvas: Canvas = toNativeCanvas(canvas)
        (androidCanvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    /**
     * Bounds are set on every call; for example x 10, y 20, width 200, height 100 gives left 10,
     * top 20, right 210, bottom 120.
     */
    override fun setPosition(x: Int, y: Int, size: Long) {
        val width = (size shr 32).toInt()
        val height = (size and 0xFFFFFFFFL).toInt()
        renderNode.setLeftTopRightBottom(
            x,
            y,
            x + width,
            y + height
        )

        // The stored size and a centered pivot change only when the packed size differs, so a pure
        // move leaves the pivot alone.
        if (!equalsRaw(this.size, size)) {
            if (pivotCentered) {
                renderNode.setPivotX(width / 2f)
                renderNode.setPivotY(height / 2f)
            }
            this.size = size
        }
    }

    override fun record(
        density: Density,
        layoutDirection: LayoutDirection,
        layer: Layer,
        drawBlock: (DrawContext) -> Unit
    ) {
        val currentSize = size
        // Recording uses the size from the last setPosition call; before any call it is 0 by 0.
        val recordingCanvas = this.renderNode.start((currentSize shr 32).toInt(), (currentSize and 0xFFFFFFFFL).toInt())

        try {
            val canvasWrapper = layerContext.canvas
            val previousCanvas = canvasWrapper.internalCanvas
            // The shared canvas wrapper draws into this node's recording canvas until the previous
            // canvas is put back below.
            canvasWrapper.internalCanvas = recordingCanvas
            // Swap in the recording state and put the previous one back afterwards
            val drawState = drawContext.drawState
            val drawSize = toSize(size)
            val params = (drawState.owner as DrawContext).drawParams
            val previousDensity = params.density
            val previousLayoutDirection = params.layoutDirection
            val previousSink = params.canvas
            val previousSize = params.size
            val previousLayer = drawState.layer as Layer?
            drawState.setDensity(density)
            drawState.setLayoutDirection(layoutDirection)
            drawState.setCanvas(canvasWrapper)
            drawState.setSize(drawSize)
            drawState.layer = layer
            // This save is matched by one restore on each path, returning the canvas to its state
            // from before drawBlock.
            canvasWrapper.save()
            try {
                drawBlock(drawContext)
            } catch (e: Throwable) {
                canvasWrapper.restore()
                val restoredState = drawContext.drawState
                restoredState.setDensity(previousDensity)
                restoredState.setLayoutDirection(previousLayoutDirection)
                restoredState.setCanvas(previousSink)
                restoredState.setSize(previousSize)
                restoredState.layer = previousLayer
                canvasWrapper.internalCanvas = previousCanvas
                throw e
            }
            canvasWrapper.restore()
            drawState.setDensity(previousDensity)
            drawState.setLayoutDirection(previousLayoutDirection)
            drawState.setCanvas(previousSink)
            drawState.setSize(previousSize)
            drawState.layer = previousLayer
            canvasWrapper.internalCanvas = previousCanvas
        } finally {
            // end() runs in finally so the node's recording is closed even if drawBlock or a
            // restore throws.
            this.renderNode.end(recordingCanvas)
        }
    }
}

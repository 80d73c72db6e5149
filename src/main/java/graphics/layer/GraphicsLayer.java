/*
 * Wraps a render node and keeps the state needed to record drawing into it and to give it an
 * outline or clip shape. That state is density, layout direction, draw block, packed size and
 * offset, corner radius and an optional path. recordDrawing runs the draw block through the node
 * while a LayerTracker notes the child layers drawn, then takes one reference from the children it
 * still lists as pending. updateOutline and createShape derive a shape from the same fields: the
 * path if one is set, otherwise a rounded or plain rectangle. releaseLayers acts only when
 * clipEnabled is set and refCount is zero.
 */
package graphics.layer;

import android.graphics.Outline;
import android.os.Build;

import collections.MutableScatterSet;
import collections.ScatterSetDefaults;

import drawing.AndroidPath;
import graphics.draw.PathClip;
import graphics.draw.RectClip;
import graphics.draw.RoundRectClip;
import drawing.Shape;
import graphics.draw.ShapePath;

import drawscope.DefaultDensity;

import effects.RenderEffect;

import functions.Function1;

import geometry.FloatPair;
import geometry.OffsetValue;
import geometry.RectData;
import geometry.RoundedRectData;

import jvm.LambdaBase;

import sizes.LazyKt;

import tracking.LayerTracker;

import unit.Density;
import unit.LayoutDirection;

import app.util3.CommonUtils;

public final class GraphicsLayer {

    /**
     * Represents the underlying render node
     */
    public final RenderNodeWrapper renderNode;

    /**
     * Density used when this graphics layer is recorded
     */
    public Density drawScope;

    /**
     * Layout direction used when this graphics layer is recorded.
     */
    public LayoutDirection layoutDirection;

    /**
     * Block in which drawing operations take place
     */
    public LambdaBase drawBlock;

    public RenderEffect renderEffect;

    /**
     * Optional path used as the outline shape
     */
    public ShapePath shapePath;

    /**
     * Optional configured shape to be assigned as the outline of the RenderNode
     */
    public Outline outline;

    /**
     * Starts true, so the first updateOutline computes an outline. updateOutline works only while
     * this flag is true and clears it on return.
     */
    public boolean outlineDirty;

    /**
     * Corner radius of the rectangle used when no path is set. updateOutline passes it as given,
     * while createShape rounds corners only when it is above zero.
     */
    public float cornerRadius;

    /**
     * Packed layer size, converted with LazyKt.toSize before it is used as the rectangle size.
     */
    public long size;
    /**
     * Packed offset of the rectangle's top-left corner; OffsetValue reads its x and y.
     */
    public long topLeft;
    /**
     * Starts at the packed unspecified-size sentinel.
     */
    public long unsetSize;
    /**
     * When it differs from the unspecified sentinel, it replaces size for both the outline and the
     * shape rectangle.
     */
    public long outlineSize;
    public long pivot;

    /**
     * Shape cached by createShape
     */
    public Shape shape;

    /**
     * Set by updateOutline when the outline cannot clip on its own, or when a non-convex path on
     * API 28 and lower leaves the outline empty.
     */
    public boolean shouldClip;

    public AndroidPath path;
    /**
     * Together with a zero refCount, gates releaseLayers.
     */
    public boolean clipEnabled;
    /**
     * decrementRefCount lowers this count, and releaseLayers does nothing until it is exactly
     * zero.
     */
    public int refCount;

    /**
     * Tracks the layers recorded while this layer is recorded, so their references can be released.
     */
    public final LayerTracker layerTracker;

    /**
     * Starts with the default density, left-to-right direction and the no-op draw block at zero
     * offset, pivot and size, and turns off clipping to the node's bounds.
     */
    public GraphicsLayer(RenderNodeWrapper renderNodeWrapper) {
        renderNode = renderNodeWrapper;
        this.drawScope = DefaultDensity.instance;
        this.layoutDirection = LayoutDirection.Ltr;
        this.drawBlock = LayerBlock.NoOpBlock;
        this.outlineDirty = true;
        this.topLeft = 0;
        // 9205357640488583168L is the packed unspecified size
        this.outlineSize = 9205357640488583168L;
        this.layerTracker = new LayerTracker();
        renderNodeWrapper.setClipToBounds(false);
        this.pivot = 0;
        this.size = 0;
        this.unsetSize = 9205357640488583168L;
    }

    /**
     * Rebuilds the node's outline only when outlineDirty is set. It prefers shapePath, and
     * otherwise uses a rounded rectangle built from topLeft and size. The Outline object is
     * created on first need and reused after that.
     */
    public final void updateOutline() {
        if (outlineDirty) {
            RenderNodeWrapper renderNode = this.renderNode;
            // A node with no display list and no positive elevation gets no outline at all.
            if (!renderNode.hasDisplayList() && !(renderNode.getElevation() > 0f)) {
                renderNode.setOutline(null);
            }
            else {
                ShapePath shapePath = this.shapePath;
                if (shapePath != null) {
                    Outline outline = this.outline;
                    if (outline == null) {
                        outline = new Outline();
                        this.outline = outline;
                    }
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 28 and lower, a non-convex path cannot be passed to setConvexPath. In
                    // that case the outline is emptied and clipping is requested instead. The cast
                    // here requires the path to be an AndroidPath.
                    if (sdkInt <= 28 && !((AndroidPath) shapePath).path.isConvex()) {
                        Outline currentOutline = this.outline;
                        if (currentOutline != null) {
                            currentOutline.setEmpty();
                        }
                        this.shouldClip = true;
                    }
                    else {
                        // API 31 and later go through OutlineApi31. API 29 and 30 use
                        // setConvexPath, which needs an AndroidPath and otherwise throws.
                        if (sdkInt > 30) {
                            OutlineApi31.INSTANCE.setShape(outline, shapePath);
                        }
                        else {
                            if (!(shapePath instanceof AndroidPath)) {
                                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
                            }
                            outline.setConvexPath(((AndroidPath) shapePath).path);
                        }
                        // Records whether the platform can clip to this outline on its own.
                        this.shouldClip = !outline.canClip();
                    }
                    this.shapePath = shapePath;
                    // The outline alpha copies the node alpha as it stands at this moment.
                    outline.setAlpha(renderNode.getAlpha());
                    renderNode.setOutline(outline);
                }
                else {
                    Outline outline = this.outline;
                    if (outline == null) {
                        outline = new Outline();
                        this.outline = outline;
                    }

                    long size = LazyKt.toSize(this.size);

                    long topLeft = this.topLeft;
                    long outlineSize = this.outlineSize;
                    // A specified outlineSize replaces the layer size. For example, topLeft (2.4,
                    // 3.6) with size 10 x 20 gives left 2, top 4, right round(12.4) = 12 and
                    // bottom round(23.6) = 24.
                    if (outlineSize != 9205357640488583168L) {
                        size = outlineSize;
                    }
                    int left = Math.round(OffsetValue.getX(topLeft));
                    int top = Math.round(OffsetValue.getY(topLeft));
                    float x = OffsetValue.getX(topLeft);
                    int right = Math.round(CommonUtils.getWidth(size) + x);
                    float y = OffsetValue.getY(topLeft);
                    int bottom = Math.round(CommonUtils.getHeight(size) + y);
                    float radius = this.cornerRadius;
                    outline.setRoundRect(left, top, right, bottom, radius);

                    outline.setAlpha(renderNode.getAlpha());
                    renderNode.setOutline(outline);
                }
            }
        }
        // The flag is cleared even when the node got a null outline, so nothing is recomputed
        // until the flag is set again.
        this.outlineDirty = false;
    }

    /**
     * Releases the tracked layers and the render node once no references remain.
     */
    public final void releaseLayers() {
        if (clipEnabled && refCount == 0) {
            LayerTracker tracker = layerTracker;
            // The single tracked child and each child in the set lose one reference, which may
            // release them in turn and so cascade down the tree.
            GraphicsLayer graphicsLayer = (GraphicsLayer) tracker.single;
            if (graphicsLayer != null) {
                graphicsLayer.decrementRefCount();
                tracker.single = null;
            }
            MutableScatterSet scatterSet = (MutableScatterSet) tracker.layers;
            if (scatterSet != null) {
                Object[] objArr = scatterSet.elements;
                long[] jArr = scatterSet.metadata;
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = jArr[i];
                        // Scans the set's metadata eight slot bytes per long and skips a group
                        // whose eight bytes are all empty or deleted. A byte below 128 marks a
                        // full slot, whose element is at index i*8 + slot. The last group (i ==
                        // length) covers only 8 - 1 = 7 slots, and the loop ends after it.
                        if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                if ((255 & j) < 128) {
                                    ((GraphicsLayer) objArr[(i << 3) + i3]).decrementRefCount();
                                }
                                j >>= 8;
                            }
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                // Emptying the set here stops a later release from decrementing the same children
                // again.
                scatterSet.clear();
            }
            // The display list is discarded only after the tracked references are dropped.
            this.renderNode.discardDisplayList();
        }
    }

    /**
     * Returns the cached shape if one exists. Otherwise it builds one from shapePath, or from the
     * rectangle at topLeft with size (or a specified outlineSize), with rounded corners only for a
     * positive cornerRadius, and caches the result. This method never clears the cache, so later
     * field changes do not alter a shape already returned.
     */
    public final Shape createShape() {
        Shape shape = this.shape;
        ShapePath path = this.shapePath;
        if (shape != null) {
            return shape;
        }
        if (path != null) {
            PathClip pathClip = new PathClip(path);
            this.shape = pathClip;
            return pathClip;
        }

        long size = LazyKt.toSize(this.size);

        long topLeft = this.topLeft;
        long outlineSize = this.outlineSize;
        if (outlineSize != 9205357640488583168L) {
            size = outlineSize;
        }

        float x = OffsetValue.getX(topLeft);
        float y = OffsetValue.getY(topLeft);
        // Despite their names, width and height hold the right and bottom edges. For example,
        // topLeft (5, 5) with size 10 x 4 gives right 15 and bottom 9.
        float width = CommonUtils.getWidth(size) + x;
        float height = CommonUtils.getHeight(size) + y;
        float f = this.cornerRadius;
        Shape result;
        if (f > 0.0f) {
            // The radius is packed into both halves of a long, unpacked and packed again, so all
            // four corners share the same x and y radius.
            long floatToRawIntBits = ((long) Float.floatToRawIntBits(f) << 32) | (4294967295L & Float.floatToRawIntBits(f));
            float first = FloatPair.getFirst(floatToRawIntBits);
            float second = FloatPair.getSecond(floatToRawIntBits);
            long firstBits = Float.floatToRawIntBits(first);
            long floatToRawIntBits2 = (4294967295L & Float.floatToRawIntBits(second)) | (firstBits << 32);
            RoundedRectData roundedRectData = new RoundedRectData(x, y, width, height, floatToRawIntBits2, floatToRawIntBits2, floatToRawIntBits2, floatToRawIntBits2);
            result = new RoundRectClip(roundedRectData);
        }
        else {
            RectData rectData = new RectData(x, y, width, height);
            result = new RectClip(rectData);
        }
        this.shape = result;
        return result;
    }

    /**
     * Decrements the reference count and releases the layers when possible.
     */
    public final void decrementRefCount() {
        // A release started here can decrement this layer's children, so a single call may release
        // a whole subtree.
        this.refCount--;
        releaseLayers();
    }

    /**
     * Records the draw block into the render node while tracking the layers drawn inside it.
     */
    public final void recordDrawing() {

        LayerTracker tracker = this.layerTracker;
        GraphicsLayer graphicsLayer = (GraphicsLayer) tracker.single;
        // The children recorded in the previous pass move to the pending fields and the live set
        // is emptied, so the draw starts with no tracked children.
        tracker.pendingSingle = graphicsLayer;
        MutableScatterSet scatterSet = (MutableScatterSet) tracker.layers;
        if (scatterSet != null && scatterSet.isNotEmpty()) {
            MutableScatterSet scatterSet2 = (MutableScatterSet) tracker.pendingLayers;
            if (scatterSet2 == null) {
                int defaultCapacity = ScatterSetDefaults.DEFAULT_CAPACITY;
                scatterSet2 = new MutableScatterSet();
                tracker.pendingLayers = scatterSet2;
            }
            scatterSet2.addAll(scatterSet);
            scatterSet.clear();
        }
        // The flag is true only while the draw call below runs.
        tracker.updating = true;

        RenderNodeWrapper renderNodeWrapper = renderNode;
        Density density = drawScope;
        LayoutDirection layoutDirection1 = layoutDirection;
        LambdaBase drawBlock1 = drawBlock;
        // The node runs the draw block with this layer's density and layout direction and receives
        // this layer as the owner.
        renderNodeWrapper.draw(density, layoutDirection1, this, (Function1) drawBlock1);

        tracker.updating = false;
        // Every layer the tracker still lists as pending after drawing loses one reference.
        GraphicsLayer pendingSingle = (GraphicsLayer) tracker.pendingSingle;
        if (pendingSingle != null) {
            pendingSingle.decrementRefCount();
        }
        MutableScatterSet scatterSet3 = (MutableScatterSet) tracker.pendingLayers;
        if (scatterSet3 != null && scatterSet3.isNotEmpty()) {
            Object[] objArr = scatterSet3.elements;
            long[] jArr = scatterSet3.metadata;
            int length = jArr.length - 2;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    long j = jArr[i];
                    // The same metadata scan as in releaseLayers: each full slot's layer loses one
                    // reference.
                    if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                        int i2 = 8 - ((~(i - length)) >>> 31);
                        for (int i3 = 0; i3 < i2; i3++) {
                            if ((255 & j) < 128) {
                                ((GraphicsLayer) objArr[(i << 3) + i3]).decrementRefCount();
                            }
                            j >>= 8;
                        }
                        if (i2 != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
            // Emptying the pending set keeps the next recording from decrementing these layers
            // again.
            scatterSet3.clear();
        }
    }
}

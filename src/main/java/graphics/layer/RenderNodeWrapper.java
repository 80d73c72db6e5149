/*
 * Interface over a render node that GraphicsLayer records into and configures: position, size,
 * pivot, transforms, alpha, elevation, clipping, outline and compositing strategy, plus drawing
 * into a sink and discarding the display list. Default refers to a shared RenderNodeFactory
 * instance.
 */
package graphics.layer;

import android.graphics.Matrix;
import android.graphics.Outline;

import graphics.draw.DrawSink;

import functions.Function1;

import unit.Density;
import unit.LayoutDirection;

public interface RenderNodeWrapper {

    public static final RenderNodeFactory Default = RenderNodeFactory.instance;

    void setPosition(int left, int top, long size);

    float getScaleX();

    float getScaleY();

    float getCameraDistance();

    boolean hasDisplayList();

    void recycle();

    float getRotationX();

    float getRotationY();

    float getElevation();

    int getWidth();

    float getTranslationX();

    void resetPosition();

    void setPivotOffset(long offset);

    void resetPivot();

    void setTopLeft(long topLeft);

    void resetTranslation();

    void setCompositingStrategy(int strategy);

    void resetAlpha();

    void drawInto(DrawSink canvas);

    float getPivotX();

    float getPivotY();

    void resetScale();

    void discardDisplayList();

    void resetClip();

    void endRecording();

    void setClipToBounds(boolean clipToBounds);

    void setOutline(Outline newOutline);

    Matrix getMatrix();

    void resetRotation();

    int getCompositingStrategy();

    /**
     * Runs the draw function with the given density and layout direction.
     * GraphicsLayer.recordDrawing calls it and passes itself as the layer.
     */
    void draw(Density density, LayoutDirection layoutDirection, GraphicsLayer graphicsLayer, Function1 function1);

    void setAlpha(float alpha);

    float getAlpha();

    void setSize(long size);

    long getTopLeft();

    long getSize();

    /**
     * Reports overlapping rendering unless an implementation overrides it.
     */
    default boolean hasOverlappingRendering() {
        return true;
    }
}

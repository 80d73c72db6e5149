/*
 * Each method makes exactly one platform call and takes the object it acts on as its first
 * argument. The clear methods write zero to elevation, X translation, or Y or Z rotation.
 */
package graphics.layer;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;

/**
 * Static wrappers around platform calls on RenderNode, WindowInsets and AccessibilityManager.
 */
public abstract class RenderNodeCompat {

    /**
     * Returns the platform's recommended timeout in milliseconds, which can be longer than
     * originalTimeout depending on the user's accessibility settings.
     */
    public static int getRecommendedTimeout(AccessibilityManager manager, int originalTimeout) {
        // 3 = content with icons and text
        return manager.getRecommendedTimeoutMillis(originalTimeout, 3);
    }

    /**
     * Returns a new, empty builder on each call.
     */
    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void clearElevation(RenderNode renderNode) {
        renderNode.setElevation(0f);
    }

    /**
     * color is a packed ARGB int.
     */
    public static void setAmbientShadowColor(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    /**
     * Sets the node's bounds in pixels. The boolean that setPosition returns is discarded.
     */
    public static void setRenderPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void setRenderOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void clearTranslationX(RenderNode renderNode) {
        renderNode.setTranslationX(0f);
    }

    public static void clearRotationY(RenderNode renderNode) {
        renderNode.setRotationY(0f);
    }

    public static void clearRotationZ(RenderNode renderNode) {
        renderNode.setRotationZ(0f);
    }
}

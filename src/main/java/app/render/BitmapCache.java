/*
 * Pairs a bitmap with a canvas and a mutable float, all compared and hashed together as one value.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapCache {

    public final Bitmap bitmap;
    public final Canvas canvas;
    /**
     * The only mutable field. Because equals and hashCode include it, changing it while the object
     * sits in a hash-based collection makes the entry unreachable by lookup.
     */
    public float value;

    public BitmapCache(Bitmap bitmap, Canvas canvas) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.canvas = canvas;
        this.value = 0.0f;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BitmapCache)) return false;
        BitmapCache otherCache = (BitmapCache) other;
        if (!Intrinsics.areEqual(this.bitmap, otherCache.bitmap)) return false;
        if (!Intrinsics.areEqual(this.canvas, otherCache.canvas)) return false;
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart.
        return Float.compare(this.value, otherCache.value) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.value) + ((this.canvas.hashCode() + (this.bitmap.hashCode() * 31)) * 31);
    }

    public String toString() {
        Bitmap bitmap = this.bitmap;
        Canvas canvas = this.canvas;
        float f = this.value;
        return "BitmapCache(bitmap=" + bitmap + ", canvas=" + canvas + ", value=" + f + ")";
    }
}

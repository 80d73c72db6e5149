/*
 * Caches the first bitmap a factory returns. getOrCreate is synchronized, so concurrent callers
 * share one result, while a null result leaves the cache empty for the next call.
 */
package app.background2;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;

public final class LazyBitmap {

    public Bitmap bitmap;

    public final synchronized Bitmap getOrCreate(Function0 bitmapFactory) {
        Bitmap existingBitmap = this.bitmap;
        if (existingBitmap != null) {
            return existingBitmap;
        } else {
            existingBitmap = (Bitmap) bitmapFactory.invoke();
            this.bitmap = existingBitmap;
            return existingBitmap;
        }
    }

}

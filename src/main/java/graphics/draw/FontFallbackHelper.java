/*
 * Static wrappers over platform calls. One opens a content URI as an image-typed asset file, and
 * the others create and fill Typeface custom fallback builders from Font and FontFamily objects.
 */
package graphics.draw;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public abstract class FontFallbackHelper {
    public static AssetFileDescriptor openImageAssetFile(ContentResolver resolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Asks the provider for any image MIME type. The null CancellationSignal means the open
        // cannot be cancelled, and a URI with no matching stream throws FileNotFoundException.
        return resolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static void emptyHook() {
    }

    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    public static FontFamily.Builder createFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    /**
     * Fallback families are searched in the order they are added, after the builder's primary
     * family.
     */
    public static void addFallbackFamily(Typeface.CustomFallbackBuilder builder, FontFamily family) {
        builder.addCustomFallback(family);
    }

    public static void emptyCallback() {
    }

    public static void applySystemFallback(Typeface.CustomFallbackBuilder builder, String systemFallbackName) {
        builder.setSystemFallback(systemFallbackName);
    }
}

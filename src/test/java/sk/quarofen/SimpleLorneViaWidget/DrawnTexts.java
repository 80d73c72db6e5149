/*
 * Robolectric shadow for Canvas on API 26 and up that adds each String passed to drawText(String,
 * float, float, Paint) to a static list, then forwards the call to the real native drawing, so the
 * rendered output is unchanged.
 */
package sk.quarofen.SimpleLorneViaWidget;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNativeCanvas;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** Canvas (native graphics) that also notes each text drawn with drawText(String, x, y, Paint). */
@Implements(value = Canvas.class, minSdk = 26, callNativeMethodsByDefault = true)
public class DrawnTexts extends ShadowNativeCanvas {
    /**
     * Static, so it collects from every canvas across tests until cleared; the copy-on-write list
     * tolerates draws on other threads while a test reads it.
     */
    public static final List<String> texts = new CopyOnWriteArrayList<>();

    @RealObject Canvas canvas;

    @Implementation
    protected void drawText(String text, float x, float y, Paint paint) {
        texts.add(text);
        // The @Direct reflector call runs Canvas's own method and skips this shadow; calling
        // canvas.drawText would come back here.
        reflector(Real.class, canvas).drawText(text, x, y, paint);
    }

    @ForType(Canvas.class)
    interface Real {
        @Direct
        void drawText(String text, float x, float y, Paint paint);
    }
}

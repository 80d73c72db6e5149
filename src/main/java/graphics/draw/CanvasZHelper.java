/*
 * Singleton that turns a Canvas's Z support on or off by calling enableZ or disableZ according to
 * the flag.
 */
package graphics.draw;

import android.graphics.Canvas;

public final class CanvasZHelper {
    public static final CanvasZHelper INSTANCE = new CanvasZHelper();

    public final void setZEnabled(Canvas canvas, boolean enabled) {
        if (enabled) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}

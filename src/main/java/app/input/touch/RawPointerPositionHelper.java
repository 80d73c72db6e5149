/*
 * Stateless singleton that reads a pointer's raw screen coordinates by index; the indexed getRawX
 * and getRawY calls need Android API 29.
 */
package app.input.touch;

import android.view.MotionEvent;

public final class RawPointerPositionHelper {
    public static final RawPointerPositionHelper INSTANCE = new RawPointerPositionHelper();

    public final long rawPosition(MotionEvent motionEvent, int i) {
        return v7.a_2.a(motionEvent.getRawX(i), motionEvent.getRawY(i));
    }
}

/*
 * Converts each Android MotionEvent into a list of PointerInputEvent records and returns them with
 * the event in an o_2 result, or returns null for cancel and outside actions. Platform pointer ids
 * are mapped to long ids from a counter that only grows, kept in pointerIds, so a finger that is
 * lifted and put down again gets a new id. stylusPointers flags pointers that hover or come from a
 * mouse, and those keep their id when lifted. Mapping state carries over between calls, so events
 * must be fed in the order they arrive.
 */
package app.input.touch;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;

import u3.o_2;

public final class PointerInputTracker {
    /**
     * Next long id to hand out; it is only ever incremented, so no id is reused while this tracker
     * lives.
     */
    public long nextId;
    public final SparseLongArray pointerIds = new SparseLongArray();
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    /**
     * Output list, cleared and refilled on every call.
     */
    public final ArrayList pointers = new ArrayList<>();
    /**
     * Tool type and source of the last single-pointer event; both start at -1, so the first such
     * event always counts as a device change.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    public final o_2 toPointerInputEvent(MotionEvent motionEvent, AndroidComposeView androidComposeView) {
        int actionMasked = motionEvent.getActionMasked();
        SparseLongArray sparseLongArray = this.pointerIds;
        SparseBooleanArray sparseBooleanArray = this.stylusPointers;
        // ACTION_CANCEL (3) and ACTION_OUTSIDE (4) forget every tracked pointer and produce no
        // event.
        if (actionMasked == 3 || actionMasked == 4) {
            sparseLongArray.clear();
            sparseBooleanArray.clear();
            return null;
        }
        // A change of input device resets all tracked pointers
        if (motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                sparseBooleanArray.clear();
                sparseLongArray.clear();
            }
        }
        int actionMasked2 = motionEvent.getActionMasked();
        // ACTION_DOWN (0) and ACTION_POINTER_DOWN (5) give the new pointer the next id unless it
        // already has one. A mouse (tool type 3) is also flagged, so it keeps its id through its
        // own up.
        if (actionMasked2 == 0 || actionMasked2 == 5) {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            if (sparseLongArray.indexOfKey(pointerId) < 0) {
                sparseLongArray.put(pointerId, this.nextId);
                this.nextId++;
                if (motionEvent.getToolType(actionIndex) == 3) {
                    sparseBooleanArray.put(pointerId, true);
                }
            }
        } else if (actionMasked2 == 9) {
            // ACTION_HOVER_ENTER (9) registers pointer 0 in the same way.
            int pointerId2 = motionEvent.getPointerId(0);
            if (sparseLongArray.indexOfKey(pointerId2) < 0) {
                sparseLongArray.put(pointerId2, this.nextId);
                this.nextId++;
            }
        }
        // HOVER_ENTER, HOVER_MOVE (7) and HOVER_EXIT (10) are hover actions and ACTION_SCROLL (8)
        // is a scroll. For a hover, the acting pointer is flagged below.
        boolean isHover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
        boolean isScroll = actionMasked == 8;
        if (isHover) {
            sparseBooleanArray.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }
        // Index of the pointer being lifted: 0 for ACTION_UP (1), the action index for
        // ACTION_POINTER_UP (6), and otherwise -1, which matches no index.
        int upIndex = actionMasked != 1 ? actionMasked != 6 ? -1 : motionEvent.getActionIndex() : 0;
        ArrayList arrayList = this.pointers;
        arrayList.clear();
        int pointerCount = motionEvent.getPointerCount();
        for (int i6 = 0; i6 < pointerCount; i6++) {
            // A pointer counts as down unless the event is a hover, this pointer is the one
            // lifting, or the event is a scroll with no button held. For example, POINTER_UP at
            // index 1 of three pointers gives true, false, true.
            boolean down = !isHover && i6 != upIndex && (!isScroll || motionEvent.getButtonState() != 0);
            int pointerId4 = motionEvent.getPointerId(i6);
            int iIndexOfKey = sparseLongArray.indexOfKey(pointerId4);
            long id;
            // A pointer with no mapping, such as one still moving after a device change cleared
            // the maps, gets a fresh id here.
            if (iIndexOfKey >= 0) {
                id = sparseLongArray.valueAt(iIndexOfKey);
            } else {
                id = this.nextId;
                this.nextId = id + 1L;
                sparseLongArray.put(pointerId4, id);
            }
            float pressure = motionEvent.getPressure(i6);
            long position = v7.a_2.a(motionEvent.getX(i6), motionEvent.getY(i6));
            // The high 32 bits of the packed position are read as x and the low 32 bits as y, then
            // packed again the same way into originalPosition. That keeps the event-local
            // coordinates before position is replaced below.
            float x = Float.intBitsToFloat((int) (position >> 32));
            float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
            long originalPosition = (long) Float.floatToRawIntBits(x) << 32
                    | Float.floatToRawIntBits(y) & 0xffffffffL;
            long screenPosition;
            // Pointer 0 uses the index-free getRawX() and getRawY(). From API 29 the indexed raw
            // getters serve the other pointers. On older levels the screen position is derived
            // from the local one, and position stays as it is.
            if (i6 == 0) {
                screenPosition = v7.a_2.a(motionEvent.getRawX(), motionEvent.getRawY());
                position = androidComposeView.E(screenPosition);
            } else if (Build.VERSION.SDK_INT >= 29) {
                screenPosition = RawPointerPositionHelper.INSTANCE.rawPosition(motionEvent, i6);
                position = androidComposeView.E(screenPosition);
            } else {
                screenPosition = androidComposeView.s(position);
            }
            int toolType = motionEvent.getToolType(i6);
            int pointerType;
            // Maps the MotionEvent tool types finger (1), stylus (2), mouse (3) and eraser (4) to
            // pointer-type codes 1, 3, 2 and 4; any other tool type becomes 0.
            if (toolType == 1) {
                pointerType = 1;
            } else if (toolType == 2) {
                pointerType = 3;
            } else if (toolType == 3) {
                pointerType = 2;
            } else if (toolType == 4) {
                pointerType = 4;
            } else {
                pointerType = 0;
            }
            int historySize = motionEvent.getHistorySize();
            ArrayList history = new ArrayList<>(historySize);
            int historySize1 = motionEvent.getHistorySize();
            for (int h = 0; h < historySize1; h++) {
                float historicalX = motionEvent.getHistoricalX(i6, h);
                float historicalY = motionEvent.getHistoricalY(i6, h);
                // Skip samples with invalid coordinates
                if (!Float.isInfinite(historicalX) && !Float.isNaN(historicalX) && !Float.isInfinite(historicalY)
                        && !Float.isNaN(historicalY)) {
                    long historicalPosition = v7.a_2.a(historicalX, historicalY);
                    long historicalEventTime = motionEvent.getHistoricalEventTime(h);
                    // The same packed sample is passed for both position arguments of the
                    // historical entry.
                    history.add(new HistoricalPointerSample(historicalEventTime, historicalPosition, historicalPosition));
                }
            }
            // A scroll event carries AXIS_HSCROLL (10) and the negated AXIS_VSCROLL (9). Adding
            // 0.0F turns a negated zero (-0.0) into 0.0. Every other action gets 0.
            long scrollDelta = motionEvent.getActionMasked() == 8
                    ? v7.a_2.a(motionEvent.getAxisValue(10), -motionEvent.getAxisValue(9) + 0.0F)
                    : 0L;
            // Pointers flagged through hover or mouse input report hovered as true.
            boolean hovered = sparseBooleanArray.get(motionEvent.getPointerId(i6), false);
            long eventTime = motionEvent.getEventTime();
            arrayList.add(new PointerInputEvent(id, eventTime, screenPosition, position, down, pressure, pointerType, hovered, history, scrollDelta, originalPosition));
        }
        int actionMasked3 = motionEvent.getActionMasked();
        // On an up, the lifted pointer's mapping is dropped so it gets a new id next time. A
        // flagged pointer keeps its mapping instead.
        if (actionMasked3 == 1 || actionMasked3 == 6) {
            int pointerId5 = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!sparseBooleanArray.get(pointerId5, false)) {
                sparseLongArray.delete(pointerId5);
                sparseBooleanArray.delete(pointerId5);
            }
        }
        // Drop tracked pointers that are no longer part of the event
        if (sparseLongArray.size() > motionEvent.getPointerCount()) {
            // Walks backwards so that removeAt does not shift entries still to be visited. Each
            // key that is not among the event's pointer ids is removed from both maps.
            for (int size = sparseLongArray.size() - 1; -1 < size; size--) {
                int iKeyAt = sparseLongArray.keyAt(size);
                int pointerCount2 = motionEvent.getPointerCount();
                int i7 = 0;
                while (true) {
                    if (i7 >= pointerCount2) {
                        sparseLongArray.removeAt(size);
                        sparseBooleanArray.delete(iKeyAt);
                        break;
                    }
                    if (motionEvent.getPointerId(i7) == iKeyAt) {
                        break;
                    }
                    i7++;
                }
            }
        }
        motionEvent.getEventTime();
        return new o_2(20, arrayList, motionEvent);
    }
}

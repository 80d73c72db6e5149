/*
 * Keeps a list of entries together with an integer position, and what position means depends on
 * the constructor used. For append, takeNext, getAt and resolveIndex it is a cursor over the list.
 * For replaceAssignments it is the most entries kept. For the event constructor it is a code
 * worked out from a MotionEvent, or from button press states when no event is present. The list is
 * read under the lock only in getAssignments and replaceAssignments.
 */
package app.task;

import android.util.Log;
import android.view.MotionEvent;

import com.google.android.gms.internal.ads.sa_2;
import com.google.android.gms.internal.ads.zzasr;
import com.google.android.gms.internal.ads.zzass;

import input.EventHolder;
import touch.WrappedActionCallback;
import app.pool.ConfigStringBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AssignmentBuffer {
    public final ArrayList assignments;
    public int position;

    /**
     * Kinds 1 and 3 start the cursor at 0. Any other kind, for example 2, starts it at 128, which
     * replaceAssignments then uses as its cap.
     */
    public AssignmentBuffer(int kind) {
        if (kind == 1) {
            this.assignments = new ArrayList();
            this.position = 0;
        } else if (kind != 3) {
            this.assignments = new ArrayList();
            this.position = 128;
        } else {
            this.assignments = new ArrayList();
            this.position = 0;
        }
    }

    /**
     * True while the cursor is below the list size, so an empty list at position 0 gives false.
     */
    public boolean hasRemaining() {
        return this.position < this.assignments.size();
    }

    /**
     * Stores an event code in position. holder.value is itself an EventHolder, and the MotionEvent
     * is read from its value.
     */
    public AssignmentBuffer(ArrayList arrayList, EventHolder holder) {
        int eventType;
        this.assignments = arrayList;
        MotionEvent motionEvent = (MotionEvent) ((EventHolder) holder.value).value;
        if (motionEvent != null) {
            motionEvent.getButtonState();
        }
        MotionEvent motionEvent2 = (MotionEvent) ((EventHolder) holder.value).value;
        if (motionEvent2 != null) {
            motionEvent2.getMetaState();
        }
        MotionEvent motionEvent3 = (MotionEvent) ((EventHolder) holder.value).value;
        // With no MotionEvent, the callbacks are scanned in order and the first one whose state
        // changed decides the code: released gives 2 and newly pressed gives 1. If nothing
        // changed, or the list is empty, the code is 3.
        if (motionEvent3 == null) {
            int size = arrayList.size();
            int index = 0;
            while (true) {
                if (index >= size) {
                    eventType = 3;
                    break;
                }
                WrappedActionCallback wrappedActionCallback = (WrappedActionCallback) arrayList.get(index);
                boolean previousPressed = wrappedActionCallback.previousPressed;
                boolean pressed = wrappedActionCallback.pressed;
                if (previousPressed && !pressed) {
                    eventType = 2;
                    break;
                } else if (!previousPressed && pressed) {
                    eventType = 1;
                    break;
                } else {
                    index++;
                }
            }
        } else {
            // Maps the standard masked actions. DOWN and POINTER_DOWN give 1, UP and POINTER_UP
            // give 2, MOVE and HOVER_MOVE give 3, SCROLL gives 6, HOVER_ENTER gives 4 and
            // HOVER_EXIT gives 5. Anything else, such as CANCEL (3), gives 0.
            int actionMasked = motionEvent3.getActionMasked();
            if (actionMasked == 0) {
                eventType = 1;
            } else if (actionMasked != 1 && actionMasked != 6) {
                if (actionMasked == 2) {
                    eventType = 3;
                } else {
                    switch (actionMasked) {
                        case 5:
                            eventType = 1;
                            break;
                        case 7:
                            eventType = 3;
                            break;
                        case 8:
                            eventType = 6;
                            break;
                        case 9:
                            eventType = 4;
                            break;
                        case 10:
                            eventType = 5;
                            break;
                        default:
                            eventType = 0;
                            break;
                    }
                }
            } else {
                eventType = 2;
            }
        }
        this.position = eventType;
    }

    /**
     * Writes the item at the cursor and then advances the cursor. A zzass is thrown before
     * anything changes once the cursor reaches the limit computed from
     * ConfigStringBuilder.combine.
     */
    public void append(sa_2 item) {
        try {
            // capacity computed from masked constants
            if (this.position >= (ConfigStringBuilder.combine((740889625 & ~524133589) | 408955079, (524133589 & 621796408) | 24562149, 1207357565, 297783268) ^ (1066077375 % 937558955))) {
                throw new zzass();
            }
            // When the cursor sits at the end the list grows; otherwise the existing slot is
            // overwritten. A cursor past the end makes set throw IndexOutOfBoundsException, and
            // the cursor then does not move.
            if (this.position == this.assignments.size()) {
                this.assignments.add(item);
            } else {
                this.assignments.set(this.position, item);
            }
            this.position++;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads without removing, after mapping the index through resolveIndex, so out-of-range
     * indexes fail there with zzasr.
     */
    public sa_2 getAt(long index) {
        return (sa_2) this.assignments.get(resolveIndex(index));
    }

    /**
     * Returns a read-only snapshot copied under the lock, so later changes to the buffer do not
     * show in it.
     */
    public synchronized List getAssignments() {
        return Collections.unmodifiableList(new ArrayList(this.assignments));
    }

    /**
     * Clears first, so the old entries are gone even when the new list is empty. In that case
     * addAll returns false.
     */
    public synchronized boolean replaceAssignments(List list) {
        this.assignments.clear();
        // Here position acts as a capacity. With 130 entries and position 128, only the first 128
        // are kept.
        if (list.size() > this.position) {
            Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: " + this.position, null);
            list = list.subList(0, this.position);
        }
        return this.assignments.addAll(list);
    }

    /**
     * Pops one entry. The same offset v is used for the read, for the slot set to null and for the
     * move of the cursor, so the three stay in step.
     */
    public sa_2 takeNext() {
        try {
            // step computed from masked constants
            int v = ConfigStringBuilder.combine((1459677288 & ~91119157) | 586253619, (91119157 & (-183145911)) | (-1567288443), 919325394, 146725508) ^ (787086305 % 459541652);
            // An empty cursor (zero or below) throws zzasr before the list is touched.
            if (this.position <= 0) {
                throw new zzasr();
            }
            sa_2 item = (sa_2) this.assignments.get(this.position + v);
            ArrayList arrayList = this.assignments;
            int slot = this.position + v;
            arrayList.set(slot, null);
            this.position += v;
            return item;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Turns a caller index into a list slot. Non-negative indexes count back from position + v,
     * and negative ones use v2 minus the index.
     */
    public int resolveIndex(long index) {
        // offsets computed from masked constants
        int v = ConfigStringBuilder.combine((2130723407 & ~2001100545) | 140753313, (2001100545 & (-149863858)) | (-2003236720), 202391198, 23353437) ^ (1141616124 % 84353895);
        long v2 = ((((~269441500L) & 1994078854L) | 158128940L) + ((269441500L & (-158130045L)) | (-1992289935L)) - 556430036L + 8936987L) ^ (2147469841L % 438792350L);
        long resolved;
        if (index >= 0) {
            resolved = this.position + v - index;
        } else {
            resolved = v2 + (-index);
        }
        // Only results in [0, position) pass, so the int cast below cannot overflow. Anything else
        // throws zzasr.
        if (resolved < 0 || resolved >= this.position) {
            throw new zzasr();
        }
        return (int) resolved;
    }

    /**
     * Uses the given list itself rather than a copy, and the cursor keeps the default 0.
     */
    public AssignmentBuffer(ArrayList arrayList) {
        this.assignments = arrayList;
    }
}

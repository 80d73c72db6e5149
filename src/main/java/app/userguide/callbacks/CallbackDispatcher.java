package app.userguide.callbacks;

import ui.compose.ops.e0_2;

import com.google.android.gms.internal.ads.ju1;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import sk.quarofen.lornevia.userguide.activity.UserGuideActivity;

import u5.h_2;

import util.HashUtils;

/**
 * One class, several roles chosen by kind: 0 logs page selections, 1 calls c(false) on its target,
 * 2 fans events out to a list, 3 forwards scroll offsets. Any other kind, or an event a kind does
 * not handle, is ignored.
 */
public final class CallbackDispatcher extends h_2 {

    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void a(int state) {
        switch (kind) {
            case 0:
                return;
            case 1:
                ((ju1) target).c(false);
                return;
            case 2:
                // The list is iterated directly, so a callback that adds or removes callbacks
                // mid-dispatch can raise ConcurrentModificationException, which is rethrown as
                // IllegalStateException.
                try {
                    for (h_2 callback : (ArrayList<h_2>) target)
                        callback.a(state);
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void b(int position, float positionOffset, int positionOffsetPixels) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                try {
                    for (h_2 callback : (ArrayList<h_2>) target)
                        callback.b(position, positionOffset, positionOffsetPixels);
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            // Kind 3 receives only position and fractional offset; the pixel offset is dropped.
            case 3:
                ((e0_2) target).c(position, positionOffset);
                return;
            default:
                return;
        }
    }

    @Override
    public void c(int position) {
        switch (kind) {
            case 0:
                ((UserGuideActivity) target).getAnalytics().logEvent(HashUtils.concat(position, "UserGuide#"));
                return;
            case 1:
                ((ju1) target).c(false);
                return;
            case 2:
                try {
                    for (h_2 callback : (ArrayList<h_2>) target)
                        callback.c(position);
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            default:
                return;
        }
    }

    /**
     * The no-arg form always makes a fan-out dispatcher with an empty list, presized for three
     * callbacks.
     */
    public CallbackDispatcher() {
        kind = 2;
        target = new ArrayList(3);
    }
}

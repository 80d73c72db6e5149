/*
 * Reacts to `ViewPager2` page events differently depending on `kind`. Kind 0 looks on `target` as
 * a `UserGuideActivity` and logs selections by page number. Kind 2 looks on `target` as a list and
 * forwards every event to each callback in list order. The no-argument constructor creates an
 * empty kind-2 list.
 */
package app.userguide.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import app.analytics2.FirebaseEventLogger;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import sk.quarofen.lornevia.userguide.activity.UserGuideActivity;


/**
 * One class, several roles chosen by kind: 0 logs page selections, 2 fans events out to a list.
 * Any other kind, or an event a kind does not handle, is ignored.
 */
public final class CallbackDispatcher extends ViewPager2.OnPageChangeCallback {

    public final int kind;
    /**
     * Its type must match `kind`: an activity for 0 and a list of callbacks for 2. A mismatch
     * throws `ClassCastException` at the cast.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (kind) {
            case 0:
                return;
            case 2:
                // The list iterator detects changes made during the loop, and that error is
                // rethrown with a clearer message and the original cause.
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) target)
                        callback.onPageScrollStateChanged(state);
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (kind) {
            case 0:
                return;
            case 2:
                try {
                    // Forwards the same three scroll values unchanged to each callback.
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) target)
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 0:
                // Builds the event name from the position, so position 2 logs "UserGuide#2".
                FirebaseEventLogger.logEventWithoutParams(((UserGuideActivity) target).getAnalytics(), "UserGuide#" + position);
                return;
            case 2:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) target)
                        callback.onPageSelected(position);
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Three is only the initial capacity, and the list grows as callbacks are added.
     */
    public CallbackDispatcher() {
        kind = 2;
        target = new ArrayList(3);
    }
}

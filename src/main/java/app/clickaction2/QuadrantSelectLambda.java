/*
 * Handles a position chosen in a quadrant's action picker. The value passed to invoke selects a
 * QuickAction by its index in the entries list. That action is logged to analytics and then stored
 * in the click-action view model for the quadrant fixed at construction. quadrantIndex 0, 1 and 2
 * target quadrants 1 to 3, and any other value targets quadrant 4.
 */
package app.clickaction2;

import app.analytics2.FirebaseEventLogger;
import app.date.format.ClickSlot;
import app.date.format.QuickAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import sk.quarofen.lornevia.config.ui.features.clickaction.system.ConfigClickActionFragment;

public final class QuadrantSelectLambda implements Function1 {
    public final ConfigClickActionFragment fragment;
    /**
     * Fixed per instance, so each quadrant's picker gets its own lambda.
     */
    public final int quadrantIndex;

    public QuadrantSelectLambda(ConfigClickActionFragment fragment, int quadrantIndex) {
        this.quadrantIndex = quadrantIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.quadrantIndex;
        Unit unit = Unit.INSTANCE;
        ConfigClickActionFragment fragment = this.fragment;
        // Unboxing throws NullPointerException for null and the cast throws ClassCastException for
        // a non-Integer argument.
        int intValue = (Integer) obj;
        // the selected index picks a quick action for this lambda's quadrant
        switch (i) {
            case 0:
                KProperty[] properties = ConfigClickActionFragment.$$delegatedProperties;
                // The position follows QuickAction's declaration order, so 0 is the first declared
                // constant; a value outside 0 to size minus 1 throws IndexOutOfBoundsException
                // before anything is logged or stored.
                QuickAction quickAction = (QuickAction) QuickAction.getEntries().get(intValue);
                FirebaseEventLogger analytics = fragment.getAnalytics();
                // Logging precedes the view model update, so the event is recorded even if
                // setClickAction then throws.
                analytics.logClickAction(ClickSlot.QUADRANT_1, quickAction);
                fragment.getClickActionViewModel().setClickAction(ClickSlot.QUADRANT_1, quickAction);
                return unit;
            case 1:
                KProperty[] properties2 = ConfigClickActionFragment.$$delegatedProperties;
                QuickAction quickAction2 = (QuickAction) QuickAction.getEntries().get(intValue);
                FirebaseEventLogger analytics2 = fragment.getAnalytics();
                analytics2.logClickAction(ClickSlot.QUADRANT_2, quickAction2);
                fragment.getClickActionViewModel().setClickAction(ClickSlot.QUADRANT_2, quickAction2);
                return unit;
            case 2:
                KProperty[] properties3 = ConfigClickActionFragment.$$delegatedProperties;
                QuickAction quickAction3 = (QuickAction) QuickAction.getEntries().get(intValue);
                FirebaseEventLogger analytics3 = fragment.getAnalytics();
                analytics3.logClickAction(ClickSlot.QUADRANT_3, quickAction3);
                fragment.getClickActionViewModel().setClickAction(ClickSlot.QUADRANT_3, quickAction3);
                return unit;
            // Every quadrantIndex other than 0, 1 or 2, negatives included, lands here and targets
            // QUADRANT_4.
            default:
                KProperty[] properties4 = ConfigClickActionFragment.$$delegatedProperties;
                QuickAction quickAction4 = (QuickAction) QuickAction.getEntries().get(intValue);
                FirebaseEventLogger analytics4 = fragment.getAnalytics();
                analytics4.logClickAction(ClickSlot.QUADRANT_4, quickAction4);
                fragment.getClickActionViewModel().setClickAction(ClickSlot.QUADRANT_4, quickAction4);
                return unit;
        }
    }
}

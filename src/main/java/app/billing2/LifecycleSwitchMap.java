/*
 * Maps Lifecycle.Event ordinals to switch case numbers. ON_RESUME maps to 1 and every other event
 * stays 0, so a switch over this table has one real case.
 */
package app.billing2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            // constant absent at runtime, leave unmapped
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}

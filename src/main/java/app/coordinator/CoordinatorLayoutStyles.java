/*
 * One non-final static int named for the coordinator layout widget style.
 */
package app.coordinator;

public abstract class CoordinatorLayoutStyles {
    public static int Widget_Support_CoordinatorLayout = 2132018448;
}

/*
 * Holds two consecutive view ids, 2131296368 and 2131296369, as mutable statics.
 */
package app.resources;

public abstract class IdRes {
    public static int activityDetailFragmentContainer = 2131296368;
    public static int activityDetailToolbar = 2131296369;
}

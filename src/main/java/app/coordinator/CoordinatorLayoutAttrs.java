/*
 * Integer constants named after coordinator layout attributes; every field is static but not
 * final, so code can reassign them.
 */
package app.coordinator;

public abstract class CoordinatorLayoutAttrs {
    public static int coordinatorLayoutStyle = 2130968954;
    public static int keylines = 2130969340;
    public static int layout_anchor = 2130969356;
    public static int layout_anchorGravity = 2130969357;
    public static int layout_behavior = 2130969358;
    public static int layout_dodgeInsetEdges = 2130969407;
    public static int layout_insetEdge = 2130969417;
    public static int layout_keyline = 2130969418;
    public static int statusBarBackground = 2130969852;
}

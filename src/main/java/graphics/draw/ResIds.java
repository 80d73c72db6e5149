/*
 * Holds one integer resource id in a public static field that is not final.
 */
package graphics.draw;

public abstract class ResIds {
    public static int hide_graphics_layer_in_inspector_tag = 2131296906;
}

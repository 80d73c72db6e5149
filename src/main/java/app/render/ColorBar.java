package app.render;

/**
 * The colour channel an RGB bar edits. The order is the one ColorBarSwitchMap maps: red, green,
 * blue.
 */
public enum ColorBar {
    COLOR_BAR_RED,
    COLOR_BAR_GREEN,
    COLOR_BAR_BLUE
}

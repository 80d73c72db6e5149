/*
 * Lookup table sized to the number of ColorBar values, with slots 0, 1 and 2 holding 1, 2 and 3
 * and any further slot holding 0.
 */
package app.render;

public abstract class ColorBarSwitchMap {

    public static final int[] $SwitchMap$vj$ColorBar;

    static {
        int[] result = new int[ColorBar.values().length];
        try { result[0] = 1; } catch (NoSuchFieldError ignored) {}
        try { result[1] = 2; } catch (NoSuchFieldError ignored) {}
        try { result[2] = 3; } catch (NoSuchFieldError ignored) {}
        $SwitchMap$vj$ColorBar = result;
    }
}

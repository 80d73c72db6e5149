/*
 * A single non-final static int named for a volume icon.
 */
package app.readaloud.res;

public abstract class DrawableIds {
    public static int ic_baseline_volume_up_24 = 2131230897;
}

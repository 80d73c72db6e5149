package app.resources;

/**
 * Generated resource identifiers. Each value must match the packaged resource it names.
 */
public abstract class AnimRes {
    public static int anim_fade_in = 2130771980;
    public static int anim_fade_out = 2130771981;
}

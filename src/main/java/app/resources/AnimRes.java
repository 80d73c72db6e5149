package app.resources;

import sk.quarofen.SimpleLorneViaWidget.R;

/**
 * Generated resource identifiers. Each value must match the packaged resource it names. aapt v1
 * keeps type 0x01 for attr, so anim ids come from the generated R.
 */
public abstract class AnimRes {
    public static int anim_fade_in = R.anim.anim_fade_in;
    public static int anim_fade_out = R.anim.anim_fade_out;
}

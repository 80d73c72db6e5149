/*
 * Builds a lookup from each ETypefaceType constant's ordinal to a fixed case number from 1 to 21,
 * so a switch can branch on map[type.ordinal()] with constant integer cases. The static
 * initializer fills the table once, and the public static field then shares it.
 */
package helpers;

import sk.quarofen.lornevia.base.font.ETypefaceType;

public abstract class TypefaceSwitchMap {
    // Switch case index for each typeface type, keyed by ordinal.
    public static final int[] $SwitchMap$sk$quarofen$lornevia$base$font$ETypefaceType;

    static {
        // The array is sized by the enum's constant count at run time, so every ordinal is a valid
        // index. Constants left unassigned keep the default 0, which is none of the case numbers 1
        // to 21.
        int[] map = new int[ETypefaceType.values().length];
        // Each assignment sits in its own try. If a named constant is absent from the enum at run
        // time, the NoSuchFieldError is swallowed, that slot stays 0, and the remaining entries
        // are still filled.
        try {
            map[ETypefaceType.TYPEFACE_SERIF_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SERIF_BOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SERIF_ITALIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SERIF_BOLD_ITALIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow the order of these statements, not the ordinals:
            // TYPEFACE_MONOSPACE gets 5 whatever its ordinal is, so a switch reading
            // map[TYPEFACE_MONOSPACE.ordinal()] lands on case 5.
            map[ETypefaceType.TYPEFACE_MONOSPACE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SANS_SERIF_NORMAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SANS_SERIF_BOLD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SANS_SERIF_ITALIC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SANS_SERIF_BOLD_ITALIC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SANS_SERIF_LIGHT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SANS_SERIF_LIGHT_ITALIC.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SANS_SERIF_THIN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SANS_SERIF_THIN_ITALIC.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SANS_SERIF_CONDENSED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SANS_SERIF_CONDENSED_ITALIC.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SANS_SERIF_CONDENSED_BOLD.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SANS_SERIF_CONDENSED_BOLD_ITALIC.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SANS_SERIF_BLACK.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SANS_SERIF_BLACK_ITALIC.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SANS_SERIF_MEDIUM.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[ETypefaceType.TYPEFACE_SANS_SERIF_MEDIUM_ITALIC.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry has been tried, and being static final it
        // is set exactly once.
        $SwitchMap$sk$quarofen$lornevia$base$font$ETypefaceType = map;
    }
}

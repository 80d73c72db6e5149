/*
 * Turns a predefined font into a Typeface. A font with a typeface type maps to a built-in family
 * and style; a font without a type falls back to loading the asset at its asset path. Null comes
 * back whenever neither route gives a typeface, so callers must handle null.
 */
package sk.quarofen.lornevia.base.font;

import android.content.Context;
import android.graphics.Typeface;

import helpers.TypefaceSwitchMap;

/**
 * The typeface of a predefined font: a system family and style for a typeface type, otherwise
 * the font file at assetTypePath in the app's assets.
 */
public final class PredefinedTypefaces {
    private PredefinedTypefaces() {
    }

    /**
     * Null when the font names neither a type nor an asset, or its asset can't be loaded.
     */
    public static Typeface getTypeface(Context context, FontPickerPredefinedFont font) {
        // A non-null type decides alone: the asset path is never consulted, even when the switch
        // ends in its null default.
        ETypefaceType type = font.getTypefaceType();
        if (type != null) {
            // The switch map turns the enum constant into the case numbers below, so the cases
            // follow that map and not the enum's declaration order. A type the map gives no case
            // number here reaches default and yields null.
            switch (TypefaceSwitchMap.$SwitchMap$sk$quarofen$lornevia$base$font$ETypefaceType[type.ordinal()]) {
                case 1: return Typeface.create(Typeface.SERIF, Typeface.NORMAL);
                case 2: return Typeface.create(Typeface.SERIF, Typeface.BOLD);
                case 3: return Typeface.create(Typeface.SERIF, Typeface.ITALIC);
                case 4: return Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC);
                // Monospace is the only case that returns the shared typeface constant directly,
                // with no style applied.
                case 5: return Typeface.MONOSPACE;
                case 6: return Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
                case 7: return Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
                case 8: return Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC);
                case 9: return Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
                case 10: return Typeface.create("sans-serif-light", Typeface.NORMAL);
                case 11: return Typeface.create("sans-serif-light", Typeface.ITALIC);
                case 12: return Typeface.create("sans-serif-thin", Typeface.NORMAL);
                case 13: return Typeface.create("sans-serif-thin", Typeface.ITALIC);
                case 14: return Typeface.create("sans-serif-condensed", Typeface.NORMAL);
                case 15: return Typeface.create("sans-serif-condensed", Typeface.ITALIC);
                case 16: return Typeface.create("sans-serif-condensed", Typeface.BOLD);
                case 17: return Typeface.create("sans-serif-condensed", Typeface.BOLD_ITALIC);
                case 18: return Typeface.create("sans-serif-black", Typeface.NORMAL);
                case 19: return Typeface.create("sans-serif-black", Typeface.ITALIC);
                case 20: return Typeface.create("sans-serif-medium", Typeface.NORMAL);
                case 21: return Typeface.create("sans-serif-medium", Typeface.ITALIC);
                default: return null;
            }
        }
        String assetPath = font.getAssetTypePath();
        if (assetPath == null) {
            return null;
        }
        // createFromAsset throws a RuntimeException when the asset is missing or can't be read;
        // catching it makes a bad path give null, just like an absent one.
        try {
            return Typeface.createFromAsset(context.getAssets(), assetPath);
        } catch (RuntimeException missingAsset) {
            return null;
        }
    }
}

package app.settings;

import app.date.format.BackgroundType;

/**
 * The background type a widget uses. Widgets set up before there was a type keep
 * BACKGROUND_NOT_SET_YET; for them the older bitmap switch decides between image and colour.
 */
public final class BackgroundTypeResolver {
    private BackgroundTypeResolver() {
    }

    public static BackgroundType resolve(Boolean showBackground, Boolean useBitmapBackground, BackgroundType backgroundType) {
        if (backgroundType == BackgroundType.BACKGROUND_NOT_SET_YET) {
            return useBitmapBackground ? BackgroundType.BACKGROUND_IMAGE : BackgroundType.BACKGROUND_COLOR;
        }
        return backgroundType;
    }
}

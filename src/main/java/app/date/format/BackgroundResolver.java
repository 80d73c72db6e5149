package app.date.format;

/**
 * Which background a widget configuration shows: none when the background is off, else its type; a
 * type not set yet follows the older "background image" switch (as the widget renderer does).
 */
public final class BackgroundResolver {
    public static final BackgroundType BCKG_IMAGE = BackgroundType.BACKGROUND_IMAGE;

    private BackgroundResolver() {
    }

    public static BackgroundType resolve(boolean backgroundEnable, boolean backgroundEnableBitmap, BackgroundType backgroundType) {
        if (!backgroundEnable) {
            return null;
        }
        if (backgroundType == BackgroundType.BACKGROUND_NOT_SET_YET) {
            return backgroundEnableBitmap ? BackgroundType.BACKGROUND_IMAGE : BackgroundType.BACKGROUND_COLOR;
        }
        return backgroundType;
    }
}

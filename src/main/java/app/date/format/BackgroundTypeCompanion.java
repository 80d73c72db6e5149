package app.date.format;

/**
 * Has no members; BackgroundType.Companion holds its single instance.
 */
public final class BackgroundTypeCompanion {
}

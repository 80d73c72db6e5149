package app.date.format;

/**
 * Has no members; VerticalPosition.Companion holds its single instance.
 */
public final class VerticalPositionCompanion {
}

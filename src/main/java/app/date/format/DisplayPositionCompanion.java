package app.date.format;

/**
 * Has no members; DisplayPosition.Companion holds its single instance.
 */
public final class DisplayPositionCompanion {
}

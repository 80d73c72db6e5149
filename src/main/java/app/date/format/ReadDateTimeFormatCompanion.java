package app.date.format;

/**
 * Has no members; ReadDateTimeFormat.Companion holds its single instance.
 */
public final class ReadDateTimeFormatCompanion {
}

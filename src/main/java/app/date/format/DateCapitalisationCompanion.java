package app.date.format;

/**
 * Has no members; DateCapitalisation.Companion holds its single instance.
 */
public final class DateCapitalisationCompanion {
}

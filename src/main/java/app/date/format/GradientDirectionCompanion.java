package app.date.format;

/**
 * Has no members; GradientDirection.Companion holds its single instance.
 */
public final class GradientDirectionCompanion {
}

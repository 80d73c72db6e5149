/*
 * Empty holder reached through DateFormat2.Companion; it has no state or methods.
 */
package app.date.format;

public final class DateFormatCompanion {

}

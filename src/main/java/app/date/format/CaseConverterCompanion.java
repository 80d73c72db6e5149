/*
 * Empty holder type; TextCase keeps one instance of it in its Companion field.
 */
package app.date.format;

public final class CaseConverterCompanion {
}

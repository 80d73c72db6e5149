/*
 * Subtype of ChangeLogRow with no added members, so it differs from its parent only by class.
 */
package app.changelog2;

public final class ChangeLogRowItem extends
    ChangeLogRow
{
}

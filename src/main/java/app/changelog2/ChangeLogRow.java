/*
 * Mutable fields for one changelog line; text starts empty and both flags start false.
 */
package app.changelog2;

public class ChangeLogRow
{
    public String text =
        "";

    public String link;
    public String label;

    public int level;

    public boolean isBold = false;
    public boolean isLinkEnabled = false;
}

/*
 * Groups the rows of one release; its equality and hash come only from the row list, compared in
 * order.
 */
package app.changelog2;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;

public final class ChangeLogRelease
{
    public final LinkedList<ChangeLogRow> rows =
        new LinkedList<ChangeLogRow>();

    @Override
    public boolean equals(
        final Object obj)
    {
        if (this == obj) {
            return true;

        } else if (
            !(obj instanceof ChangeLogRelease))
        {
            return false;

        } else {
            final ChangeLogRelease other =
                (ChangeLogRelease) obj;

            // ChangeLogRow does not override equals, so rows match only when they are the same
            // objects, and two releases built from separate but identical rows are unequal.
            return
                Intrinsics.areEqual(
                    rows,
                    other.rows);
        }
    }

    @Override
    public int hashCode()
    {
        return rows.hashCode();
    }

    @Override
    public String toString()
    {
        return
            "ChangeLogRelease(" +
                "rows=" + rows +
            ")";
    }
}

/*
 * Value type for a whole changelog: an ordered list of releases and a bullet-style flag, the two
 * fields that equals, hashCode and toString all use.
 */
package app.changelog2;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;

public final class ChangeLog
{
    public final LinkedList<ChangeLogRelease> releases =
        new LinkedList<ChangeLogRelease>();

    public boolean isBulletedList = false;

    @Override
    public boolean equals(
        final Object obj)
    {
        if (this != obj) {
            if (
                obj instanceof ChangeLog)
            {
                final ChangeLog other =
                    (ChangeLog) obj;

                // Intrinsics.areEqual is null-safe; since the list is always set here, it amounts
                // to LinkedList.equals, which compares the elements one by one in order.
                return
                    Intrinsics.areEqual(
                        releases,
                        other.releases)
                    &&
                    isBulletedList ==
                        other.isBulletedList;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        int result = releases.hashCode();
        // Example: an empty list hashes to 1, so an empty bulleted log gives 1 * 31 + 1 = 32.
        return
            result
            * 31
            + (this.isBulletedList
                ? 1 : 0);
    }

    @Override
    public String toString()
    {
        return
            "ChangeLog(" +
                "releases=" + releases + ", " +
                "isBulletedList=" + isBulletedList +
            ")";
    }
}

/*
 * Holds a nullable group offset for one stack frame; the sourceInfo argument given to the
 * constructor is not stored, so equality and the printed form depend on groupOffset alone.
 */
package app.compose;

import bg.Intrinsics;

import com.google.android.gms.internal.play_billing.m1_2;

public final class ComposeStackTraceFrame {
    public final Integer groupOffset;

    /**
     * Only num is kept, as groupOffset; sourceInfo is accepted and dropped.
     */
    public ComposeStackTraceFrame(m1_2 sourceInfo, Integer num) {
        this.groupOffset = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) obj;
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        // Offsets compare by value, and two null offsets count as equal.
        if (!Intrinsics.areEqual(this.groupOffset, composeStackTraceFrame.groupOffset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }
}

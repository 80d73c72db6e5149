/*
 * Fixed-size byte chunk for a linked buffer. The bytes in data from start up to limit are the
 * readable ones, and segments form a circular doubly linked list through next and prev. Only
 * segments made by the no-argument constructor own their array and may be written into. share
 * returns a non-owning segment over the same array and marks this one shared, after which writeTo
 * refuses to shift its bytes. pop and push need this segment to sit in a circular list with
 * non-null neighbours.
 */
package io.buffer;

import arrays.ArrayUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Segment {

    public final byte[] data;

    public int start;

    public int limit;

    public boolean shared;

    public final boolean owner;

    public Segment next;

    public Segment prev;

    public Segment() {
        // 8192 bytes is the capacity that writeTo checks against.
        data = new byte[8192];
        owner = true;
        shared = false;
    }

    public Segment(byte[] data, int start, int limit, boolean shared) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.start = start;
        this.limit = limit;
        this.shared = shared;
        owner = false;
    }

    public final Segment pop() {
        // A segment whose next is itself is the only one in its list, so pop returns null for it.
        Segment segment_next = next != this ? next : null;
        final Segment segment_prev = prev;
        Intrinsics.checkNotNull(segment_prev);
        prev.next = next;
        Intrinsics.checkNotNull(next);
        next.prev = prev;
        // Clearing both links means the popped segment no longer reaches the list it left.
        next = null;
        prev = null;
        return segment_next;
    }

    public final void push(final Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        // Inserts segment directly after this one; next must already be non-null.
        segment.prev = this;
        segment.next = next;
        Intrinsics.checkNotNull(next);
        next.prev = segment;
        next = segment;
    }

    public final Segment share() {
        shared = true;
        // The new segment refers to the same array and window. It is not an owner, so it can never
        // be a writeTo sink.
        return new Segment(data, start, limit, true);
    }

    // Moves byte_count bytes into the given segment, compacting it first when the bytes would not fit.
    public final void writeTo(final Segment segment, final int byte_count) {
        Intrinsics.checkNotNullParameter(segment, "sink");
        final byte[] sink = segment.data;
        if (!segment.owner) {
            throw new IllegalStateException("only owner can write");
        }
        // Where the sink's limit would land with no compaction.
        int limit_fit_non_shifted = segment.limit + byte_count;
        if (limit_fit_non_shifted > 8192) {
            if (segment.shared) {
                throw new IllegalArgumentException();
            }
            // Even after compaction the data must fit. With start 100, limit 8000 and 300 bytes,
            // 8300 - 100 = 8200 exceeds 8192 and this throws; with start 200, 8300 - 200 = 8100
            // fits.
            if (limit_fit_non_shifted - segment.start > 8192) {
                throw new IllegalArgumentException();
            }
            // Shifts the sink's readable bytes to the front. In the start 200 case, bytes
            // 200..8000 move to 0..7800 and limit becomes 7800.
            ArrayUtils.copyRange(0, segment.start, segment.limit, sink, sink);
            segment.limit -= segment.start;
            segment.start = 0;
        }
        // Appends byte_count bytes from this segment's start at the sink's limit. Continuing the
        // example, 300 bytes land at 7800..8100, and this segment's start then advances by 300.
        ArrayUtils.copyRange(segment.limit, start, start + byte_count, data, sink);
        segment.limit += byte_count;
        start += byte_count;
    }
}

/*
 * Abstract body that gives a length, a content type and a buffer source; close is final and passes
 * whatever source() returns to b_2.b.
 */
package http;

import buffer.BufferSource;
import http.q_2;
import hh.b_2;
import java.io.Closeable;

public abstract class ContentBody implements Closeable {
    public abstract long contentLength();

    public abstract q_2 contentType();

    public abstract BufferSource source();

    @Override
    public final void close() {
        b_2.b(source());
    }
}

/*
 * Content body whose length and buffer source are fixed when it is built and returned unchanged,
 * and whose content type is null.
 */
package http;

import buffer.BufferSource;
import buffer.BufferSourceImpl;
import http.q_2;

public final class BufferedContentBody extends ContentBody {
    public final long contentLength;
    public final BufferSourceImpl source;

    @Override
    public final BufferSource source() {
        return this.source;
    }

    @Override
    public final q_2 contentType() {
        return null;
    }

    /**
     * The length is stored as given and is not checked against the source.
     */
    public BufferedContentBody(long j, BufferSourceImpl bufferSourceImpl) {
        this.contentLength = j;
        this.source = bufferSourceImpl;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }
}

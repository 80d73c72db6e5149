/*
 * Answers proxy lookups with no proxy at all through one shared instance; a null URI is refused
 * and connection failures are not recorded.
 */
package proxy;

import com.google.android.gms.internal.measurement.a4_2;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

// Selects a direct connection for every URI.
public final class NoProxySelector extends ProxySelector {
    /**
     * Holds no state, so one instance serves all callers.
     */
    public static final NoProxySelector instance = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {}

    @Override
    public final List select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return a4_2.B(Proxy.NO_PROXY);
    }
}

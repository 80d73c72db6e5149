/*
 * Value object for one connection route: an address, a proxy and a socket address, with equality
 * and hashing over all three and a short text form.
 */
package http;

import bg.i_2;
import http.a_2;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final a_2 address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(a_2 address, Proxy proxy, InetSocketAddress inetSocketAddress) {
        // Only socketAddress is passed to i_2.e; address and proxy are stored as given. hashCode
        // calls hashCode on both, so a null in either throws there.
        i_2.e(inetSocketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = inetSocketAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Route) {
            Route route = (Route) obj;
            if (i_2.a(route.address, this.address) && i_2.a(route.proxy, this.proxy) && i_2.a(route.socketAddress, this.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with all three hashes 0, the result is 527*31*31 = 506447.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Only the socket address is printed, so two routes through different proxies can print
        // the same text.
        return "Route{" + this.socketAddress + '}';
    }
}

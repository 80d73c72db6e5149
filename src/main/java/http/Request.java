/*
 * Holds a request's url, method, headers, body and tags in final fields, plus a mutable call slot.
 * toPlatformRequest moves these values onto a new d1_2. The tag map it gets is either a new empty
 * map or one built by MapUtils.copyOf. toString prints the method and url, and adds headers and
 * tags only when there are any.
 */
package http;

import androidx.lifecycle.d1_2;
import bg.i_2;
import collections.MapUtils;
import com.google.android.gms.internal.measurement.a4_2;
import app.delegate.DelegateHolder;
import http.c_2;
import http.m_2;
import http.o_2;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import tuples.HeaderPair;

public final class Request {
    /**
     * This is the only non-final field, and nothing in this class sets or reads it.
     */
    public c_2 call;
    public final o_2 url;
    public final String method;
    public final m_2 headers;
    public final DelegateHolder body;
    public final Map tags;

    public Request(o_2 url, String method, m_2 headers, DelegateHolder body, Map tags) {
        i_2.e(url, "url");
        i_2.e(method, "method");
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }

    public final d1_2 toPlatformRequest() {
        d1_2 stateHolder = new d1_2(0);
        stateHolder.G = new LinkedHashMap<>();
        stateHolder.C = this.url;
        stateHolder.D = this.method;
        stateHolder.F = this.body;
        Map tags = this.tags;
        // An empty tag map gets a fresh LinkedHashMap; otherwise the tags go through
        // MapUtils.copyOf rather than this.tags being assigned directly.
        stateHolder.G = tags.isEmpty() ? new LinkedHashMap<>() : MapUtils.copyOf(tags);
        m_2 headers = this.headers;
        stateHolder.E = headers.e();
        return stateHolder;
    }

    @Override
    public final String toString() {
        String sb;
        StringBuilder sb2 = new StringBuilder("Request{method=");
        sb2.append(this.method);
        sb2.append(", url=");
        sb2.append(this.url);
        m_2 headers = this.headers;
        // Example: method GET, headers Accept: a and Host: b, and no tags print
        // "Request{method=GET, url=" followed by the url's text and ", headers=[Accept:a,
        // Host:b]}".
        if (headers.size() != 0) {
            sb2.append(", headers=[");
            Iterator iterator = headers.iterator();
            int i = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                int i3 = i + 1;
                if (i < 0) {
                    a4_2.I();
                    throw null;
                }
                HeaderPair headerPair = (HeaderPair) next;
                String str = (String) headerPair.name;
                String str2 = (String) headerPair.value;
                // The separator goes before every pair except the first, so there is no trailing
                // comma.
                if (i > 0) {
                    sb2.append(", ");
                }
                sb2.append(str);
                sb2.append(':');
                sb2.append(str2);
                i = i3;
            }
            sb2.append(']');
        }
        Map tags = this.tags;
        // Tags are printed through the map's own toString, and only when the map holds at least
        // one entry.
        if (!tags.isEmpty()) {
            sb2.append(", tags=");
            sb2.append(tags);
        }
        sb2.append('}');
        sb = sb2.toString();
        i_2.d(sb, "StringBuilder().apply(builderAction).toString()");
        return sb;
    }
}

/*
 * Handles one negotiation reply during connection setup. apply either follows a redirect, by
 * calling the connection again with a higher count, or chooses a transport, stores it on the
 * negotiation and builds the URL with the connection id. invoke writes the same count into an
 * h5.c0_2 listener. Both methods use the fields fixed at construction.
 */
package app.chat.flow;

import c5.n_2;
import ej.c_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public final class NegotiateStep implements n_2, c_2 {
    public final Object owner;
    /**
     * Counts the redirects followed so far; apply reads it only when the reply asks for another
     * redirect.
     */
    public final int redirectCount;
    public final Object url;
    public final Object headers;

    public NegotiateStep(int redirectCount, Object owner, Object url, Object headers) {
        this.owner = owner;
        this.redirectCount = redirectCount;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public Object apply(Object obj) {
        he.u_2 connection = (he.u_2) this.owner;
        String name = (String) this.url;
        Map headerMap = (Map) this.headers;
        he.f0_2 negotiation = (he.f0_2) obj;
        ArrayList list = he.u_2.q;
        String fullName = negotiation.d;
        int count = this.redirectCount;
        // The limit matters only when another redirect is requested: count 100 with fullName set
        // throws, while count 100 with no fullName goes on to transport selection.
        int overLimit = count >= 100 ? 1 : 0;
        int mustFail = fullName == null ? 0 : overLimit;
        if (mustFail != 0) {
            throw new RuntimeException("Negotiate redirection limit exceeded.");
        }
        if (fullName != null) {
            // The follow-up call receives count + 1, so a redirect at count 99 reaches 100, and
            // any further redirect from that step throws.
            return connection.A(fullName, count + 1, headerMap);
        }
        HashSet set = negotiation.c;
        int type = connection.j;
        // Type 1 prefers WebSockets (i = 2) and falls back to LongPolling (i = 3); types 2 and 3
        // require their own transport; any other type is stored without a check.
        if (type == 1) {
            if (set.contains("WebSockets")) {
                negotiation.i = 2;
            } else {
                if (!set.contains("LongPolling")) {
                    throw new RuntimeException("There were no compatible transports on the server.");
                }
                negotiation.i = 3;
            }
        } else if (type == 2 && !set.contains("WebSockets") || type == 3 && !set.contains("LongPolling")) {
            throw new RuntimeException("There were no compatible transports on the server.");
        } else {
            negotiation.i = type;
        }
        connection.p.h();
        // The id sent is b when h is above zero, otherwise a.
        negotiation.g = cb.e_2.f(name, "id=" + (negotiation.h > 0 ? negotiation.b : negotiation.a));
        return bj.i_2.a(negotiation);
    }

    @Override
    public void invoke(Object obj) {
        h5.c0_2 listener = (h5.c0_2) obj;
        int count = this.redirectCount;
        // A count of 1 also sets u; k takes the count in every case.
        if (count == 1) {
            listener.u = true;
        }
        listener.k = count;
    }
}

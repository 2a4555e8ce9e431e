/*
 * Maps an object, cast to xk.d_2, to an Iterable over its q() collection, optionally reading from
 * its a() result first when useParent is set; a null object, null a() result or null collection
 * yields u_2.a instead.
 */
package app.api;

import java.util.Collection;

import wj.u_2;

public final class CollectionExtractor implements tm.a_2 {
    public final boolean useParent;

    public CollectionExtractor(boolean useParent) {
        this.useParent = useParent;
    }

    public CollectionExtractor() {
        this.useParent = false;
    }

    @Override
    public Iterable g(Object object) {
        Collection collection;
        xk.d_2 descriptor = (xk.d_2) object;
        if (useParent)
            descriptor = descriptor != null ? descriptor.a() : null;

        if (descriptor == null) {
            collection = null;
        } else {
            collection = descriptor.q();
        }

        return collection == null ? u_2.a : (Iterable) collection;
    }
}

/*
 * A Closeable whose close does nothing, shared through the single INSTANCE.
 */
package kb.EmptyCloseable;

import java.io.Closeable;

public final class EmptyCloseable implements Closeable {
    public static final EmptyCloseable INSTANCE = new EmptyCloseable();

    @Override
    public final void close() {}
}

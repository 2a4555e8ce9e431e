/*
 * Backend whose logger provider is a LoggerFactory and whose destination is an ItemHeaderBinding
 * built with 28; init does nothing. Loggers obtained from the provider are DelegatingLoggers that
 * share the factory's queue.
 */
package app.logging2;

import cache.SizedCache;
import logapi.LoggerProvider;
import logspi.LoggingBackend;
import logspi.LoggingDestination;
import headers.ItemHeaderBinding;

public final class QueueLoggingConfig implements LoggingBackend {

    public final LoggerFactory logFactory;

    public final ItemHeaderBinding queueLogFactory;

    public QueueLoggingConfig() {

        this.logFactory = new LoggerFactory();
        new SizedCache(7);
        this.queueLogFactory = new ItemHeaderBinding(28);
    }

    @Override
    public final void init() {
    }

    @Override
    public final String getVersion() {
        // Callers must not rely on a version from this backend: the call always throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final LoggingDestination getDestination() {
        return this.queueLogFactory;
    }

    @Override
    public final LoggerProvider getLoggerProvider() {
        return this.logFactory;
    }
}

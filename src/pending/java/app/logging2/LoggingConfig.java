/*
 * Backend that builds two separate StubMediaComponents instances at construction and exposes one
 * as the logger provider and the other as the destination; init does nothing and getVersion
 * returns a fixed string.
 */
package app.logging2;

import cache.SizedCache;
import drm.StubMediaComponents;
import logapi.LoggerProvider;
import logspi.LoggingBackend;
import logspi.LoggingDestination;

public final class LoggingConfig implements LoggingBackend {

    public final StubMediaComponents logFactory;

    public final StubMediaComponents configLogFactory;

    /**
     * Both getters return these same instances on every call, so all callers share them.
     */
    public LoggingConfig() {

        this.logFactory = new StubMediaComponents();
        new SizedCache(7);
        this.configLogFactory = new StubMediaComponents();
    }

    @Override
    public final void init() {
    }

    @Override
    public final String getVersion() {
        return "2.0.99";
    }

    @Override
    public final LoggingDestination getDestination() {
        return this.configLogFactory;
    }

    @Override
    public final LoggerProvider getLoggerProvider() {
        return this.logFactory;
    }
}

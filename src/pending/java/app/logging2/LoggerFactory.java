/*
 * Hands out one DelegatingLogger per name, creating it on first request with the shared queue and
 * the current enabled value as its silent flag.
 */
package app.logging2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import logapi.Logger;
import logapi.LoggerProvider;

public final class LoggerFactory implements LoggerProvider {

    public volatile boolean enabled = false;

    public final ConcurrentHashMap loggers = new ConcurrentHashMap();

    public final LinkedBlockingQueue logQueue = new LinkedBlockingQueue();

    @Override
    public final synchronized Logger getLogger(String name) {

        DelegatingLogger logger = (DelegatingLogger) loggers.get(name);
        if (logger == null) {
            logger = new DelegatingLogger(name, logQueue, enabled);
            loggers.put(name, logger);
        }
        return logger;
    }
}

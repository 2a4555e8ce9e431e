/*
 * Hands out one JulLoggerAdapter per JUL logger name. The adapters are cached in a concurrent map,
 * so repeated or concurrent lookups for the same name get the same adapter.
 */
package logging.bridge;

import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class JulLoggerFactory implements logapi.LoggerSource {

    public final ConcurrentHashMap loggers = new ConcurrentHashMap();

    public JulLoggerFactory() {
        // Fetches the JUL root logger once and discards the result.
        Logger.getLogger("");
    }

    @Override
    public final logapi.NamedLogger getLogger(String name) {
        logapi.NamedLogger existing;
        // Any casing of "ROOT" becomes "", the name JUL gives its root logger, so both names share
        // one cache entry.
        if (name.equalsIgnoreCase("ROOT")) {
            name = "";
        }
        existing = (logapi.NamedLogger) loggers.get(name);
        if (existing != null) {
            return existing;
        }
        Logger logger = Logger.getLogger(name);
        JulLoggerAdapter julLoggerAdapter = new JulLoggerAdapter(logger);
        // If another thread stored an adapter for this name first, that adapter is returned and
        // the one built here is dropped.
        logapi.NamedLogger previous = (logapi.NamedLogger) loggers.putIfAbsent(name, julLoggerAdapter);
        if (previous != null) {
            return previous;
        }
        return julLoggerAdapter;
    }
}

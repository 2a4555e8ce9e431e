/*
 * Logging service provider that creates its JulLoggerFactory in initialize and exposes it. It also
 * exposes an ItemHeaderBinding, built in the constructor, as the diagnostic-context adapter.
 */
package logging.bridge;

import views.ItemHeaderBinding;

public final class JulServiceProvider implements logspi.LoggingServiceProvider {

    public JulLoggerFactory loggerFactory;

    public final ItemHeaderBinding mdcAdapter;

    public JulServiceProvider() {
        // The MarkerFactory is constructed but not kept.
        new markers.MarkerFactory(7);
        mdcAdapter = new ItemHeaderBinding(28);
    }

    @Override
    public void initialize() {
        // getLoggerFactory returns null until this has run, so callers must call initialize first.
        loggerFactory = new JulLoggerFactory();
    }

    @Override
    public String getRequestedApiVersion() {
        return "2.0.99";
    }

    @Override
    public logspi.DiagnosticContextAdapter getMDCAdapter() {
        return mdcAdapter;
    }

    @Override
    public logapi.LoggerSource getLoggerFactory() {
        return loggerFactory;
    }
}

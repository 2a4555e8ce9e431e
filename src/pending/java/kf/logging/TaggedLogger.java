/*
 * Logger that stamps every message with a fixed tag and passes it to a LogSink.
 */
package kf.logging;

public final class TaggedLogger implements Logger {
    public final LogSink engine;
    public final String tag;

    public TaggedLogger(String tag, LogSink engine) {
        this.tag = tag;
        this.engine = engine;
    }

    public final void debug(String message) {
        // Debug entries carry no exception, so the sink receives null.
        engine.log(LogLevel.DEBUG, tag, message, null);
    }

    public final void error(String message, Exception exception) {
        engine.log(LogLevel.ERROR, tag, message, exception);
    }
}

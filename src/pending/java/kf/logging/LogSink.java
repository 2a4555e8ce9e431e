/*
 * Receives one log entry: level, tag, message and a possibly null exception.
 */
package kf.logging;

public interface LogSink {
    void log(LogLevel level, String tag, String message, Exception exception);
}

/*
 * Mutable holder for one queued log event: its level, the logger it came from and its arguments.
 */
package app.logging;

import app.logging2.DelegatingLogger;

public final class LogRecord2 {
    public Object[] args;
    public LogLevel level;
    public DelegatingLogger source;
}

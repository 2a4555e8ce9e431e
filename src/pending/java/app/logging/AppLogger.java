/*
 * Logger that reports every level as enabled and turns each log call into a LogRecord2 appended to
 * a shared queue. The name is read once from the DelegatingLogger at construction, and that logger
 * also becomes each record's source. Records are only enqueued here; whatever owns the queue has
 * to drain it.
 */
package app.logging;

import java.util.Queue;

import app.logging2.AbstractLogger;
import app.logging2.DelegatingLogger;

public final class AppLogger extends AbstractLogger {
    public final Queue logQueue;
    public final String name;
    public final DelegatingLogger source;

    public AppLogger(DelegatingLogger delegatingLogger, Queue queue) {
        this.source = delegatingLogger;
        this.name = delegatingLogger.name;
        this.logQueue = queue;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isDebugEnabled() {
        return true;
    }

    @Override
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override
    public final boolean isInfoEnabled() {
        return true;
    }

    @Override
    public final boolean isTraceEnabled() {
        return true;
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    @Override
    public final void log(LogLevel logLevel, String str, Object[] objArr, Throwable th) {
        // Each record keeps the level, this logger's source and the argument array. The message
        // string and the throwable are not written to it.
        LogRecord2 logRecord2 = new LogRecord2();
        System.currentTimeMillis();
        logRecord2.level = logLevel;
        logRecord2.source = this.source;
        Thread.currentThread().getName();
        logRecord2.args = objArr;
        this.logQueue.add(logRecord2);
    }
}

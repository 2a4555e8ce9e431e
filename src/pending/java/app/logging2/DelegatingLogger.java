/*
 * Forwards each logging and level-check call to whichever logger resolveDelegate picks at call
 * time. That is the volatile delegate once it is set, otherwise NopLogger when the silent flag is
 * on, otherwise an AppLogger built lazily around this instance and the queue. Because the choice
 * is made on every call, assigning delegate later redirects all later calls without replacing this
 * object. Equality and hashCode depend on name alone, so two instances with the same name act as
 * the same map key. checkDelegateHasLogMethod separately probes the delegate's class by reflection
 * for a public log(LogRecord2) method and caches the answer.
 */
package app.logging2;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import app.logging.AppLogger;
import app.logging.LogLevel;
import app.logging.LogRecord2;
import logapi.Logger;

public final class DelegatingLogger implements Logger {

    /**
     * Handed to the fallback AppLogger when resolveDelegate creates one.
     */
    public final Queue logQueue;

    /**
     * When true and no delegate is set, calls go to NopLogger instead of the queue-backed
     * fallback.
     */
    public final boolean silent;

    /**
     * Volatile, so a delegate assigned from another thread is seen by the next resolveDelegate
     * call.
     */
    public volatile Logger delegate;

    /**
     * Cached answer of checkDelegateHasLogMethod; null means the delegate has not been probed yet.
     */
    public Boolean delegateAvailable;

    /**
     * The delegate's log(LogRecord2) method found by the probe; stays null when the probe finds
     * none.
     */
    public Method logMethod;

    public final String name;

    /**
     * Created on first need by resolveDelegate and reused by every later call that finds no
     * delegate.
     */
    public AppLogger fallbackLogger;

    public DelegatingLogger(String str, LinkedBlockingQueue queue, boolean z) {
        this.name = str;
        this.logQueue = queue;
        this.silent = z;
    }

    @Override
    public final void error(String str, Object obj) {
        resolveDelegate().error(str, obj);
    }

    @Override
    public final void warn(String str, Object obj) {
        resolveDelegate().warn(str, obj);
    }

    @Override
    public final boolean isWarnEnabled() {
        return resolveDelegate().isWarnEnabled();
    }

    @Override
    public final boolean isDebugEnabled() {
        return resolveDelegate().isDebugEnabled();
    }

    @Override
    public final void error(Object... objArr) {
        resolveDelegate().error(objArr);
    }

    @Override
    public final void info(String str) {
        resolveDelegate().info(str);
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        // Only name is compared; delegate, silent and the queue play no part in equality.
        if (obj == null || DelegatingLogger.class != obj.getClass()) {
            return false;
        }
        DelegatingLogger delegatingLogger = (DelegatingLogger) obj;
        if (this.name.equals(delegatingLogger.name)) {
            return true;
        }
        return false;
    }

    @Override
    public final void info(Integer num, Object obj) {
        resolveDelegate().info(num, obj);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isErrorEnabled() {
        return resolveDelegate().isErrorEnabled();
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final boolean isInfoEnabled() {
        return resolveDelegate().isInfoEnabled();
    }

    @Override
    public final void debug(Object... objArr) {
        resolveDelegate().debug(objArr);
    }

    /**
     * Order matters: a set delegate wins even when silent is true, and silent only chooses
     * NopLogger over the fallback.
     */
    public final Logger resolveDelegate() {

        Logger logger = this.delegate;
        if (logger != null) {
            return logger;
        }
        if (this.silent) {
            return NopLogger.INSTANCE;
        }
        Logger logger2 = this.fallbackLogger;
        if (logger2 == null) {
            // The fallback receives this logger and its queue and is stored so later calls reuse
            // it.
            AppLogger appLogger = new AppLogger(this, this.logQueue);
            logger2 = appLogger;
            this.fallbackLogger = appLogger;
        }
        return logger2;
    }

    @Override
    public final void error(String str, Exception exc) {
        resolveDelegate().error(str, exc);
    }

    @Override
    public final void debug(String str) {
        resolveDelegate().debug(str);
    }

    @Override
    public final boolean isTraceEnabled() {
        return resolveDelegate().isTraceEnabled();
    }

    @Override
    public final void debug(Object obj, String str, Object obj2) {
        resolveDelegate().debug(obj, str, obj2);
    }

    @Override
    public final void error() {
        resolveDelegate().error();
    }

    @Override
    public final void debug(String str, Object obj) {
        resolveDelegate().debug(str, obj);
    }

    @Override
    public final void error(Throwable th) {
        resolveDelegate().error(th);
    }

    @Override
    public final boolean isEnabledFor(LogLevel logLevel) {
        return resolveDelegate().isEnabledFor(logLevel);
    }

    @Override
    public final void infoTransport(String str) {
        resolveDelegate().infoTransport(str);
    }

    /**
     * Precondition: delegate must be non-null on the first call, or getClass throws
     * NullPointerException. The result is cached in delegateAvailable and is not recomputed if
     * delegate is later replaced.
     */
    public final boolean checkDelegateHasLogMethod() {

        Boolean bool = this.delegateAvailable;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            this.logMethod = this.delegate.getClass().getMethod("log", LogRecord2.class);
            this.delegateAvailable = Boolean.TRUE;
        }
        catch (NoSuchMethodException unused) {
            this.delegateAvailable = Boolean.FALSE;
        }
        return this.delegateAvailable.booleanValue();
    }
}

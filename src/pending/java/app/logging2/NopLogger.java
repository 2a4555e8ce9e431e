/*
 * Logger that discards everything: every logging method has an empty body, every isXxxEnabled
 * check returns false, and getName returns "NOP". DelegatingLogger returns the shared INSTANCE for
 * silent loggers that have no delegate. isEnabledFor is not overridden here; it comes from
 * BaseLogger and goes through HashUtils.
 */
package app.logging2;

public final class NopLogger extends BaseLogger {

    /**
     * The class has no fields, so this single instance can be shared by any number of loggers and
     * threads.
     */
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public final void error(String msg, Object obj) {
    }

    @Override
    public final void warn(String str, Object obj) {
    }

    @Override
    public final boolean isWarnEnabled() {
        return false;
    }

    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final void error(Object... objArr) {
    }

    @Override
    public final void info(String str) {
    }

    @Override
    public final void info(Integer num, Object obj) {
    }

    @Override
    public final String getName() {
        return "NOP";
    }

    @Override
    public final boolean isErrorEnabled() {
        return false;
    }

    @Override
    public final boolean isInfoEnabled() {
        return false;
    }

    @Override
    public final void debug(Object... objArr) {
    }

    @Override
    public final void error(String str, Exception exc) {
    }

    @Override
    public final void debug(String str) {
    }

    @Override
    public final boolean isTraceEnabled() {
        return false;
    }

    @Override
    public final void debug(Object obj, String str, Object obj2) {
    }

    @Override
    public final void error() {
    }

    @Override
    public final void debug(String str, Object obj) {
    }

    @Override
    public final void error(Throwable th) {
    }

    @Override
    public final void infoTransport(String str) {
    }
}

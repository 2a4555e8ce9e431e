/*
 * Turns the many fixed-signature Logger calls into calls to one abstract log(level, message,
 * arguments, throwable) method that subclasses implement. Each logging method first checks the
 * matching isXxxEnabled flag, which a subclass supplies, then passes either the caller's message
 * or a fixed '{}' template filled with the caller's values. Three helpers shape the arguments:
 * logWithArg wraps a single value, logWithOptionalThrowable moves a Throwable second value into
 * the exception slot, and logWithArgArray does the same for the last element of an array.
 * isEnabledFor is handed to HashUtils together with this logger.
 */
package app.logging2;

import java.io.Serializable;

import app.logging.LogLevel;
import logapi.Logger;
import logutil.HashUtils;

public abstract class AbstractLogger implements Logger, Serializable {

    /**
     * Public and mutable; getName returns whatever was last assigned, without copying it.
     */
    public String name;

    @Override
    public final void error(String msg, Object obj) {

        if (isErrorEnabled()) {
            logWithArg(LogLevel.ERROR, msg, obj);
        }
    }

    @Override
    public final void warn(String msg, Object obj) {

        if (isWarnEnabled()) {
            logWithArg(LogLevel.WARN, msg, obj);
        }
    }

    /**
     * Ignores any caller message and logs a fixed two-placeholder template; a trailing Throwable
     * in objArr is attached as the exception instead of filling a placeholder.
     */
    @Override
    public final void error(Object... objArr) {

        if (isErrorEnabled()) {
            logWithArgArray(LogLevel.ERROR, "Failed to bind arguments received in invocation '{}' of '{}'.", objArr);
        }
    }

    @Override
    public final void info(String msg) {

        if (isInfoEnabled()) {
            log(LogLevel.INFO, msg, null, null);
        }
    }

    /**
     * Example: info(1000, "done") logs the template with arguments [1000, "done"]; if obj is a
     * Throwable, only num fills the template and obj is attached as the exception.
     */
    @Override
    public final void info(Integer num, Object obj) {

        if (isInfoEnabled()) {
            logWithOptionalThrowable(LogLevel.INFO, "WebSocket closing with status code '{}' and reason '{}'.", num, obj);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public final void debug(Object... objArr) {

        if (isDebugEnabled()) {
            logWithArgArray(LogLevel.DEBUG, "The HubConnection failed to transition from the {} state to the {} state because it was actually in the {} state.", objArr);
        }
    }

    /**
     * msg fills the template's placeholder and ex becomes the exception; a null ex fails the
     * instanceof test and is passed as a second argument instead.
     */
    @Override
    public final void error(String msg, Exception ex) {

        if (isErrorEnabled()) {
            logWithOptionalThrowable(LogLevel.ERROR, "Invoking client side method '{}' failed:", msg, ex);
        }
    }

    @Override
    public final void debug(String msg) {

        if (isDebugEnabled()) {
            log(LogLevel.DEBUG, msg, null, null);
        }
    }

    /**
     * The parameter order is not the call order: obj1 is the first format argument and msg is the
     * message.
     */
    @Override
    public final void debug(Object obj1, String msg, Object obj2) {

        if (isDebugEnabled()) {
            logWithOptionalThrowable(LogLevel.DEBUG, msg, obj1, obj2);
        }
    }

    /**
     * Logs a fixed message with no arguments and no throwable.
     */
    @Override
    public final void error() {

        if (isErrorEnabled()) {
            log(LogLevel.ERROR, "'stopConnection' called with a null ConnectionState. This is not expected, please file a bug. https://github.com/dotnet/aspnetcore/issues/new?assignees=&labels=&template=bug_report.md", null, null);
        }
    }

    @Override
    public final void debug(String msg, Object obj) {

        if (isDebugEnabled()) {
            logWithArg(LogLevel.DEBUG, msg, obj);
        }
    }

    @Override
    public final void error(Throwable th) {

        if (isErrorEnabled()) {
            log(LogLevel.ERROR, "WebSocket closed from an error.", null, th);
        }
    }

    @Override
    public final boolean isEnabledFor(LogLevel lvl) {
        return HashUtils.isEnabledFor(this, lvl);
    }

    /**
     * The caller's string fills the template's single placeholder.
     */
    @Override
    public final void infoTransport(String str) {

        if (isInfoEnabled()) {
            logWithArg(LogLevel.INFO, "WebSocket transport connected to: {}.", str);
        }
    }

    /**
     * Single sink for every level; objArr and th may each be null, as info(String) and
     * debug(String) pass both as null.
     */
    public abstract void log(LogLevel lvl, String msg, Object[] objArr, Throwable th);

    /**
     * Example: (INFO, m, 5, new IOException()) calls log with arguments [5] and the exception;
     * (INFO, m, 5, "x") calls log with [5, "x"] and no throwable.
     */
    public final void logWithOptionalThrowable(LogLevel lvl, String msg, Object obj1, Object obj2) {

        if (obj2 instanceof Throwable) {
            log(lvl, msg, new Object[]{obj1}, (Throwable) obj2);
        }
        else {
            log(lvl, msg, new Object[]{obj1, obj2}, null);
        }
    }

    /**
     * Example: [a, b, ex] with ex a Throwable logs [a, b] with ex attached; [a, b] logs both with
     * no throwable; an empty array is passed on unchanged. A null objArr throws
     * NullPointerException when its length is read.
     */
    public final void logWithArgArray(LogLevel lvl, String msg, Object[] objArr) {

        Object obj;
        Throwable th;
        if (objArr.length != 0 && (obj = objArr[objArr.length - 1]) instanceof Throwable) {
            th = (Throwable) obj;
        }
        else {
            th = null;
        }
        if (th != null) {
            if (objArr.length == 0) {
                throw new IllegalStateException("non-sensical empty or null argument array");
            }
            // a trailing Throwable is passed separately, not as a format argument
            Object[] objArr2 = new Object[objArr.length - 1];
            // When the Throwable was the only element, the copy is skipped and log receives an
            // empty argument array.
            if ((objArr.length - 1) > 0) {
                System.arraycopy(objArr, 0, objArr2, 0, objArr2.length);
            }
            log(lvl, msg, objArr2, th);
        }
        else {
            log(lvl, msg, objArr, null);
        }
    }

    /**
     * Wraps obj even when it is a Throwable, so it is formatted as an argument and is never
     * attached as the exception.
     */
    public final void logWithArg(LogLevel lvl, String msg, Object obj) {

        log(lvl, msg, new Object[]{obj}, null);
    }
}

/*
 * Thin static wrappers over android.util.Log, one per level, each taking a tag and a message.
 */
package logging;

import android.util.Log;

/**
 * Tagged log lines of the chat and service code, written to the Android log.
 */
public final class Logger {

    /**
     * Private, so only the static methods are used.
     */
    private Logger() {
    }

    /**
     * Same as debug: writes at debug level.
     */
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /** Logs the throwable with its stack trace. */
    public static void exception(String tag, Throwable throwable) {
        // The message is the throwable's toString, or "null" when the throwable is null.
        Log.e(tag, String.valueOf(throwable), throwable);
    }
}

/*
 * Adapts an application logging API onto java.util.logging. Each adapter wraps one JUL Logger and
 * answers the is*Enabled checks by asking that logger about the matching Level. log converts the
 * level by ordinal, expands "{}" placeholders against the arguments, and publishes a LogRecord.
 * The record's source class and method come from walking the current stack past frames of the
 * classes in callerFqcns and taking the next frame.
 */
package logging.bridge;

import app.logging.LogLevel;
import app.logging2.BaseLogger;
import app.logging2.DelegatingLogger;
import app.logging2.LogMessage;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import notifications.reminder.ChipComponent;

public final class JulLoggerAdapter extends BaseLogger {

    /**
     * Class names counted as logging machinery when log searches the stack for the caller. The
     * search loop checks exactly five entries, so this array must keep length five.
     */
    public static final String[] callerFqcns;

    public final transient Logger logger;

    static {
        String[] fqcns = new String[5];
        String adapterName = JulLoggerAdapter.class.getName();
        String abstractName = BaseLogger.class.getName();
        fqcns[0] = BaseLogger.class.getName();
        fqcns[1] = abstractName;
        fqcns[2] = adapterName;
        fqcns[3] = DelegatingLogger.class.getName();
        fqcns[4] = ChipComponent.class.getName();
        callerFqcns = fqcns;
    }

    /**
     * The adapter's name is copied from the wrapped logger, so every record it publishes carries
     * the JUL logger's own name.
     */
    public JulLoggerAdapter(Logger logger) {
        this.logger = logger;
        this.name = logger.getName();
    }

    @Override
    public final boolean isWarnEnabled() {
        return logger.isLoggable(Level.WARNING);
    }

    @Override
    public final boolean isDebugEnabled() {
        return logger.isLoggable(Level.FINE);
    }

    @Override
    public final boolean isErrorEnabled() {
        return logger.isLoggable(Level.SEVERE);
    }

    @Override
    public final boolean isInfoEnabled() {
        return logger.isLoggable(Level.INFO);
    }

    @Override
    public final boolean isTraceEnabled() {
        return logger.isLoggable(Level.FINEST);
    }

    @Override
    public final void log(LogLevel level, String message, Object[] arguments, Throwable throwable) {
        Level julLevel;
        // Ordinals 0 to 4 map from most to least severe: SEVERE, WARNING, INFO, FINE, FINEST. Any
        // other ordinal throws, so a new LogLevel constant needs its own case here before it can
        // be logged.
        switch (level.ordinal()) {
            case 0:
                julLevel = Level.SEVERE;
                break;
            case 1:
                julLevel = Level.WARNING;
                break;
            case 2:
                julLevel = Level.INFO;
                break;
            case 3:
                julLevel = Level.FINE;
                break;
            case 4:
                julLevel = Level.FINEST;
                break;
            default:
                throw new IllegalStateException("Level " + level + " is not recognized.");
        }
        LogMessage logMessage;
        // With null arguments the message is published unformatted, so a literal "{}" stays in the
        // text.
        if (arguments != null) {
            StringBuilder builder = new StringBuilder(message.length() + 50);
            int argIdx = 0;
            int lastPos = 0;
            while (true) {
                // Formatting stops once every argument is used. The rest of the message, including
                // any further "{}", is copied verbatim.
                if (argIdx >= arguments.length) {
                    StringBuilder fullBuilder = builder.append(message, lastPos, message.length());
                    logMessage = new LogMessage(fullBuilder.toString(), arguments);
                    break;
                }
                int placeholderPos = message.indexOf("{}", lastPos);
                if (placeholderPos == -1) {
                    // If the very first search finds no placeholder, the original string is used
                    // as is and the builder is never touched.
                    if (lastPos == 0) {
                        logMessage = new LogMessage(message, arguments);
                        break;
                    }
                    StringBuilder fullBuilder = builder.append(message, lastPos, message.length());
                    logMessage = new LogMessage(fullBuilder.toString(), arguments);
                    break;
                }
                // A backslash escapes a placeholder. For "a\{}b" with argument x, the text before
                // the backslash is copied and "{" is appended. lastPos then moves onto "}", giving
                // "a{}b". argIdx is decremented so that, after the increment below, x is still
                // waiting for the next real placeholder.
                if (placeholderPos != 0 && message.charAt(placeholderPos - 1) == '\\') {
                    if (placeholderPos < 2 || message.charAt(placeholderPos - 2) != '\\') {
                        argIdx--;
                        builder.append(message, lastPos, placeholderPos - 1);
                        builder.append('{');
                        lastPos = placeholderPos + 1;
                    } else {
                        // A doubled backslash escapes the backslash instead. "a\\{}b" with x keeps
                        // one backslash and substitutes x, giving "a\", then x's text, then "b".
                        builder.append(message, lastPos, placeholderPos - 1);
                        Object arg = arguments[argIdx];
                        HashMap seen = new HashMap();
                        // Each argument is rendered into the builder by c_2.F, with a fresh
                        // HashMap per argument.
                        com.bumptech.glide.c_2.F(builder, arg, seen);
                        lastPos = placeholderPos + 2;
                    }
                } else {
                    builder.append(message, lastPos, placeholderPos);
                    Object arg = arguments[argIdx];
                    HashMap seen = new HashMap();
                    com.bumptech.glide.c_2.F(builder, arg, seen);
                    lastPos = placeholderPos + 2;
                }
                argIdx++;
            }
        } else {
            logMessage = new LogMessage(message, null);
        }
        LogRecord record = new LogRecord(julLevel, logMessage.message);
        record.setLoggerName(name);
        record.setThrown(throwable);
        // A new Throwable captures the current stack, and only its top 12 frames are scanned.
        // selfIndex ends on the deepest frame whose class is a logging class, so the frame just
        // after it is treated as the caller.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        int count = Math.min(12, stackTrace.length);
        int selfIndex = -1;
        for (int i2 = 0; i2 < count; i2++) {
            String className = stackTrace[i2].getClassName();
            boolean isSelf = false;
            if (!className.equals("su.a")) {
                String[] fqcns = callerFqcns;
                int j = 0;
                while (true) {
                    if (j >= 5) {
                        break;
                    }
                    if (fqcns[j].equals(className)) {
                        isSelf = true;
                        break;
                    }
                    j++;
                }
            } else {
                isSelf = true;
            }
            if (isSelf) {
                selfIndex = i2;
            }
        }
        // When no logging frame is found, source class and method are not set here, and JUL's
        // LogRecord is left to infer them itself.
        if (selfIndex != -1) {
            StackTraceElement callerElement = stackTrace[selfIndex + 1];
            record.setSourceClassName(callerElement.getClassName());
            record.setSourceMethodName(callerElement.getMethodName());
        }
        logger.log(record);
    }
}

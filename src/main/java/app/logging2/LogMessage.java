/*
 * Holds a message string and its argument array in public final fields.
 */
package app.logging2;

public final class LogMessage {

    public final String message;

    public final Object[] arguments;

    public LogMessage(String message, Object[] arguments) {
        this.message = message;
        this.arguments = arguments;
    }
}

/*
 * Contract for reporting a Throwable together with an accompanying string.
 */
package app.reporting;

public interface ExceptionReporter {
    void reportException(String str, Throwable throwable);
}

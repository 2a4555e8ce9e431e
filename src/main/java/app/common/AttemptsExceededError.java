/*
 * Error message carrying resource id common__msg_error_attempts_exceeded; INSTANCE offers one
 * shared object for callers.
 */
package app.common;

import online.torterio.R;

public final class AttemptsExceededError extends ErrorMessage {
    public static final AttemptsExceededError INSTANCE = new AttemptsExceededError();

    public AttemptsExceededError() {
        super(R.string.common__msg_error_attempts_exceeded);
    }
}

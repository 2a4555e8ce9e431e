/*
 * Error message carrying resource id common__msg_error_password_pattern; INSTANCE is the shared
 * object for callers.
 */
package app.common;

import online.torterio.R;

public final class PasswordPatternError extends ErrorMessage {
    public static final PasswordPatternError INSTANCE = new PasswordPatternError();

    public PasswordPatternError() {
        super(R.string.common__msg_error_password_pattern);
    }
}

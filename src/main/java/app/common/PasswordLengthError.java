/*
 * Error message carrying resource id common__msg_error_password_length; INSTANCE is the shared
 * object.
 */
package app.common;

import online.torterio.R;

public final class PasswordLengthError extends ErrorMessage {
    public static final PasswordLengthError INSTANCE = new PasswordLengthError();

    public PasswordLengthError() {
        super(R.string.common__msg_error_password_length);
    }

}

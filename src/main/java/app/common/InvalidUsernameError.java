/*
 * Error message carrying resource id common__msg_error_invalid_username; INSTANCE is the shared
 * object for callers.
 */
package app.common;

import online.torterio.R;

public final class InvalidUsernameError extends ErrorMessage {
    public static final InvalidUsernameError INSTANCE = new InvalidUsernameError();
    public InvalidUsernameError() {
        super(R.string.common__msg_error_invalid_username);
    }
}

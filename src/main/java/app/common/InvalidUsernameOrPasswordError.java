/*
 * Error message carrying resource id common__msg_error_invalid_username_or_password; a shared
 * object is available as INSTANCE for reuse.
 */
package app.common;

import online.torterio.R;

public final class InvalidUsernameOrPasswordError extends ErrorMessage {

    public static final InvalidUsernameOrPasswordError INSTANCE = new InvalidUsernameOrPasswordError();

    public InvalidUsernameOrPasswordError() {
        super(R.string.common__msg_error_invalid_username_or_password);
    }
}

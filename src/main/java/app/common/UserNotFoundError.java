/*
 * Error message carrying resource id common__msg_error_user_not_found; INSTANCE is the shared
 * object.
 */
package app.common;

import online.torterio.R;

public final class UserNotFoundError extends ErrorMessage {
    public static final UserNotFoundError INSTANCE = new UserNotFoundError();

    public UserNotFoundError() {
        super(R.string.common__msg_error_user_not_found);
    }

}

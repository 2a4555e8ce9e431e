/*
 * Error message carrying resource id common__msg_error_user_already_exists; INSTANCE is the shared
 * object for callers.
 */
package app.common;

import online.torterio.R;

public final class UserAlreadyExistsError extends ErrorMessage {

   public static final UserAlreadyExistsError INSTANCE = new UserAlreadyExistsError();

    public UserAlreadyExistsError() {
        super(R.string.common__msg_error_user_already_exists);
    }
}

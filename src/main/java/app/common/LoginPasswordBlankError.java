/*
 * Error message carrying resource id common__msg_error_login_password_blank; INSTANCE is the
 * shared object for callers.
 */
package app.common;

import online.torterio.R;

public final class LoginPasswordBlankError extends ErrorMessage {

    public static final LoginPasswordBlankError INSTANCE = new LoginPasswordBlankError();
    public LoginPasswordBlankError() {
        super(R.string.common__msg_error_login_password_blank);
    }

}

/*
 * Error message carrying resource id common__msg_error_login_and_password_blank; a shared object
 * is available as INSTANCE.
 */
package app.common;

import online.torterio.R;

public final class LoginAndPasswordBlankError extends ErrorMessage {
    public static final LoginAndPasswordBlankError INSTANCE = new LoginAndPasswordBlankError();
    public LoginAndPasswordBlankError() {
        super(R.string.common__msg_error_login_and_password_blank);
    }
}

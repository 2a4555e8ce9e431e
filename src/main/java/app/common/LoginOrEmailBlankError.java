/*
 * Error message carrying resource id common__msg_error_login_or_email_blank; INSTANCE is the
 * shared object for callers.
 */
package app.common;

import online.torterio.R;

public final class LoginOrEmailBlankError extends ErrorMessage {
    public static final LoginOrEmailBlankError INSTANCE = new LoginOrEmailBlankError();
    public LoginOrEmailBlankError() {
        super(R.string.common__msg_error_login_or_email_blank);
    }
}

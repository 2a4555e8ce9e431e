/*
 * Error message carrying resource id common__msg_error_no_user_with_this_email; a shared object is
 * available as INSTANCE.
 */
package app.common;

import online.torterio.R;

public final class NoUserWithThisEmailError extends ErrorMessage {
    public static final NoUserWithThisEmailError INSTANCE = new NoUserWithThisEmailError();

    public NoUserWithThisEmailError() {
        super(R.string.common__msg_error_no_user_with_this_email);
    }
}

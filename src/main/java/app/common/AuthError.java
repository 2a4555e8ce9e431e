/*
 * Error message carrying resource id common__msg_error_auth, shared through INSTANCE.
 */
package app.common;

import online.torterio.R;

public final class AuthError extends ErrorMessage {
    public static final AuthError INSTANCE = new AuthError();

    public AuthError() {
        super(R.string.common__msg_error_auth);
    }
}

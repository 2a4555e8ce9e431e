/*
 * Error message carrying resource id common__msg_error_expired_code; INSTANCE is the shared
 * object.
 */
package app.common;

import online.torterio.R;

public final class ExpiredCodeError extends ErrorMessage {
    public static final ExpiredCodeError INSTANCE = new ExpiredCodeError();

    public ExpiredCodeError() {
        super(R.string.common__msg_error_expired_code);
    }
}

/*
 * Error message carrying resource id common__msg_error_failed_to_add_password; INSTANCE is the
 * shared object for callers.
 */
package app.common;

import online.torterio.R;

public final class FailedToAddPasswordError extends ErrorMessage {
    public static final FailedToAddPasswordError INSTANCE = new FailedToAddPasswordError();
    public FailedToAddPasswordError() {
        super(R.string.common__msg_error_failed_to_add_password);
    }
}

/*
 * Error message bound to string resource common__msg_error_access_denied, with a shared INSTANCE
 * ready for reuse.
 */
package app.common;

import online.torterio.R;

public final class AccessDeniedError extends ErrorMessage {
    public static final AccessDeniedError INSTANCE = new AccessDeniedError();
    public AccessDeniedError() {
        super(R.string.common__msg_error_access_denied);
    }
}

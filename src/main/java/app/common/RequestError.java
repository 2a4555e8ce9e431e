/*
 * Error message carrying resource id common__msg_error_request; INSTANCE is shared.
 */
package app.common;

import online.torterio.R;

public final class RequestError extends ErrorMessage {
    public static final RequestError INSTANCE = new RequestError();
    public RequestError() {
        super(R.string.common__msg_error_request);
    }
}

/*
 * Uses common__msg_error_server, the same resource id as ServerError; INSTANCE is shared.
 */
package app.common;

import online.torterio.R;

public final class ServerFailureError extends ErrorMessage {
    public static final ServerFailureError INSTANCE = new ServerFailureError();
    public ServerFailureError() {
        super(R.string.common__msg_error_server);
    }
}

/*
 * Error message carrying resource id common__msg_error_server; INSTANCE is shared.
 */
package app.common;

import online.torterio.R;

public final class ServerError extends ErrorMessage {
    public static final ServerError INSTANCE = new ServerError();
    public ServerError() {
        super(R.string.common__msg_error_server);
    }
}

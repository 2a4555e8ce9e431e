/*
 * Error message carrying resource id common__msg_error_network; INSTANCE is shared.
 */
package app.common;

import online.torterio.R;

public final class NetworkError extends ErrorMessage {
    public static final NetworkError INSTANCE = new NetworkError();
    public NetworkError() {
        super(R.string.common__msg_error_network);
    }
}

/*
 * Error message using common__msg_error_user_blocked, the same resource id that UserBlockedError
 * uses; INSTANCE is shared.
 */
package app.common;

import online.torterio.R;

public final class BlockedUserError extends ErrorMessage {
    public static final BlockedUserError INSTANCE = new BlockedUserError();
    public BlockedUserError() {
        super(R.string.common__msg_error_user_blocked);
    }


}

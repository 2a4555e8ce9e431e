/*
 * Error message bound to string resource common__msg_error_already_friend, with a shared INSTANCE
 * ready for reuse.
 */
package app.common;

import online.torterio.R;

public final class AlreadyFriendError extends ErrorMessage {
    public static final AlreadyFriendError INSTANCE = new AlreadyFriendError();
    public AlreadyFriendError() {
        super(R.string.common__msg_error_already_friend);
    }

}

/*
 * Error message carrying resource id common__msg_error_not_in_white_list; INSTANCE is the shared
 * object.
 */
package app.common;

import online.torterio.R;

public final class NotInWhiteListError extends ErrorMessage {
    public static final NotInWhiteListError INSTANCE = new NotInWhiteListError();

    public NotInWhiteListError() {
        super(R.string.common__msg_error_not_in_white_list);
    }
}

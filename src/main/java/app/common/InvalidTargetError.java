/*
 * Error message carrying resource id common__msg_error_invalid_target; INSTANCE is the shared
 * object.
 */
package app.common;

import online.torterio.R;

public final class InvalidTargetError extends ErrorMessage {

    public static final InvalidTargetError INSTANCE = new InvalidTargetError();
    public InvalidTargetError() {
        super(R.string.common__msg_error_invalid_target);
    }

}

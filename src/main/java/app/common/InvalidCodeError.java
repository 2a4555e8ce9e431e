/*
 * Error message carrying resource id common__msg_error_invalid_code; INSTANCE is the shared
 * object.
 */
package app.common;

import online.torterio.R;

public final class InvalidCodeError extends ErrorMessage {

    public static final InvalidCodeError INSTANCE = new InvalidCodeError();
    public InvalidCodeError() {
        super(R.string.common__msg_error_invalid_code);
    }

}

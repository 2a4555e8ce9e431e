/*
 * Error message carrying resource id common__msg_error_phone_already_exist; INSTANCE is the shared
 * object for callers.
 */
package app.common;

import online.torterio.R;

public final class PhoneAlreadyExistError extends ErrorMessage {
    public static final PhoneAlreadyExistError INSTANCE = new PhoneAlreadyExistError();

    public PhoneAlreadyExistError() {
        super(R.string.common__msg_error_phone_already_exist);
    }
}

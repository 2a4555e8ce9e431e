/*
 * Error message carrying resource id common__msg_error_email_already_exist; INSTANCE is the shared
 * object for callers.
 */
package app.common;

import online.torterio.R;

public final class EmailAlreadyExistError extends ErrorMessage {
    public static final EmailAlreadyExistError INSTANCE = new EmailAlreadyExistError();

    public EmailAlreadyExistError() {
        super(R.string.common__msg_error_email_already_exist);
    }
}

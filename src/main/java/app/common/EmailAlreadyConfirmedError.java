/*
 * Error message carrying resource id common__msg_error_email_already_confirmed; a shared object is
 * available as INSTANCE.
 */
package app.common;

import online.torterio.R;

public final class EmailAlreadyConfirmedError extends ErrorMessage {
    public static final EmailAlreadyConfirmedError INSTANCE = new EmailAlreadyConfirmedError();

    public EmailAlreadyConfirmedError() {
        super(R.string.common__msg_error_email_already_confirmed);
    }
}

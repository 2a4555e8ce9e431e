/*
 * Error message carrying resource id common__msg_error_email_is_not_confirmed; INSTANCE is the
 * shared object for callers.
 */
package app.common;

import online.torterio.R;

public final class EmailIsNotConfirmedError extends ErrorMessage {
    public static final EmailIsNotConfirmedError INSTANCE = new EmailIsNotConfirmedError();
    public EmailIsNotConfirmedError() {
        super(R.string.common__msg_error_email_is_not_confirmed);
    }
}

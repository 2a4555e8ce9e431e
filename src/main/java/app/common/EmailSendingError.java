/*
 * Error message carrying resource id common__msg_error_email_sending; INSTANCE is the shared
 * object.
 */
package app.common;

import online.torterio.R;

public final class EmailSendingError extends ErrorMessage {
    public static final EmailSendingError INSTANCE = new EmailSendingError();
    public EmailSendingError() {
        super(R.string.common__msg_error_email_sending);
    }
}

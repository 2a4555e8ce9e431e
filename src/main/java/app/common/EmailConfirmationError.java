/*
 * Error message carrying resource id common__msg_error_email_confirmation; INSTANCE is the shared
 * object for callers.
 */
package app.common;

import online.torterio.R;

public final class EmailConfirmationError extends ErrorMessage {
    public static final EmailConfirmationError INSTANCE = new EmailConfirmationError();

    public EmailConfirmationError() {
        super(R.string.common__msg_error_email_confirmation);
    }
}

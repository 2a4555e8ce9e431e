/*
 * Error message carrying resource id common__msg_error_email_not_found; INSTANCE is the shared
 * object.
 */
package app.common;

import online.torterio.R;

public final class EmailNotFoundError extends ErrorMessage {
    public static final EmailNotFoundError INSTANCE = new EmailNotFoundError();
    public EmailNotFoundError() {
        super(R.string.common__msg_error_email_not_found);
    }

}

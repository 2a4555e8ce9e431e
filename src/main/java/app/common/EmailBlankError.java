/*
 * Error message carrying resource id common__msg_error_email_blank; INSTANCE is shared.
 */
package app.common;

import online.torterio.R;

public final class EmailBlankError extends ErrorMessage {

    public static final EmailBlankError INSTANCE = new EmailBlankError();
    public EmailBlankError() {
        super(R.string.common__msg_error_email_blank);
    }
}

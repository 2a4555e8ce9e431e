/*
 * Error message carrying resource id common__msg_error_email_pattern; INSTANCE is the shared
 * object.
 */
package app.common;

import online.torterio.R;

public final class EmailPatternError extends ErrorMessage {
    public static final EmailPatternError INSTANCE = new EmailPatternError();
    public EmailPatternError() {
        super(R.string.common__msg_error_email_pattern);
    }
}

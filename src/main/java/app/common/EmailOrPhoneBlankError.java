/*
 * Error message carrying resource id common__msg_error_email_or_phone_blank; INSTANCE is the
 * shared object for callers.
 */
package app.common;

import online.torterio.R;

public final class EmailOrPhoneBlankError extends ErrorMessage {

    public static final EmailOrPhoneBlankError INSTANCE = new EmailOrPhoneBlankError();


    public EmailOrPhoneBlankError() {
        super(R.string.common__msg_error_email_or_phone_blank);
    }
}

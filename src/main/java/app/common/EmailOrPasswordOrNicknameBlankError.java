/*
 * Error message carrying resource id common__msg_error_email_or_password_or_nickname_blank; a
 * shared object is available as INSTANCE for reuse.
 */
package app.common;

import online.torterio.R;

public final class EmailOrPasswordOrNicknameBlankError extends ErrorMessage {
    public static final EmailOrPasswordOrNicknameBlankError INSTANCE = new EmailOrPasswordOrNicknameBlankError();
    public EmailOrPasswordOrNicknameBlankError() {
        super(R.string.common__msg_error_email_or_password_or_nickname_blank);
    }

}

/*
 * Error message carrying resource id common__msg_error_detach_social_email_confirm; a shared
 * object is available as INSTANCE.
 */
package app.common;

import online.torterio.R;

public final class DetachSocialEmailConfirmError extends ErrorMessage {
    public static final DetachSocialEmailConfirmError INSTANCE = new DetachSocialEmailConfirmError();
    public DetachSocialEmailConfirmError() {
        super(R.string.common__msg_error_detach_social_email_confirm);
    }
}

/*
 * Error message carrying resource id common__msg_error_detach_social_no_email; a shared object is
 * available as INSTANCE.
 */
package app.common;

import online.torterio.R;

public final class DetachSocialNoEmailError extends ErrorMessage {

    public static final DetachSocialNoEmailError INSTANCE = new DetachSocialNoEmailError();

    public DetachSocialNoEmailError() {
        super(R.string.common__msg_error_detach_social_no_email);
    }


}

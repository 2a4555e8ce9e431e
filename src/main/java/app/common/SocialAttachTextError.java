/*
 * Error message carrying resource id common__msg_error_social_attach_text; INSTANCE is the shared
 * object for callers.
 */
package app.common;

import online.torterio.R;

public final class SocialAttachTextError extends ErrorMessage {

    public static final SocialAttachTextError INSTANCE = new SocialAttachTextError();

    public SocialAttachTextError() {
        super(R.string.common__msg_error_social_attach_text);
    }
}

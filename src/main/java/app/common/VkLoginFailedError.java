/*
 * Error message carrying resource id common__msg_error_vk_login_failed; INSTANCE is the shared
 * object.
 */
package app.common;

import online.torterio.R;

public final class VkLoginFailedError extends ErrorMessage {
    public static final VkLoginFailedError INSTANCE = new VkLoginFailedError();

    public VkLoginFailedError() {
        super(R.string.common__msg_error_vk_login_failed);
    }
}

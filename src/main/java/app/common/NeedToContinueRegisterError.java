/*
 * Error message carrying resource id common__msg_error_need_to_continue_register; a shared object
 * is available as INSTANCE.
 */
package app.common;

import online.torterio.R;

public final class NeedToContinueRegisterError extends ErrorMessage {

    public static final NeedToContinueRegisterError INSTANCE = new NeedToContinueRegisterError();

    public NeedToContinueRegisterError() {
        super(R.string.common__msg_error_need_to_continue_register);
    }
}

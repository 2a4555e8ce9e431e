/*
 * Error message carrying resource id common__msg_error_chosen_register; INSTANCE is the shared
 * object.
 */
package app.common;

import online.torterio.R;

public final class ChosenRegisterError extends ErrorMessage {
    public static final ChosenRegisterError INSTANCE = new ChosenRegisterError();
    public ChosenRegisterError() {
        super(R.string.common__msg_error_chosen_register);
    }
}

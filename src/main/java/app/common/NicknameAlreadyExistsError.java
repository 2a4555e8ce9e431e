/*
 * Error message carrying resource id common__msg_error_nickname_already_exists; a shared object is
 * available as INSTANCE.
 */
package app.common;

import online.torterio.R;

public final class NicknameAlreadyExistsError extends ErrorMessage {

    public static final NicknameAlreadyExistsError INSTANCE = new NicknameAlreadyExistsError();

    public NicknameAlreadyExistsError() {
        super(R.string.common__msg_error_nickname_already_exists);
    }
}

/*
 * Error message carrying resource id common__msg_error_sending; INSTANCE is shared.
 */
package app.common;

import online.torterio.R;

public final class SendingError extends ErrorMessage {
    public static final SendingError INSTANCE = new SendingError();
    public SendingError() {
        super(R.string.common__msg_error_sending);
    }
}

/*
 * Error message carrying resource id common__msg_error_time_out; INSTANCE is shared.
 */
package app.common;

import online.torterio.R;

public final class TimeOutError extends ErrorMessage {
    public static final TimeOutError INSTANCE = new TimeOutError();

    public TimeOutError() {
        super(R.string.common__msg_error_time_out);
    }
}

/*
 * Error message carrying resource id common__msg_already_report_user, which also lacks the
 * msg_error infix; INSTANCE is shared.
 */
package app.common;

import online.torterio.R;

public final class AlreadyReportUserError extends ErrorMessage {
    public static final AlreadyReportUserError INSTANCE = new AlreadyReportUserError();
    public AlreadyReportUserError() {
        super(R.string.common__msg_already_report_user);
    }
}

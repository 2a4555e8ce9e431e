/*
 * Error message carrying resource id common__msg_already_report_project, which lacks the msg_error
 * infix; INSTANCE is shared.
 */
package app.common;

import online.torterio.R;

public final class AlreadyReportProjectError extends ErrorMessage {
    public static final AlreadyReportProjectError INSTANCE = new AlreadyReportProjectError();

    public AlreadyReportProjectError() {
        super(R.string.common__msg_already_report_project);
    }
}

/*
 * Error message carrying resource id common__msg_error_already_report_comment; the static INSTANCE
 * is a shared object callers can reuse.
 */
package app.common;

import online.torterio.R;

public final class AlreadyReportCommentError extends ErrorMessage {
    public static final AlreadyReportCommentError INSTANCE = new AlreadyReportCommentError();
    public AlreadyReportCommentError() {
        super(R.string.common__msg_error_already_report_comment);
    }
}

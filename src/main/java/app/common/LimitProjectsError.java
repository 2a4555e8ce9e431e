/*
 * Error message carrying resource id common__msg_error_limit_projects; INSTANCE is the shared
 * object.
 */
package app.common;

import online.torterio.R;

public final class LimitProjectsError extends ErrorMessage {
    public static final LimitProjectsError INSTANCE = new LimitProjectsError();

    public LimitProjectsError() {
        super(R.string.common__msg_error_limit_projects);
    }
}

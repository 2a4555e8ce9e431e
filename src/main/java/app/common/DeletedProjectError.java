/*
 * Error message carrying resource id common__msg_error_deleted_project; INSTANCE is the shared
 * object.
 */
package app.common;

import online.torterio.R;

public final class DeletedProjectError extends ErrorMessage {

    public static final DeletedProjectError INSTANCE = new DeletedProjectError();

    public DeletedProjectError() {
        super(R.string.common__msg_error_deleted_project);
    }
}

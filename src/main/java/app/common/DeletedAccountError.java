/*
 * Error message carrying resource id common__msg_error_deleted_account; INSTANCE is the shared
 * object.
 */
package app.common;

import online.torterio.R;

public final class DeletedAccountError extends ErrorMessage {
    public static final DeletedAccountError INSTANCE = new DeletedAccountError();
    public DeletedAccountError() {
        super(R.string.common__msg_error_deleted_account);
    }
}

/*
 * Error message carrying resource id common__msg_error_picking_file; INSTANCE is the shared
 * object.
 */
package app.common;

import online.torterio.R;

public final class PickingFileError extends ErrorMessage {
    public static final PickingFileError INSTANCE = new PickingFileError();
    public PickingFileError() {
        super(R.string.common__msg_error_picking_file);
    }
}

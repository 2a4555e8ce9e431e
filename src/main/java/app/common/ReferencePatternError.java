/*
 * Error message carrying resource id common__msg_error_reference_pattern; INSTANCE is the shared
 * object for callers.
 */
package app.common;

import online.torterio.R;

public final class ReferencePatternError extends ErrorMessage {

    public static final ReferencePatternError INSTANCE = new ReferencePatternError();
    public ReferencePatternError() {
        super(R.string.common__msg_error_reference_pattern);
    }


}

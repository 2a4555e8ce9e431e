/*
 * Error message carrying resource id common__msg_error_unavailable_app_version; a shared object is
 * available as INSTANCE.
 */
package app.common;

import online.torterio.R;

public final class UnavailableAppVersionError extends ErrorMessage {
    public static final UnavailableAppVersionError INSTANCE = new UnavailableAppVersionError();

    public UnavailableAppVersionError() {
        super(R.string.common__msg_error_unavailable_app_version);
    }
}

/*
 * Checked exception carrying a Status, with the message "code: message", for example "8: " when
 * the status message is null.
 */
package app.play;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}

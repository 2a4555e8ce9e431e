/*
 * Wraps one SendFcmTokenRequest as the input of SendFcmTokenUseCase, delegating equality, hashing
 * and printing to that request.
 */
package app.push;


import kotlin.jvm.internal.Intrinsics;
import online.torterio.remote.notifications.pushNotifications.SendFcmTokenRequest;

public final class SendFcmTokenParams {
    public final SendFcmTokenRequest sendFcmTokenRequest;

    public SendFcmTokenParams(SendFcmTokenRequest sendFcmTokenRequest) {
        this.sendFcmTokenRequest = sendFcmTokenRequest;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendFcmTokenParams) || !Intrinsics.areEqual(this.sendFcmTokenRequest, ((SendFcmTokenParams) obj).sendFcmTokenRequest)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The request must be non-null here, while equals also accepts null.
        return this.sendFcmTokenRequest.hashCode();
    }

    public final String toString() {
        return "Params(sendFcmTokenRequest=" + this.sendFcmTokenRequest + ")";
    }
}

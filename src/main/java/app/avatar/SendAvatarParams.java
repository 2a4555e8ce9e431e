/*
 * Wraps a single SendAvatarRequest as the argument object for the avatar-sending use case.
 * Equality, hashing and the string form all come from that one request.
 */
package app.avatar;


import kotlin.jvm.internal.Intrinsics;
import online.torterio.remote.profile.avatars.SendAvatarRequest;

public final class SendAvatarParams {

    public final SendAvatarRequest request;

    public SendAvatarParams(SendAvatarRequest request) {
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendAvatarParams)) {
            return false;
        }
        SendAvatarParams sendAvatarParams = (SendAvatarParams) obj;
        if (!Intrinsics.areEqual(this.request, sendAvatarParams.request)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares through Intrinsics.areEqual and accepts null on either
        // side, this calls request.hashCode() directly, so the request must be non-null here.
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        return "Params(request=" + this.request + ")";
    }
}

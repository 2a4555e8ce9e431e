// STAND-IN for the customer-chat SDK's exception type, an SDK that can't be had here (not served).
// Thrown with a message by BaseMvvmFragment's chat button code when the SDK has no user.
package chat;

public class ChatSdkException extends RuntimeException {
    public ChatSdkException(String message) {
        super(message);
    }
}

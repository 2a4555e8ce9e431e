// STAND-IN for the customer-chat SDK's user repository, an SDK that can't be had here (not served).
// Only the member the app calls (BaseMvvmFragment's chat button): the signed-in chat user.
package chat;

public final class UserRepository {
    private Object user;

    /** The chat user set by ServiceLocator.setup, or null before setup and after logout. */
    public Object getUser() {
        return user;
    }

    void setUser(Object user) {
        this.user = user;
    }
}

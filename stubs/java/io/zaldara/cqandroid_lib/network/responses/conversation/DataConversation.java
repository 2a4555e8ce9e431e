// STAND-IN for a model class of the customer-chat SDK, an SDK that can't be had here (not served).
// A conversation of the SDK. Only the members BaseMvvmFragment's chat button reads: its id, its scope
// and the count of its parts the user has not read; and the scope check it applies.
package io.zaldara.cqandroid_lib.network.responses.conversation;

public class DataConversation {
    /** Scope value of a conversation shown everywhere in the app, not only on one screen. */
    public static final String GLOBAL_SCOPE = "global";

    private String id;
    private String scope;
    private int unreadPartsCount;

    /** True when the conversation is not tied to one screen: no scope given, or the global one. */
    public static boolean isGlobalScope(String scope) {
        return scope == null || GLOBAL_SCOPE.equals(scope);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScope() {
        return scope;
    }

    public int getUnreadPartsCount() {
        return unreadPartsCount;
    }

    public void setUnreadPartsCount(int unreadPartsCount) {
        this.unreadPartsCount = unreadPartsCount;
    }
}

// STAND-IN for the customer-chat SDK's conversation store, an SDK that can't be had here (not served).
// Only the members the app calls (BaseMvvmFragment's chat button): the one store and its list of
// the user's conversations, kept in memory.
package chat;

import io.zaldara.cqandroid_lib.network.responses.conversation.DataConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConversationStore {
    private static ConversationStore instance;

    private final List<DataConversation> conversations = Collections.synchronizedList(new ArrayList<>());

    public static synchronized ConversationStore getInstance() {
        if (instance == null) {
            instance = new ConversationStore();
        }
        return instance;
    }

    /** The live list; copy it before iterating. */
    public List<DataConversation> getConversations() {
        return conversations;
    }
}

/*
 * Holds a static instance slot, a ConversationListener reference and a SubjectList for update
 * notifications.
 */
package app.chat;

import events.SubjectList;
import app.entity2.ConversationListener;

public final class ConversationCache {
    public static ConversationCache instance;
    public ConversationListener listener;
    public final SubjectList updates = new SubjectList();
}

/*
 * Holds a static instance slot and a SubjectList of entries for subscribers.
 */
package app.chat;

import events.SubjectList;

public final class ConversationIndex {
    public static ConversationIndex instance;
    public final SubjectList entries = new SubjectList();
}

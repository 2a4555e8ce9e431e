/*
 * Provides one statically shared EventHub for all code that references this class.
 */
package app.chat;

import events.EventHub;

public abstract class ConversationEvents {
    public static final EventHub eventHub = new EventHub();
}

/*
 * Callable that, when invoked, flatMaps scope into a MessageAction carrying the given message,
 * with action code 1 for mode 0 and 2 otherwise. The null-check labels tie mode 0 to saveMessage
 * and other modes to updateConversationMessage.
 */
package app.messages;

import gi.Results;

import hh.ConversationOptional;

import java.util.concurrent.Callable;

import kh.MessageAction;

public final class MessageSaveCall implements Callable {
    /**
     * Chooses the MessageAction code: 0 gives 1, any other value gives 2.
     */
    public final int mode;

    public MessageSaveCall(Results scope, ConversationOptional message, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.message = message;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                Results results = this.scope;
                Intrinsics.checkNotNullParameter("$this_saveMessage", results);
                ConversationOptional conversationOptional = this.message;
                Intrinsics.checkNotNullParameter("$message", conversationOptional);
                return results.flatMap(
                        new MessageAction(
                                1, conversationOptional
                        ));
            default:
                Results results2 = this.scope;
                Intrinsics.checkNotNullParameter("$this_updateConversationMessage", results2);
                ConversationOptional conversationOptional2 = this.message;
                Intrinsics.checkNotNullParameter("$message", conversationOptional2);
                return results2.flatMap(new MessageAction(2, conversationOptional2));
        }
    }

    public final Results scope;
    /**
     * Passed unchanged to MessageAction in both modes.
     */
    public final ConversationOptional message;
}

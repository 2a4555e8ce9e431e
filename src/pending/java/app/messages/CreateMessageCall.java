/*
 * Defers creating an outgoing message until call, which flatMaps scope into the first stage of
 * AttachmentMessageMapper when mode is 0 or of TextMessageMapper otherwise. The status is always
 * LOADING, so messages built this way carry "loading" as their status.
 */
package app.messages;

import gi.Results;

import io.zaldara.cqandroid_lib.network.responses.messages.Attachment;

import java.util.concurrent.Callable;

import og.MessageStatus;

public final class CreateMessageCall implements Callable {
    /**
     * 0 requires payload to be an Attachment, any other value a String; a mismatch fails with
     * ClassCastException inside call.
     */
    public final int mode;

    public CreateMessageCall(Results scope, String conversationId, Object payload, boolean notify, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.conversationId = conversationId;
        this.payload = payload;
        this.notify = notify;
        this.status = MessageStatus.LOADING;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                String conversationId = this.conversationId;
                Attachment attachment = (Attachment) this.payload;
                boolean notify = this.notify;
                MessageStatus status = this.status;
                Results results = this.scope;
                Intrinsics.checkNotNullParameter("$this_createMessage", results);
                Intrinsics.checkNotNullParameter("$conversationId", conversationId);
                Intrinsics.checkNotNullParameter("$attachment", attachment);
                Intrinsics.checkNotNullParameter("$status", status);
                // call only assembles the chain; the message itself is built inside the mapper
                // stages.
                return results.flatMap(new AttachmentMessageMapper(conversationId, attachment, notify, status, 0));
            default:
                Results results2 = this.scope;
                Intrinsics.checkNotNullParameter("$this_createMessage", results2);
                String conversationId2 = this.conversationId;
                Intrinsics.checkNotNullParameter("$conversationId", conversationId2);
                // Text messages take the same notify and status path as attachments, differing
                // only in the mapper used.
                String text = (String) this.payload;
                Intrinsics.checkNotNullParameter("$text", text);
                MessageStatus status2 = this.status;
                Intrinsics.checkNotNullParameter("$status", status2);
                boolean notify2 = this.notify;
                return results2.flatMap(new TextMessageMapper(conversationId2, text, notify2, status2, 0));
        }
    }

    public final Results scope;
    public final String conversationId;
    /**
     * Attachment or String depending on mode.
     */
    public final Object payload;
    public final boolean notify;
    public final MessageStatus status;
}

/*
 * Builds a locally created attachment message in two stages chosen by mode. Mode 0 runs
 * ChipComponent.ensureReady for the conversation and flatMaps into a mode-1 copy of itself. Mode 1
 * takes the resulting ConversationOptional, fills an Admin from the conversation's last message,
 * and builds a MessageData with the attachment, a seconds timestamp, the status and its own JSON.
 * When a conversation exists, the message is recorded on it and saved through AppServices, and the
 * message is returned wrapped in a success.
 */
package app.messages;

import gi.Results;

import hh.ConversationOptional;

import io.zaldara.cqandroid_lib.models.Admin;
import io.zaldara.cqandroid_lib.network.responses.conversation.DataConversation;
import io.zaldara.cqandroid_lib.network.responses.messages.Attachment;
import io.zaldara.cqandroid_lib.network.responses.messages.MessageData;

import java.util.ArrayList;
import java.util.Locale;

import mi.Mapper;

import notifications.reminder.ChipComponent;

import og.MessageStatus;

import org.json.JSONException;
import org.json.JSONObject;

import yd.JsonCodec;

import ze.AppServices;

public final class AttachmentMessageMapper implements Mapper {
    /**
     * 0 runs the first stage; any other value runs the second stage on a ConversationOptional
     * input.
     */
    public final int mode;

    public AttachmentMessageMapper(
            String conversationId, Attachment attachment, boolean notify, MessageStatus status, int mode
    ) {
        this.mode = mode;
        this.conversationId = conversationId;
        this.attachment = attachment;
        this.notify = notify;
        this.status = status;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.mode) {
            case 0: {
                String conversationId = this.conversationId;
                Attachment attachment = this.attachment;
                boolean notify = this.notify;
                MessageStatus status = this.status;
                Intrinsics.checkNotNullParameter("$conversationId", conversationId);
                Intrinsics.checkNotNullParameter("$attachment", attachment);
                Intrinsics.checkNotNullParameter("$status", status);
                // The input is unused here; whatever ensureReady's chain emits becomes the mode-1
                // input and must be a ConversationOptional, or the cast in stage two fails.
                return ChipComponent.ensureReady(Results.success(true), conversationId)
                        .flatMap(new AttachmentMessageMapper(conversationId, attachment, notify, status, 1));
            }
            default: {
                String conversationId = this.conversationId;
                Attachment attachment = this.attachment;
                MessageStatus status = this.status;
                Intrinsics.checkNotNullParameter("$conversationId", conversationId);
                Intrinsics.checkNotNullParameter("$attachment", attachment);
                Intrinsics.checkNotNullParameter("$status", status);
                ConversationOptional conversationOptional = (ConversationOptional) input;
                Intrinsics.checkNotNullParameter("conversationOptional", conversationOptional);
                // Whole seconds since the epoch by integer division, e.g. 12345678 ms gives
                // "12345"; the same string fills both G and B below.
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                Admin admin = new Admin();
                DataConversation dataConversation = (DataConversation) conversationOptional.value;
                admin.f(dataConversation == null ? conversationId : dataConversation.c());
                // Without a conversation the admin fields are empty; without a last message or admin they are null.
                MessageData lastMessage = dataConversation != null ? dataConversation.f() : null;
                Admin lastAdmin = lastMessage != null ? lastMessage.l() : null;
                admin.e(dataConversation == null ? "" : lastAdmin != null ? lastAdmin.a() : null);
                admin.h(dataConversation == null ? "" : lastAdmin != null ? lastAdmin.d() : null);
                admin.g(dataConversation == null ? "" : lastAdmin != null ? lastAdmin.c() : null);
                // k is called on the caller's own Attachment, not a copy, before it becomes the
                // list's single element.
                ArrayList arrayList = new ArrayList();
                attachment.k("loaded");
                arrayList.add(attachment);
                MessageData messageData = new MessageData();
                messageData.G(timestamp);
                messageData.x("");
                messageData.z(conversationId);
                messageData.B(timestamp);
                messageData.N("sdk_android");
                messageData.C("u2a");
                messageData.E(this.notify);
                messageData.P("reply_user");
                // NORMAL maps to an empty string and any other status to its lowercase name, e.g.
                // LOADING gives "loading"; Locale.ROOT keeps casing independent of device
                // language.
                messageData.O(status != MessageStatus.NORMAL ? status.name().toLowerCase(Locale.ROOT) : "");
                messageData.w(arrayList);
                messageData.H(admin);
                // Field a receives the message's own JSON encoding; the checked JSONException is
                // rethrown unchecked because apply declares none.
                try {
                    messageData.a = new JSONObject(new JsonCodec().encode(messageData));
                } catch (JSONException exception) {
                    throw sneakyThrow(exception);
                }
                // Only with a conversation is the message passed to t and u, g() plus one stored
                // through v, and the conversation saved; with none, nothing is persisted here.
                if (dataConversation != null) {
                    dataConversation.t(messageData);
                    dataConversation.u(messageData);
                    dataConversation.v(dataConversation.g() + 1);
                    AppServices.getInstance().updateConversation(conversationId, dataConversation);
                }
                return Results.success(new ConversationOptional(messageData));
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    public final Attachment attachment;
    public final String conversationId;
    public final boolean notify;
    public final MessageStatus status;
}

/*
 * Finishes the local side of sending, receiving and expiring chat messages, with one class that
 * serves as both mapper and consumer in reactive chains. The kind number picks what apply or
 * accept does with the incoming value, and all branches work on the one message given at
 * construction. Upload and reply results are turned into loaded messages, and each time the stored
 * conversation summary and the message store are updated. A new message updates the unread and
 * part counts of its conversation, or starts a remote fetch when that conversation is not in the
 * list. Expiry runs as a chain: kind 2 reads the expired ids, then subscribes a kind 3 task, which
 * deletes the message and then subscribes a kind 4 task that may drop the conversation.
 */
package app.messages;

import android.database.Cursor;

import storage.LayoutNode;
import storage.RoomStatement;

import app.chat.ConversationStore;
import app.chat.MessageStore;
import app.chat.flow.ConversationFlowStep;
import app.core2.StringHolderB;
import app.core2.ToolbarHolder;
import notifications.reminder.ChipComponent;

import io.zaldara.cqandroid_lib.models.Admin;
import io.zaldara.cqandroid_lib.network.responses.conversation.ConversationResponse;
import io.zaldara.cqandroid_lib.network.responses.conversation.DataConversation;
import io.zaldara.cqandroid_lib.network.responses.messages.Attachment;
import io.zaldara.cqandroid_lib.network.responses.messages.MessageData;
import io.zaldara.cqandroid_lib.network.responses.messages.ReplyFileResponse;
import io.zaldara.cqandroid_lib.network.responses.reply.ReplyResponse;
import io.jaldafen.android.data.db.CarrotSdkDB;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import reactive.SingleSource;
import reactive.RemoteDataSource;
import reactive.ConnectedSingle;
import reactive.ObservableWrapper;
import reactive.MaybeSource;

import binding.TextBindingAdapters;

import json.JsonCodec;
import json.JsonWrapper;
import json.ParticipantLeftHandler;

import services.AppServices;

import parsing.MessageParser;

import async.Results;

import functions.ResultMapper;
import functions.ResultConsumer;

import events.RemovalPayload;

import api.ConversationApi;

import network.RetrofitHolder;

import schedulers.Scheduler;
import workers.WorkerScheduler;

import ui.ChipGroupUtils;

import logging.LogTag;

import app.notifications.MessengerService;

/**
 * One callback object whose behaviour is picked by kind: apply maps a result for kinds 1, 5 and 7
 * (any other kind saves the message), accept consumes a value for kinds 0, 2, 3, 4 and 6 (any
 * other kind treats the value as an error).
 */
public final class MessageTask implements ResultMapper, ResultConsumer {
    /**
     * Picks the branch in both apply and accept. The same object may be used for either role, so
     * the meaning of a kind number depends on which method is called. Kinds 2 and 3 make new tasks
     * for the same message with the next kind in the expiry chain.
     */
    public final int kind;
    /**
     * The message every branch works on. Kind 5 changes this instance in place, while kind 7
     * builds a new message from it and leaves its fields unchanged, apart from the shared source
     * JSON.
     */
    public final MessageData message;

    /**
     * The message comes first and the kind second. Nothing is checked here; each branch checks the
     * message for null before using it and throws at that point.
     */
    public MessageTask(MessageData messageData, int n) {
        this.kind = n;
        this.message = messageData;
    }

    /**
     * The type of the value depends on the kind: a String id for the default branch, a
     * ReplyFileResponse for 7, a ReplyResponse for 5 and an ArrayList for 1. A value of the wrong
     * type fails its cast, and the exception is rethrown through sneakyThrow. Every path returns a
     * success result, so callers downstream never get a failed result from this method.
     */
    @Override
    public final Object apply(Object value) {
        try {
            int kind = this.kind;
            MessageData message = this.message;
            switch (kind) {
                default: {
                    // The message is saved first and the id is returned afterwards, so the next
                    // step gets the id and not the message.
                    String messageId = (String) value;
                    Checks.checkNotNullParameter("$value", message);
                    Checks.checkNotNullParameter("messageId", messageId);
                    AppServices.messageStore().saveMessage(message);
                    return Results.success(messageId);
                }
                // Handles the reply to a file upload. Both outcomes return success: the new loaded
                // message, or the value that ChipComponent.handleMessage returns.
                case 7: {
                    MessageData sendingMessage;
                    ReplyFileResponse replyFileResponse = (ReplyFileResponse) value;
                    Checks.checkNotNullParameter("$message", message);
                    Checks.checkNotNullParameter("it", replyFileResponse);
                    // A null error in the upload response means the file was stored, so a new
                    // loaded part carrying the attachment is built; otherwise the message goes to
                    // the failure path.
                    if (replyFileResponse.b().a() == null) {
                        // Creation time is kept in whole seconds, as text, to match the format of
                        // the created field.
                        long created = System.currentTimeMillis() / 1000L;
                        // When the original has a creation time, the new one is at least ten
                        // seconds later. For example, an original of "100" with a current time of
                        // 105 gives max(110, 105) = 110, and a current time of 200 gives 200. A
                        // created value that is not numeric throws NumberFormatException, which is
                        // rethrown.
                        if (message.getCreated() != null) {
                            String messageCreated = message.getCreated();
                            Checks.checkNotNullExpressionValue("message.created", messageCreated);
                            // keep the new part after the original one
                            created = Math.max(Long.parseLong(messageCreated) + 10, created);
                        }
                        // Stored as decimal text, so "110" in the example above.
                        String createdText = String.valueOf(created);
                        ArrayList<Attachment> attachments = new ArrayList<>();
                        // The attachment list holds only the one attachment from the upload
                        // response, whatever attachments the original message had.
                        attachments.add(replyFileResponse.a().a());
                        // The new part copies the sending message's id and fields, but takes the
                        // fresh creation time and only the uploaded attachment.
                        sendingMessage = new MessageData();
                        sendingMessage.G(message.getId());
                        // Uses the default locale at call time, so two calls on different threads
                        // could in principle lower-case with different locales.
                        Locale locale = Locale.getDefault();
                        Checks.checkNotNullExpressionValue("getDefault()", locale);
                        // Lowercasing with the default locale gives the stored status text; under
                        // some locales this may differ from plain "loaded".
                        String status = "LOADED".toLowerCase(locale);
                        Checks.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(locale)", status);
                        sendingMessage.O(status);
                        sendingMessage.P(message.t());
                        sendingMessage.E(message.u());
                        sendingMessage.C(message.i());
                        sendingMessage.N(message.r());
                        sendingMessage.B(createdText);
                        sendingMessage.z(message.getConversation());
                        sendingMessage.x(message.d());
                        sendingMessage.w(attachments);
                        sendingMessage.y(message.e());
                        sendingMessage.H(message.l());
                        sendingMessage.I(message.m());
                        sendingMessage.J(message.n());
                        sendingMessage.K(message.o());
                        sendingMessage.M(message.q());
                        // The same JSON object is shared with the original message, so its status
                        // and attachments are changed there too.
                        JSONObject sourceJson = message.sourceJsonData;
                        // When the source JSON is null, the new message gets none, and the
                        // conversation's part_last is later removed without being replaced.
                        if (sourceJson != null) {
                            if (sourceJson.has("status")) {
                                sourceJson.remove("status");
                            }
                            Locale statusLocale = Locale.getDefault();
                            Checks.checkNotNullExpressionValue("getDefault()", statusLocale);
                            String jsonStatus = "LOADED".toLowerCase(statusLocale);
                            Checks.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(locale)", jsonStatus);
                            sourceJson.put("status", jsonStatus);
                            // The list always holds the one uploaded attachment here, so this
                            // branch always runs.
                            if (!attachments.isEmpty()) {
                                if (sourceJson.has("attachments")) {
                                    sourceJson.remove("attachments");
                                }
                                // A fresh array replaces any earlier attachments key, so the JSON
                                // holds only the attachments built above.
                                JSONArray array = new JSONArray();
                                for (Attachment attachment : attachments) {
                                    // Each attachment is serialised to text and parsed back into a
                                    // JSONObject. Text that is not a JSON object throws
                                    // JSONException, which is rethrown.
                                    String attachmentJson = new JsonCodec().toJson(attachment);
                                    array.put(new JSONObject(attachmentJson));
                                }
                                sourceJson.put("attachments", array);
                            }
                        }
                        // The reference is assigned, not copied, so the new message and the
                        // original share one JSON object from here on.
                        sendingMessage.sourceJsonData = sourceJson;
                        ConversationStore conversationStore = AppServices.conversationStore();
                        String conversationId = message.getConversation();
                        Checks.checkNotNullExpressionValue("message.conversation", conversationId);
                        // The lookup is by the original message's conversation id, and the new
                        // message keeps that same conversation value.
                        DataConversation conversation = conversationStore.findConversation(conversationId);
                        // When the conversation is not in the store, only the message is saved and
                        // no conversation summary is updated.
                        if (conversation != null) {
                            conversation.u(sendingMessage);
                            conversation.s(sendingMessage.getCreated());
                            // Changes here are made to the conversation object taken from the
                            // store, before replaceConversation is called below.
                            JsonWrapper dataObject = conversation.a;
                            if (dataObject != null) {
                                // Old keys are removed before put so the stored JSON holds only
                                // the new part, count and update time.
                                dataObject.remove("part_last");
                                // When the part JSON is null, part_last stays removed and no new
                                // value is set.
                                JSONObject partJson = sendingMessage.sourceJsonData;
                                if (partJson != null) {
                                    String partText = partJson.toString();
                                    Checks.checkNotNullExpressionValue("sendingMessage.sourceJsonData.toString()", partText);
                                    // The JSON text is parsed again and the parsed value is stored
                                    // under the key part_last; the value is the first argument and
                                    // the key the second.
                                    dataObject.set(ParticipantLeftHandler.parse(partText).get(), "part_last");
                                    conversation.a = dataObject;
                                }
                                // When the count is null, the parts_count key keeps its old value.
                                // A count of 3 is written as the text "3"; a count of -1 leaves
                                // the old key as it was.
                                if (conversation.getPartsCount() != null) {
                                    Number partsCount = conversation.getPartsCount();
                                    Checks.checkNotNullExpressionValue("conversation.partsCount", partsCount);
                                    // A negative parts count is left out of the JSON.
                                    if (partsCount.intValue() >= 0) {
                                        if (dataObject.has("parts_count")) {
                                            dataObject.remove("parts_count");
                                        }
                                        dataObject.put("parts_count", String.valueOf(conversation.getPartsCount()));
                                    }
                                }
                                if (dataObject.has("last_update")) {
                                    dataObject.remove("last_update");
                                }
                                dataObject.put("last_update", conversation.e());
                            }
                            ConversationStore store = AppServices.conversationStore();
                            String storeKey = message.getConversation();
                            Checks.checkNotNullExpressionValue("message.conversation", storeKey);
                            // Replacing stores the changed copy and lets the store notify its
                            // listeners.
                            store.replaceConversation(storeKey, conversation);
                        }
                        // The message is saved after the conversation update, so a store listener
                        // can see the new summary before the message row exists.
                        AppServices.messageStore().saveMessage(sendingMessage);
                    } else {
                        // On an upload error, whatever handleMessage returns becomes the success
                        // value, so the chain goes on instead of failing.
                        sendingMessage = ChipComponent.handleMessage(message);
                    }
                    return Results.success(sendingMessage);
                }
                // Handles the reply to a text message. Unlike kind 7, it changes the original
                // message in place and returns that message.
                case 5: {
                    ReplyResponse replyResponse = (ReplyResponse) value;
                    Checks.checkNotNullParameter("$message", message);
                    Checks.checkNotNullParameter("it", replyResponse);
                    // No error in the reply means the server accepted the text part; its new id
                    // replaces the local one below.
                    if (replyResponse.b().a() == null) {
                        message.G(replyResponse.a().a());
                        Locale locale = Locale.getDefault();
                        Checks.checkNotNullExpressionValue("getDefault()", locale);
                        String status = "LOADED".toLowerCase(locale);
                        Checks.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(locale)", status);
                        message.O(status);
                        JSONObject sourceJson = message.sourceJsonData;
                        // As on the file path, a message without source JSON keeps none and is
                        // still saved.
                        if (sourceJson != null) {
                            if (sourceJson.has("status")) {
                                sourceJson.remove("status");
                            }
                            Locale statusLocale = Locale.getDefault();
                            Checks.checkNotNullExpressionValue("getDefault()", statusLocale);
                            String jsonStatus = "LOADED".toLowerCase(statusLocale);
                            Checks.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(locale)", jsonStatus);
                            sourceJson.put("status", jsonStatus);
                            if (sourceJson.has("id")) {
                                sourceJson.remove("id");
                            }
                            // The server id is written to both the message and its JSON so later
                            // lookups by id agree.
                            sourceJson.put("id", replyResponse.a().a());
                        }
                        // This assigns the same reference back, so the message's JSON and the
                        // object edited above stay one object.
                        message.sourceJsonData = sourceJson;
                        ConversationStore conversationStore = AppServices.conversationStore();
                        String conversationId = message.getConversation();
                        Checks.checkNotNullExpressionValue("message.conversation", conversationId);
                        DataConversation conversation = conversationStore.findConversation(conversationId);
                        // The summary update is the same as on the file path, except that the
                        // changed original message is used in place of a new copy.
                        if (conversation != null) {
                            conversation.u(message);
                            conversation.s(message.getCreated());
                            JsonWrapper dataObject = conversation.a;
                            if (dataObject != null) {
                                dataObject.remove("part_last");
                                JSONObject partJson = message.sourceJsonData;
                                if (partJson != null) {
                                    String partText = partJson.toString();
                                    Checks.checkNotNullExpressionValue("message.sourceJsonData.toString()", partText);
                                    dataObject.set(ParticipantLeftHandler.parse(partText).get(), "part_last");
                                    conversation.a = dataObject;
                                }
                                if (conversation.getPartsCount() != null) {
                                    Number partsCount = conversation.getPartsCount();
                                    Checks.checkNotNullExpressionValue("conversation.partsCount", partsCount);
                                    if (partsCount.intValue() >= 0) {
                                        if (dataObject.has("parts_count")) {
                                            dataObject.remove("parts_count");
                                        }
                                        dataObject.put("parts_count", String.valueOf(conversation.getPartsCount()));
                                    }
                                }
                                if (dataObject.has("last_update")) {
                                    dataObject.remove("last_update");
                                }
                                dataObject.put("last_update", conversation.e());
                            }
                            ConversationStore store = AppServices.conversationStore();
                            String storeKey = message.getConversation();
                            Checks.checkNotNullExpressionValue("message.conversation", storeKey);
                            store.replaceConversation(storeKey, conversation);
                        }
                        // Saved whether or not the conversation was found.
                        AppServices.messageStore().saveMessage(message);
                    } else {
                        // On a reply error, ImageUtils.process is called, and the unchanged
                        // message is still returned as a success.
                        ImageUtils.process(message);
                    }
                    return Results.success(message);
                }
                // Passes the message on whatever the list holds, including an empty list; only a
                // null list fails the check.
                case 1: {
                    // The list itself is not used; the message passes through unchanged.
                    ArrayList items = (ArrayList) value;
                    Checks.checkNotNullParameter("$message", message);
                    Checks.checkNotNullParameter("it", items);
                    return Results.success(message);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the steps above are rethrown unwrapped, as the interface
            // cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The type of the value depends on the kind: a Throwable for the default branch, a
     * RemovalPayload for 4, an ArrayList of ids for 3 and an ArrayList of conversations for 0.
     * Kinds 2 and 6 ignore the value.
     */
    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        MessageData message = this.message;
        switch (kind) {
            default: {
                Throwable error = (Throwable) value;
                Checks.checkNotNullParameter("$message", message);
                int tag = LogTag.tag;
                // The error is logged, then the message is marked as failed.
                AppServices.logError("", error.toString());
                ChipComponent.handleMessage(message);
                return;
            }
            // Ignores the value and only calls ImageUtils.process on the message.
            case 6: {
                Checks.checkNotNullParameter("$message", message);
                ImageUtils.process(message);
                return;
            }
            // Reached through the chain that kind 3 starts. A null payload means nothing is
            // removed.
            case 4: {
                RemovalPayload removalPayload = (RemovalPayload) value;
                Checks.checkNotNullParameter("$message", message);
                Object payload = removalPayload.payload;
                if (payload != null) {
                    DataConversation conversation = (DataConversation) payload;
                    Integer partsCount = conversation.getPartsCount();
                    // The conversation is dropped from the list only when this removed message was
                    // its single part and also its last part.
                    if (partsCount != null && partsCount.intValue() == 1) {
                        MessageData lastPart = conversation.f();
                        // areEqual accepts nulls, so a conversation with no last part matches only
                        // when the message id is also null.
                        if (Checks.areEqual(lastPart == null ? null : lastPart.getId(), message.getId())) {
                            ConversationStore conversationStore = AppServices.conversationStore();
                            String conversationId = conversation.getId();
                            Checks.checkNotNullExpressionValue("conversation.id", conversationId);
                            List conversations = conversationStore.conversations;
                            Checks.checkNotNullExpressionValue("this.conversations", conversations);
                            // Locking the list keeps the search and removal atomic against other
                            // writers of the store.
                            synchronized (conversations) {
                                List currentConversations = conversationStore.conversations;
                                Checks.checkNotNullExpressionValue("this.conversations", currentConversations);
                                // When no conversation has the id, found stays null; remove(null)
                                // then returns false unless the list holds a null, and nothing is
                                // published.
                                Object found = null;
                                Iterator iterator = currentConversations.iterator();
                                while (iterator.hasNext()) {
                                    Object item = iterator.next();
                                    if (Checks.areEqual(((DataConversation) item).getId(), conversationId)) {
                                        found = item;
                                        break;
                                    }
                                }
                                // Subscribers get a copy, so later list changes do not reach them.
                                if (currentConversations.remove(found)) {
                                    // Publishing happens only after a successful removal and while
                                    // the lock is still held.
                                    conversationStore.conversationsSubject.publish(new ArrayList<>(conversationStore.conversations));
                                }
                                return;
                            }
                        }
                    }
                }
                return;
            }
            // The value is the list of ids that kind 2 read from the expiration table.
            case 3: {
                ArrayList expiredIds = (ArrayList) value;
                Checks.checkNotNullParameter("$message", message);
                // Only messages whose id is in the expired list are removed.
                if (expiredIds.contains(message.getId())) {
                    // Compared with the message's conversation, so a message in the open
                    // conversation stays in the in-memory list.
                    String currentId = AppServices.conversationStore().currentId;
                    // The in-memory list is changed only when the message is outside the open
                    // conversation; the stored row is deleted in both cases.
                    if (!Checks.areEqual(message.getConversation(), currentId)) {
                        MessageStore messageStore = AppServices.messageStore();
                        String messageId = message.getId();
                        Checks.checkNotNullExpressionValue("message.id", messageId);
                        // The search is linear over the store's current messages and stops at the
                        // first id match.
                        Iterable messages = messageStore.data.getData();
                        Checks.checkNotNullExpressionValue("this.data.data", messages);
                        MessageData found = null;
                        for (Object item : messages) {
                            if (Checks.areEqual(((MessageData) item).getId(), messageId)) {
                                found = (MessageData) item;
                                break;
                            }
                        }
                        if (found != null) {
                            // The removal event is published before the message leaves the list,
                            // so subscribers still find it there.
                            messageStore.removedMessages.publish(new RemovalPayload(found));
                        }
                        // When no match is found this removes null, which leaves the list
                        // unchanged, yet listeners are still notified.
                        messageStore.data.getData().remove(found);
                        messageStore.messagesSubject.publish(messageStore.data);
                    }
                    AppServices.messageStore();
                    String messageId = message.getId();
                    Checks.checkNotNullExpressionValue("message.id", messageId);
                    // Deletes the stored row by id. This runs for messages both inside and outside
                    // the open conversation.
                    MessageStore.removeById(messageId);
                    SingleSource single = Results.success(Boolean.TRUE);
                    String conversationId = message.getConversation();
                    Checks.checkNotNullExpressionValue("message.conversation", conversationId);
                    // Combines a success value with the conversation id. The resulting Maybe feeds
                    // the kind 4 check with a RemovalPayload.
                    MaybeSource maybe = ChipComponent.withConversation(single, conversationId);
                    // Kind 4 then checks whether removing the message should also remove its
                    // conversation.
                    new ObservableWrapper(maybe).subscribeTo(new MessageTask(message, 4));
                }
                return;
            }
            // Ignores the value and runs the database query on the thread that calls accept.
            case 2: {
                Checks.checkNotNullParameter("$message", message);
                AppServices.messageStore();
                CarrotSdkDB database = MessengerService.getInstance().database;
                Checks.checkNotNullExpressionValue("getInstance().database", database);
                ArrayList<String> expiredIds = new ArrayList<>();
                ToolbarHolder dao = database.n();
                // Reads every expiration row; only the id column is used.
                RoomStatement statement = RoomStatement.acquire(0, "SELECT * FROM expirationmessage");
                LayoutNode node = (LayoutNode) dao.layout;
                // The database must be open before the query; ensureOpen is called for that.
                node.ensureOpen();
                Cursor cursor = node.query(statement);
                ArrayList<StringHolderB> rows;
                try {
                    // Looks up the id column by name, so its position in the table does not
                    // matter.
                    int idIndex = TextBindingAdapters.columnIndex(cursor, "id");
                    rows = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A null id in the table is kept as a null entry, which can only match a
                        // message with a null id in kind 3.
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        rows.add(new StringHolderB(id));
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                for (StringHolderB row : rows) {
                    expiredIds.add(row.id);
                }
                // Kind 3 gets the ids and removes the message if it has expired.
                Results.success(expiredIds).subscribeTo(new MessageTask(message, 3));
                return;
            }
            // Adds an incoming message: it updates the matching conversation in the given list, or
            // fetches that conversation when it is missing.
            case 0: {
                Iterable conversations = (ArrayList) value;
                Checks.checkNotNullParameter("$message", message);
                Checks.checkNotNullExpressionValue("conversations", conversations);
                DataConversation conversation = null;
                // The first conversation whose id equals the message's conversation wins; later
                // duplicates are ignored.
                for (Object item : conversations) {
                    if (Checks.areEqual(((DataConversation) item).getId(), message.getConversation())) {
                        conversation = (DataConversation) item;
                        break;
                    }
                }
                if (conversation != null) {
                    // only count the message if it is not already the conversation's last part
                    if (conversation.f() == null || !Checks.areEqual(conversation.f().getId(), message.getId())
                            && !Checks.areEqual(conversation.f().getId(), message.n())
                            && !Checks.areEqual(conversation.f().n(), message.getId())
                            && !Checks.areEqual(conversation.f().n(), message.n())) {
                        // The unread count grows only when the conversation is not the one open
                        // now.
                        conversation.C(Checks.areEqual(AppServices.conversationStore().currentId, conversation.getId())
                                ? conversation.l()
                                : Integer.valueOf(conversation.l().intValue() + 1));
                        // A null parts count stays null; a count of 4 becomes 5.
                        if (conversation.getPartsCount() != null) {
                            conversation.v(conversation.getPartsCount().intValue() + 1);
                        }
                        conversation.s(message.getCreated());
                        conversation.r(message.l());
                        JsonWrapper dataObject = conversation.a;
                        if (dataObject != null) {
                            dataObject.remove("part_last");
                            JSONObject partJson = message.sourceJsonData;
                            if (partJson != null) {
                                String partText = partJson.toString();
                                Checks.checkNotNullExpressionValue("message.sourceJsonData.toString()", partText);
                                dataObject.set(ParticipantLeftHandler.parse(partText).get(), "part_last");
                            }
                            // last_admin is replaced with the serialised l() of the message, in
                            // the same way as part_last.
                            dataObject.remove("last_admin");
                            Admin admin = message.l();
                            dataObject.set(ParticipantLeftHandler.parse(new JsonCodec().toJson(admin)).get(), "last_admin");
                            conversation.a = dataObject;
                        }
                        ConversationStore conversationStore = AppServices.conversationStore();
                        String conversationId = message.getConversation();
                        Checks.checkNotNullExpressionValue("message.conversation", conversationId);
                        // Storing the changed conversation under the message's conversation id
                        // lets the store update its list.
                        conversationStore.replaceConversation(conversationId, conversation);
                    }
                } else {
                    // The conversation is fetched from the server, and flow steps 20 and 21 handle
                    // the response. The message is still added below without waiting for the
                    // fetch.
                    RetrofitHolder holder = MessageParser.getInstance().holder;
                    String conversationId = message.getConversation();
                    RemoteDataSource request = ((ConversationApi) holder.retrofit).conversation(conversationId)
                            .request(new ConversationResponse());
                    ConversationFlowStep mapper = new ConversationFlowStep(20);
                    Scheduler uiScheduler = ChipGroupUtils.uiScheduler;
                    WorkerScheduler ioScheduler = ChipGroupUtils.ioScheduler;
                    ConnectedSingle connectedSingle = new ConnectedSingle(request, mapper, uiScheduler, ioScheduler);
                    ConversationFlowStep consumer = new ConversationFlowStep(21);
                    // connect() starts the request; nothing is sent while the two ConnectedSingle
                    // objects are only being built.
                    new ConnectedSingle(connectedSingle, uiScheduler, consumer, ioScheduler).connect();
                }
                // Runs on both paths, including when the message was not counted as new.
                MessageStore messageStore = AppServices.messageStore();
                // The listener is told first, then the message is appended.
                if (messageStore.data.getData() != null && messageStore.listener != null) {
                    messageStore.notifyListener();
                }
                messageStore.addMessage(message);
                return;
            }
        }
    }

    /**
     * Casting to the type parameter lets a checked exception be thrown without being declared; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast means any Throwable passes through unchanged, so apply throws the
        // original exception without wrapping it.
        throw (T) thrown;
    }
}

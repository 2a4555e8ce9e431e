/*
 * Implements many small steps of the conversation and message loading flows, each chosen by the
 * kind fixed at construction. The mapping entry builds request chains whose stages are further
 * instances of this class with other kinds, so one kind wires in the next. For example, kind 7
 * fetches a user's conversations, maps them with kind 9, merges them with kind 10 and logs errors
 * with kinds 8 and 11. Consumers log errors, merge results into the shared conversation and
 * message stores or schedule delayed work, and the predicate keeps only non-empty holders.
 */
package app.chat.flow;

import android.webkit.URLUtil;

import io.zaldara.cqandroid_lib.models.Admin;
import io.zaldara.cqandroid_lib.models.UserConversations;
import io.zaldara.cqandroid_lib.network.responses.conversation.ConversationResponse;
import io.zaldara.cqandroid_lib.network.responses.conversation.DataConversation;
import io.zaldara.cqandroid_lib.network.responses.messages.ActionMessage;
import io.zaldara.cqandroid_lib.network.responses.messages.MessageData;
import io.zaldara.cqandroid_lib.network.responses.messages.MessagesResponse;
import io.jaldafen.android.data.db.CarrotSdkDB;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import ti.FilterSource;
import ti.RemoteDataSource;
import ti.SourceWrapper;

public final class ConversationFlowStep implements c5.ListenerCallback, mi.ValueConsumer, mi.ValueMapper, mi.ValuePredicate {
    /**
     * Selects the behaviour of every callback method. The same number means different things in
     * apply, accept and invoke, and a kind with no case falls to that switch's default branch.
     */
    public final int kind;

    public ConversationFlowStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o1) {
        try {
            // Stages that need only some callbacks take these no-op action and consumer in the
            // other slots.
            oi.CompletionAction emptyAction = he.ChipGroupUtils.EMPTY_ACTION;
            ah.EmptyConsumer emptyConsumer = he.ChipGroupUtils.EMPTY_CONSUMER;
            switch (kind) {
                case 1: {
                    UserConversations userConversations = (UserConversations) o1;
                    app.messages.Intrinsics.x("userConversations", userConversations);
                    ArrayList list = new ArrayList<>();
                    // Copies the conversations into a fresh list, so a null or empty collection
                    // yields an empty list rather than null.
                    if (userConversations.a() != null) {
                        Collection conversations = userConversations.a();
                        app.messages.Intrinsics.w("userConversations.conversations", conversations);
                        if (!conversations.isEmpty()) {
                            list.addAll(userConversations.a());
                        }
                    }
                    return list;
                }
                case 4: {
                    String conversationId = (String) o1;
                    app.messages.Intrinsics.x("it", conversationId);
                    // A failed request is replaced by an empty response, kind 5 is attached as the
                    // error callback and kind 6 maps the result.
                    RemoteDataSource request = ((xf.ApiService) jf.MessageParser.getInstance().apiClient.service).getConversation(conversationId).onErrorReturnItem(new ConversationResponse());
                    ConversationFlowStep onError = new ConversationFlowStep(5);
                    ti.CallbackSource withErrorLog = new ti.CallbackSource(request, emptyConsumer, onError, emptyAction);
                    ConversationFlowStep mapper = new ConversationFlowStep(6);
                    return new RemoteDataSource(withErrorLog, mapper, 0);
                }
                case 6: {
                    ConversationResponse response = (ConversationResponse) o1;
                    app.messages.Intrinsics.x("response", response);
                    DataConversation conversation = null;
                    // A conversation is taken only when response.b() is null or its a() is null;
                    // any other response maps to null.
                    if (response.b() == null || response.b() != null && response.b().a() == null) {
                        conversation = response.a();
                        if (conversation != null) {
                            // The conversation is serialized and parsed back so its field a holds
                            // a JSON tree of itself; if serialization gives null, nothing is
                            // stored.
                            String json = new yd.JsonCodec().toJson(conversation);
                            if (json != null) {
                                conversation.a = yd.JsonTreeParser.parse(json).asJsonObject();
                                // The last part, when present, keeps its own JSON copy.
                                if (conversation.f() != null) {
                                    conversation.f().a = new JSONObject(new yd.JsonCodec().toJson(conversation.f()));
                                }
                                app.chat.ConversationStore store = ze.AppServices.getConversationStore();
                                String id = response.a().c();
                                app.messages.Intrinsics.w("response.data.id", id);
                                // Replaces the stored conversation under this id, so later readers
                                // see the freshly fetched state.
                                store.replaceConversation(id, conversation);
                                if (conversation.f() != null && conversation.f().b() != null) {
                                    // actions of the last part get the id of that part
                                    ArrayList list = new ArrayList<>();
                                    Iterable actions = conversation.f().b();
                                    app.messages.Intrinsics.w("conversation.partLast.actions", actions);
                                    for (ActionMessage action : (Iterable<ActionMessage>) actions) {
                                        action.i(conversation.f().k());
                                        list.add(action);
                                    }
                                    // Setting the rebuilt list back keeps the actions in their
                                    // original order, each now carrying the part's id.
                                    conversation.f().v(list);
                                }
                            }
                        }
                    }
                    return conversation;
                }
                case 7: {
                    hh.UserInfo user = (hh.UserInfo) o1;
                    app.messages.Intrinsics.x("it", user);
                    // Sends the user id with the fixed string sdk; a failed request turns into an
                    // empty result instead of an error.
                    RemoteDataSource request = ((xf.ApiService) jf.MessageParser.getInstance().apiClient.service).getConversations(user.userId, "sdk").onErrorReturnItem(new UserConversations());
                    ConversationFlowStep onError = new ConversationFlowStep(8);
                    ti.CallbackSource withErrorLog = new ti.CallbackSource(request, emptyConsumer, onError, emptyAction);
                    ConversationFlowStep mapper = new ConversationFlowStep(9);
                    RemoteDataSource mapped = new RemoteDataSource(withErrorLog, mapper, 0);
                    ConversationFlowStep onConversations = new ConversationFlowStep(10);
                    // Kind 10 merges the mapped list into the store on success, and the outer
                    // stage logs any error that still arrives through kind 11.
                    ti.CallbackSource stored = new ti.CallbackSource(mapped, onConversations, emptyConsumer, emptyAction);
                    ConversationFlowStep onFailure = new ConversationFlowStep(11);
                    return new ti.CallbackSource(stored, emptyConsumer, onFailure, emptyAction);
                }
                case 9: {
                    UserConversations userConversations = (UserConversations) o1;
                    app.messages.Intrinsics.x("userConversations", userConversations);
                    ArrayList list = new ArrayList<>();
                    if (userConversations.a() != null) {
                        Collection conversations = userConversations.a();
                        app.messages.Intrinsics.w("userConversations.conversations", conversations);
                        if (!conversations.isEmpty()) {
                            list.addAll(userConversations.a());
                        }
                    }
                    // The paging cursor is saved only when present, so a response without one
                    // leaves the earlier cursor in place.
                    if (userConversations.b() != null && userConversations.b().f() != null) {
                        app.chat.ConversationStore store = ze.AppServices.getConversationStore();
                        String nextAfter = userConversations.b().f();
                        app.messages.Intrinsics.w("userConversations.meta.nextAfter", nextAfter);
                        store.nextAfter = nextAfter;
                    }
                    return list;
                }
                case 12:
                    // Ignores the input and returns the store's update stream itself.
                    return ze.AppServices.getConversationStore().conversationUpdates;
                case 14: {
                    hh.DefaultReplyConfig reply = (hh.DefaultReplyConfig) o1;
                    app.messages.Intrinsics.x("it", reply);
                    // Whole seconds since the epoch, as text, used for both timestamps below; for
                    // example 12345 ms gives 12.
                    String now = String.valueOf(System.currentTimeMillis() / 1000);
                    String avatar = reply.avatar;
                    boolean validUrl = URLUtil.isValidUrl(avatar);
                    app.messages.Intrinsics.u(avatar);
                    // a bare avatar name is resolved against the file host
                    String avatarUrl = !validUrl ? app.messages.Intrinsics.k1("https://files.zaldara.app/avatars/", avatar) : avatar;
                    // Builds a local admin-to-user message from the reply config, with the reply
                    // text, admin name, resolved avatar and the reply_admin marker.
                    MessageData data = new MessageData();
                    data.G(now);
                    data.x(reply.text);
                    data.z("");
                    data.B(now);
                    data.N("sdk_android");
                    data.C("a2u");
                    data.E(true);
                    data.H(new Admin());
                    data.l().f("");
                    data.l().e(avatarUrl);
                    data.l().h("default_admin");
                    data.l().g(reply.adminName);
                    data.P("reply_admin");
                    Locale locale = Locale.getDefault();
                    app.messages.Intrinsics.w("getDefault()", locale);
                    // The message type is NORMAL lowercased under the default locale.
                    String normalType = "NORMAL".toLowerCase(locale);
                    app.messages.Intrinsics.w("this as java.lang.String).toLowerCase(locale)", normalType);
                    data.O(normalType);
                    data.F(reply.conversationId);
                    // Serialized only after every setter above, so the JSON field a reflects all
                    // of those values.
                    data.a = new JSONObject(new yd.JsonCodec().toJson(data));
                    app.chat.MessageStore store = ze.AppServices.getMessageStore();
                    // Resets the store to an empty response and publishes it, clearing any earlier
                    // pending message before this one is set.
                    MessagesResponse emptyResponse = store.messagesResponse = new MessagesResponse();
                    store.pendingMessage = null;
                    store.messagesSubject.onNext(emptyResponse);
                    if (ze.AppServices.getMessageStore().pendingMessage == null) {
                        ze.AppServices.getMessageStore().pendingMessage = data;
                    }
                    // Kinds 13, 16 and 17 accept a holder like this and add its message to the
                    // store.
                    return gi.Results.just(new hh.ValueHolder(data));
                }
                case 15: {
                    // Returns the pending message's id, or an empty string when none is pending or
                    // its id is null; a pending message is removed and cleared even when its id is
                    // null.
                    String messageId = "";
                    MessageData pending = ze.AppServices.getMessageStore().pendingMessage;
                    if (pending != null) {
                        String id = pending.k();
                        if (id != null) {
                            messageId = id;
                        }
                        ze.AppServices.getMessageStore().removeMessage(pending);
                        ze.AppServices.getMessageStore().pendingMessage = null;
                    }
                    return gi.Results.just(messageId);
                }
                case 16: {
                    // Adds the holder's message to the store and passes the same holder on.
                    hh.ValueHolder holder = (hh.ValueHolder) o1;
                    app.messages.Intrinsics.x("it", holder);
                    app.chat.MessageStore store = ze.AppServices.getMessageStore();
                    Object value = holder.value;
                    app.messages.Intrinsics.u(value);
                    store.addMessage((MessageData) value);
                    return gi.Results.just(holder);
                }
                case 17: {
                    // Same behaviour as kind 16.
                    hh.ValueHolder holder = (hh.ValueHolder) o1;
                    app.messages.Intrinsics.x("it", holder);
                    app.chat.MessageStore store = ze.AppServices.getMessageStore();
                    Object value = holder.value;
                    app.messages.Intrinsics.u(value);
                    store.addMessage((MessageData) value);
                    return gi.Results.just(holder);
                }
                case 18: {
                    DataConversation conversation = (DataConversation) o1;
                    app.messages.Intrinsics.x("it", conversation);
                    g9.ApiClient client = jf.MessageParser.getInstance().apiClient;
                    String id = conversation.c();
                    // Requests this conversation's messages. API errors go to a handler built on
                    // the client, a failed request becomes an empty response, and kind 19 turns
                    // the result into a holder.
                    gi.Results<MessagesResponse> request = ((xf.ApiService) client.service).getMessages(id);
                    x8.ApiErrorHandler onError = new x8.ApiErrorHandler(29, client);
                    request.getClass();
                    return new ti.CallbackSource(request, emptyConsumer, onError, emptyAction).onErrorReturnItem(new MessagesResponse()).flatMap(new ConversationFlowStep(19));
                }
                case 19: {
                    MessagesResponse response = (MessagesResponse) o1;
                    app.messages.Intrinsics.x("messageResponse", response);
                    hh.ValueHolder result;
                    // A response without meta is logged and gives an empty holder, which the
                    // predicate below rejects.
                    if (response.b() == null) {
                        int logLevel = ig.LogConfig.level;
                        ze.AppServices.logError("", "Error Get messages: messageResponse.meta is NULL");
                        result = new hh.ValueHolder(null);
                    } else {
                        // Accepted only when meta's a() is null: the cursor is saved if present,
                        // then the prepared response is stored, any pending message is dropped and
                        // the response is published.
                        if (response.b().a() == null) {
                            if (response.b() != null && response.b().f() != null) {
                                app.chat.MessageStore store = ze.AppServices.getMessageStore();
                                String nextAfter = response.b().f();
                                app.messages.Intrinsics.w("messageResponse.meta.nextAfter", nextAfter);
                                store.nextAfter = nextAfter;
                            }
                            MessagesResponse prepared = w9.ViewBindings.prepareResponse(response);
                            app.chat.MessageStore store = ze.AppServices.getMessageStore();
                            app.messages.Intrinsics.w("resp", prepared);
                            store.messagesResponse = prepared;
                            store.pendingMessage = null;
                            store.messagesSubject.onNext(prepared);
                            return gi.Results.just(new hh.ValueHolder(prepared));
                        }
                        int logLevel = ig.LogConfig.level;
                        // A meta error is logged with its text and also gives an empty holder.
                        ze.AppServices.logError("", app.messages.Intrinsics.k1("Error Get messages: ", response.b().a()));
                        result = new hh.ValueHolder(null);
                    }
                    return gi.Results.just(result);
                }
                case 22:
                    // Returns the message update stream, ignoring the input.
                    return ze.AppServices.getMessageStore().messageUpdates;
                case 23: {
                    app.chat.MessageStore store = ze.AppServices.getMessageStore();
                    // Each list emitted by the message list subject goes to kind 26, which lands
                    // in accept's default branch.
                    ConversationFlowStep onMessages = new ConversationFlowStep(26);
                    tj.ValueSubject messages = store.messageListSubject;
                    messages.getClass();
                    return new ti.CallbackSource(messages, onMessages, emptyConsumer, emptyAction);
                }
                case 24: {
                    app.chat.MessageStore store = ze.AppServices.getMessageStore();
                    // Each emitted list goes to kind 25, which sets up a typing subscription per
                    // message.
                    ConversationFlowStep onMessages = new ConversationFlowStep(25);
                    tj.ValueSubject messages = store.messageListSubject;
                    messages.getClass();
                    return new ti.CallbackSource(messages, onMessages, emptyConsumer, emptyAction);
                }
                case 27:
                    return ze.AppServices.getMessageStore().messageListSubject;
                default: {
                    // Every other kind unwraps a holder into its conversation; a holder carrying
                    // anything else fails the cast.
                    hh.ValueHolder holder = (hh.ValueHolder) o1;
                    app.messages.Intrinsics.x("x", holder);
                    Object value = holder.value;
                    app.messages.Intrinsics.u(value);
                    return (DataConversation) value;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void accept(Object o1) {
        // Kinds 0, 5 and 8 log the error with the throwable itself; kinds 3 and 11 log only its
        // text.
        switch (kind) {
            case 0:
                cb.SdkLog.logError("loadConversations()", (Throwable) o1);
                return;
            case 2:
                // Adds each conversation one by one, with no duplicate check at this step.
                for (DataConversation conversation : (ArrayList<DataConversation>) o1) {
                    app.chat.ConversationStore store = ze.AppServices.getConversationStore();
                    app.messages.Intrinsics.w("conversation", conversation);
                    store.addConversation(conversation);
                }
                return;
            case 3:
                cb.SdkLog.log("loadConversations()", ((Throwable) o1).toString());
                return;
            case 5:
                cb.SdkLog.logError("loadConversations()", (Throwable) o1);
                return;
            case 8:
                cb.SdkLog.logError("loadConversations()", (Throwable) o1);
                return;
            case 10: {
                ArrayList list = (ArrayList) o1;
                for (DataConversation conversation : (ArrayList<DataConversation>) list) {
                    // Each incoming conversation first gets its own JSON tree, as in apply kind 6.
                    String json = new yd.JsonCodec().toJson(conversation);
                    if (json != null) {
                        conversation.a = yd.JsonTreeParser.parse(json).asJsonObject();
                    }
                }
                app.chat.ConversationStore store = ze.AppServices.getConversationStore();
                try {
                    List conversations = store.conversations;
                    app.messages.Intrinsics.w("this.conversations", conversations);
                    // Code that also synchronizes on the list stays out for the whole merge and
                    // the snapshot below.
                    synchronized (conversations) {
                        // only conversations whose id is not stored yet are added
                        for (DataConversation conversation : (ArrayList<DataConversation>) list) {
                            Iterable stored = store.conversations;
                            app.messages.Intrinsics.w("this.conversations", stored);
                            Object existing = null;
                            // Linear scan by id for each incoming item; for example, with A and B
                            // stored and A and C incoming, only C is added.
                            for (Object item : stored) {
                                if (app.messages.Intrinsics.p(((DataConversation) item).c(), conversation.c())) {
                                    existing = item;
                                    break;
                                }
                            }
                            if (existing == null) {
                                store.conversations.add(conversation);
                            }
                        }
                        // Publishes a copy, so subscribers do not receive the store's own list.
                        store.conversationsSubject.onNext(new ArrayList<>(store.conversations));
                    }
                } catch (Exception e) {
                    // failures while merging are ignored
                }
                return;
            }
            case 11:
                cb.SdkLog.log("loadConversations()", ((Throwable) o1).toString());
                return;
            case 13: {
                hh.ValueHolder holder = (hh.ValueHolder) o1;
                app.chat.MessageStore store = ze.AppServices.getMessageStore();
                Object value = holder.value;
                app.messages.Intrinsics.u(value);
                store.addMessage((MessageData) value);
                return;
            }
            case 20: {
                // Adds the conversation carried by the response to the store.
                DataConversation conversation = ((ConversationResponse) o1).a();
                app.chat.ConversationStore store = ze.AppServices.getConversationStore();
                app.messages.Intrinsics.w("conversation", conversation);
                store.addConversation(conversation);
                return;
            }
            case 21: {
                // errors of this step are ignored
                Throwable error = (Throwable) o1;
                return;
            }
            case 25:
                // For each message, its conversation's typing stream is filtered by the predicate,
                // mapped by kind 29 to a conversation and subscribed with two SubscribeCallback
                // handlers.
                for (MessageData message : (ArrayList<MessageData>) o1) {
                    ti.JustSource trigger = gi.Results.just(Boolean.TRUE);
                    String conversationId = message.f();
                    app.messages.Intrinsics.w("m.conversation", conversationId);
                    ti.DerivedSource typing = notifications.reminder.ChipComponent.subscribeTyping(trigger, conversationId);
                    SourceWrapper wrapped = new SourceWrapper(typing);
                    ConversationFlowStep filter = new ConversationFlowStep(28);
                    FilterSource filtered = new FilterSource(wrapped, filter, 2);
                    ConversationFlowStep mapper = new ConversationFlowStep(29);
                    new RemoteDataSource(filtered, mapper, 0).subscribe(new SubscribeCallback(0), new SubscribeCallback(1), he.ChipGroupUtils.EMPTY_ACTION);
                }
                return;
            default: {
                ArrayList list = (ArrayList) o1;
                // Only a list of exactly one message is handled; empty and longer lists are
                // ignored.
                if (list.size() == 1) {
                    Object first = list.get(0);
                    app.messages.Intrinsics.w("arrayMessages[0]", first);
                    MessageData message = (MessageData) first;
                    Long timestamp = message.j();
                    // Messages whose timestamp j() is null are skipped entirely, including the
                    // database insert.
                    if (timestamp != null) {
                        ze.AppServices.getMessageStore();
                        String messageId = message.k();
                        app.messages.Intrinsics.w("message.id", messageId);
                        CarrotSdkDB database = app.notifications.MessengerService.getInstance().database;
                        app.messages.Intrinsics.w("getInstance().database", database);
                        app.core2.MessageIdDao dao = database.n();
                        app.core2.StringHolderB entity = new app.core2.StringHolderB(messageId);
                        h7.Database roomDatabase = (h7.Database) dao.database;
                        roomDatabase.assertNotMainThread();
                        // The success mark comes before endTransaction, so the insert commits; if
                        // insert throws, the mark is skipped and the transaction is not committed.
                        roomDatabase.beginTransaction();
                        try {
                            ((h7.InsertAdapter) dao.insertAdapter).insert(entity);
                            roomDatabase.setTransactionSuccessful();
                        } finally {
                            roomDatabase.endTransaction();
                        }
                        // delay until the message timestamp, but at least 30 seconds
                        long remaining = timestamp * 1000 - new Timestamp(System.currentTimeMillis()).getTime();
                        // The timestamp is in seconds: a message due 90 s from now waits 90000 ms,
                        // while one due in 10 s or already past waits 30000 ms.
                        long delay = remaining < 30000L ? 30000L : remaining;
                        // After the delay on the background scheduler, MessageTask, built with
                        // this message and 2, handles it.
                        ti.DelaySource delayed = gi.Results.just(Boolean.TRUE).subscribeOn(sj.SchedulerHolder.background).delay(delay, TimeUnit.MILLISECONDS);
                        new SourceWrapper(delayed).forEach(new app.messages.MessageTask(message, 2));
                    }
                }
                return;
            }
        }
    }

    @Override
    public boolean test(Object o1) {
        // Passes holders whose value is not null, dropping the empty holders made for failed
        // message loads.
        hh.ValueHolder holder = (hh.ValueHolder) o1;
        app.messages.Intrinsics.x("x", holder);
        return holder.value != null;
    }

    @Override
    public void invoke(Object o1) {
        // Every kind only casts the argument to an analytics listener, so a wrong type throws and
        // nothing else happens.
        switch (kind) {
            case 0: {
                ((AnalyticsEventListener) o1).getClass();
                return;
            }
            case 1: {
                ((AnalyticsEventListener) o1).getClass();
                return;
            }
            case 2: {
                ((AnalyticsEventListener) o1).getClass();
                return;
            }
            case 3: {
                ((AnalyticsEventListener) o1).getClass();
                return;
            }
            case 4: {
                ((AnalyticsEventListener) o1).getClass();
                return;
            }
            default: {
                ((AnalyticsEventListener) o1).getClass();
                return;
            }
        }
    }

    /**
     * The key argument is not kept; only kind is stored.
     */
    public ConversationFlowStep(LoginMessageKey key, int kind) {
        this.kind = kind;
    }

    // lets checked exceptions from the mapping pass through apply
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

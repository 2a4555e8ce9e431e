/*
 * One callback type that stands in for many small lambdas, each picked by an int kind and given
 * one captured string. apply builds reactive pipelines of Results, or runs SQL, and many of its
 * branches chain into new ConversationFlow instances of other kinds. Examples are 6→7, 8→9, 11→12,
 * 13→14, 16→17, 18→19/20/21 and default→29. onResult handles success values, and it logs
 * Throwables for the error-consumer kinds. matchesConversation is a predicate on conversation id.
 * State is shared only through static services: the schedulers in ChipGroupUtils, the
 * ConversationStore from AppServices, the MessageParser service hub and ConversationEvents.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import io.zaldara.cqandroid_lib.models.UserConversations;
import io.zaldara.cqandroid_lib.network.responses.base.NetworkResponse;
import io.zaldara.cqandroid_lib.network.responses.bot.ChooseRoutingBotResponse;
import io.zaldara.cqandroid_lib.network.responses.conversation.DataConversation;
import io.zaldara.cqandroid_lib.network.responses.messages.MessageData;
import io.zaldara.cqandroid_lib.network.responses.messages.MessagesResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import api.ConversationApi;
import background.IoScheduler;
import bindings.ViewBindings;
import cache.ChatCache;
import callbacks.ErrorConsumer;
import callbacks.SuccessConsumer;
import callbacks.ValueConsumer;
import app.chat.ConversationEvents;
import app.chat.ConversationStore;
import checks.Checks;
import defaults.ChipGroupUtils;
import app.entity2.Optional;
import app.entity2.UserEntity;
import eventlog.StatementLog;
import eventstore.DatabaseLogs;
import eventstore.Predicate;
import app.ui.ComposeAndroidUtils;
import foreground.MainScheduler;
import function.Mapper;
import hub.ServiceHub;
import locator.AppServices;
import logging.Logger;
import mappers.ErrorMapper;
import mappers.ResultMapper;
import mapping.ConversationMapping;
import messaging.MessageParser;
import app.notifications.MessengerService;
import operators.DeferredResults;
import operators.FlatMapResults;
import operators.LazyResults;
import operators.SubjectResults;
import operators.SuccessResults;
import operators.TransformedResults;
import reactive.Results;
import sqlite.DatabaseConnection;
import app.chat.flow.ConversationFlowStep;
import steps.ConversationMessageStep;
import app.chat.flow.ConversationRxMapper;
import steps.PresenceCallback;
import subjects.EventHub;
import subjects.SubjectList;

/**
 * Callback object whose behaviour is selected by kind; tag holds the captured string (SQL, id or log tag).
 */
public final class ConversationFlow implements Mapper, Predicate, SuccessConsumer, ErrorConsumer, ValueConsumer {
    /**
     * Fixed at construction. Each method switches on it, and a kind missing from a switch falls to
     * that switch's default branch.
     */
    public final int kind;
    public final String tag;

    public ConversationFlow(String tag, int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    /**
     * Kinds handled here are 0, 1, 4, 5, 6, 8, 10, 11, 12, 13, 15, 16, 18, 21 and 25. Any other
     * kind takes the default branch, which casts obj to DataConversation.
     */
    @Override
    public final Object apply(Object obj) {
        IoScheduler ioScheduler = ChipGroupUtils.ioScheduler;
        MainScheduler mainScheduler = ChipGroupUtils.mainScheduler;
        int currentKind = this.kind;
        String currentTag = this.tag;
        switch (currentKind) {
            // Runs the captured tag as one SQL statement on the connection and produces no value.
            case 0:
                ((DatabaseConnection) obj).execute(currentTag);
                return null;
            case 1: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                StatementLog statementLog = DatabaseLogs.statementLog;
                // The captured statement runs first, and only after it succeeds are events with 16
                // or more attempts pruned. Both are compiled and executed at once, with no
                // binding.
                database.compileStatement(currentTag).execute();
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            // Pairs the captured tag (first) with the incoming string (second).
            case 4: {
                String value = (String) obj;
                return new Pair<>(currentTag, value);
            }
            case 5: {
                Checks.parameterNotNull("$cId", currentTag);
                Results<ChooseRoutingBotResponse> chooseResults = ((ConversationApi) MessageParser.get().services.api).chooseRoutingBot(currentTag);
                ConversationRxMapper mapper = new ConversationRxMapper(5);
                // getClass() on the API result throws NullPointerException straight away if
                // chooseRoutingBot returned null, before the result is wrapped.
                chooseResults.getClass();
                return new TransformedResults(chooseResults, mapper, 0);
            }
            // Watches store updates through a kind-7 flow that carries the conversation id. That
            // flow's matchesConversation compares each conversation's c() with the id.
            case 6: {
                Checks.parameterNotNull("$conversationId", currentTag);
                ConversationStore store = AppServices.conversationStore();
                ConversationFlow flow = new ConversationFlow(currentTag, 7);
                SubjectList updates = store.updatesSubject;
                updates.getClass();
                return new SubjectResults(updates, flow, 2);
            }
            // Starts from a ready success(TRUE) and flat-maps it into a kind-9 flow. The kind-9
            // onResult clears the store's conversation list.
            case 8: {
                Checks.parameterNotNull("$tag", currentTag);
                SuccessResults success = Results.success(Boolean.TRUE);
                ConversationFlow flow = new ConversationFlow(currentTag, 9);
                return new FlatMapResults(success, flow, mainScheduler, ioScheduler);
            }
            // Sends the captured text as a message for the resolved user's id, then maps the reply
            // with ConversationRxMapper(9).
            case 10: {
                UserEntity user = (UserEntity) obj;
                Checks.parameterNotNull("$textMessage", currentTag);
                Checks.parameterNotNull("user", user);
                return ((ConversationApi) MessageParser.get().services.api).sendMessage(user.id, currentTag).then(new ConversationRxMapper(9));
            }
            // Pipeline: deferred start, mapper 14, then a kind-12 step that looks up this
            // conversation id in the list, then mappers 15 and 16.
            case 11: {
                Checks.parameterNotNull("$conversationId", currentTag);
                DeferredResults deferred = ViewBindings.toFlow(Results.success(Boolean.TRUE));
                ResultMapper resultMapper = new ResultMapper(7, deferred);
                DeferredResults deferred2 = new DeferredResults(1, resultMapper);
                ConversationRxMapper mapper14 = new ConversationRxMapper(14);
                FlatMapResults flatMap = new FlatMapResults(deferred2, mainScheduler, mapper14, ioScheduler);
                Results withConversation = new LazyResults(flatMap).then(new ConversationFlow(currentTag, 12));
                ConversationRxMapper mapper15 = new ConversationRxMapper(15);
                FlatMapResults flatMap1 = new FlatMapResults(withConversation, mainScheduler, mapper15, ioScheduler);
                ConversationRxMapper mapper16 = new ConversationRxMapper(16);
                return new TransformedResults(flatMap1, mapper16, 1);
            }
            // Linear search for the first conversation whose c() equals the captured id. For
            // example, with ids ["a","b"] and tag "b", the loop reads "a", continues, reads "b"
            // and stops with found set to "b". An empty list leaves found null.
            case 12: {
                Iterable conversations = (ArrayList) obj;
                Checks.parameterNotNull("$conversationId", currentTag);
                Checks.parameterNotNull("it", conversations);
                Iterator iterator = conversations.iterator();
                Object item;
                Object found;
                // found is reset to null only when the iterator runs out, so after the loop it
                // holds either the match or null.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = item = iterator.next();
                } while (!Checks.isEqual(((DataConversation) item).c(), currentTag));
                DataConversation conversation = (DataConversation) found;
                Results result;
                // A local hit is returned at once, wrapped in Optional, and no deferred fetch is
                // built.
                if (conversation != null) {
                    result = Results.success(new Optional(conversation));
                } else {
                    SuccessResults success = Results.success(currentTag);
                    ResultMapper resultMapper = new ResultMapper(6, success);
                    DeferredResults deferred = new DeferredResults(1, resultMapper);
                    LazyResults lazy = new LazyResults(deferred);
                    ConversationRxMapper mapper17 = new ConversationRxMapper(17);
                    result = new TransformedResults(lazy, mapper17, 1).then(new ConversationRxMapper(18));
                }
                return result;
            }
            // Builds a state-flow start from success(TRUE), maps it with ResultMapper(4) and
            // mapper 29, and pairs it with a kind-14 flow. Kind 14 in onResult logs a Throwable as
            // an error. Wrapping in LazyResults defers that chain.
            case 13: {
                Checks.parameterNotNull("$tag", currentTag);
                DeferredResults deferred = ComposeAndroidUtils.createStateFlow(Results.success(Boolean.TRUE));
                ResultMapper resultMapper = new ResultMapper(4, deferred);
                Results mapped = new DeferredResults(1, resultMapper).then(new ConversationRxMapper(29));
                ConversationFlow flow = new ConversationFlow(currentTag, 14);
                FlatMapResults flatMap = new FlatMapResults(mapped, mainScheduler, flow, ioScheduler);
                return new LazyResults(flatMap);
            }
            // Fetches conversations for the user, passing the captured tag as the after value with
            // fixed FALSE, "before" and "sdk" arguments. The parsed result then passes in order
            // through ConversationFlowStep kinds 0, 1, 2 and 3.
            case 15: {
                UserEntity user2 = (UserEntity) obj;
                Checks.parameterNotNull("$after", currentTag);
                Checks.parameterNotNull("it", user2);
                ServiceHub hub = MessageParser.get().services;
                String userId = user2.id;
                TransformedResults conversationsResults = ((ConversationApi) hub.api).fetchConversations(userId, currentTag, Boolean.FALSE, "before", "sdk").parseWith(new UserConversations());
                ConversationFlowStep step0 = new ConversationFlowStep(0);
                FlatMapResults flatMap = new FlatMapResults(conversationsResults, mainScheduler, step0, ioScheduler);
                ConversationFlowStep step1 = new ConversationFlowStep(1);
                TransformedResults transformed = new TransformedResults(flatMap, step1, 0);
                ConversationFlowStep step2 = new ConversationFlowStep(2);
                FlatMapResults flatMap1 = new FlatMapResults(transformed, step2, mainScheduler, ioScheduler);
                ConversationFlowStep step3 = new ConversationFlowStep(3);
                return new FlatMapResults(flatMap1, mainScheduler, step3, ioScheduler);
            }
            // obj is an Optional that may hold a DataConversation.
            case 16: {
                Optional optional = (Optional) obj;
                Checks.parameterNotNull("$tag", currentTag);
                Checks.parameterNotNull("it", optional);
                Object value = optional.value;
                Results result;
                // An empty Optional is passed through unchanged and nothing is fetched.
                if (value == null) {
                    result = Results.success(optional);
                } else {
                    DataConversation conversation = (DataConversation) value;
                    // With a conversation present, it is fetched again by its c() id and mapped
                    // with ConversationMapping(27). A kind-17 flow is paired with it, which logs
                    // warnings. ErrorMapper is given the original optional.
                    TransformedResults fetched = MessageParser.get().services.fetchConversation(conversation.c());
                    ConversationMapping mapping = new ConversationMapping(27, conversation);
                    FlatMapResults flatMap = new FlatMapResults(fetched, mapping, mainScheduler, ioScheduler);
                    ConversationFlow flow = new ConversationFlow(currentTag, 17);
                    result = new FlatMapResults(flatMap, mainScheduler, flow, ioScheduler).then(new ErrorMapper(0, optional));
                }
                return result;
            }
            // obj is the conversation id. The kind-19 flow and the final kind-21 step are built
            // with that id, while the kind-20 flow keeps the captured tag for logging.
            case 18: {
                String conversationId = (String) obj;
                Checks.parameterNotNull("$tag", currentTag);
                Checks.parameterNotNull("conversationId", conversationId);
                TransformedResults fetched2 = MessageParser.get().services.fetchConversation(conversationId);
                // Kind 19 marks the conversation read only when the fetch response status is 200.
                ConversationFlow flow2 = new ConversationFlow(conversationId, 19);
                FlatMapResults flatMap2 = new FlatMapResults(fetched2, flow2, mainScheduler, ioScheduler);
                ConversationFlow flow3 = new ConversationFlow(currentTag, 20);
                return new FlatMapResults(flatMap2, mainScheduler, flow3, ioScheduler).then(new ConversationFlow(conversationId, 21));
            }
            // Ignores the response's content apart from its null check, and emits the conversation
            // id captured in the tag.
            case 21: {
                NetworkResponse response = (NetworkResponse) obj;
                Checks.parameterNotNull("$conversationId", currentTag);
                Checks.parameterNotNull("response", response);
                return Results.success(currentTag);
            }
            // Finds the first message whose k() equals the captured message id. A null message
            // list or no match yields an empty Optional, never null.
            case 25: {
                MessagesResponse messagesResponse = (MessagesResponse) obj;
                Checks.parameterNotNull("$messageId", currentTag);
                Checks.parameterNotNull("x", messagesResponse);
                Iterable messages = messagesResponse.a();
                MessageData messageData = null;
                if (messages != null) {
                    Iterator it = messages.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (Checks.isEqual(((MessageData) next).k(), currentTag)) {
                                messageData = (MessageData) next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                return new Optional(messageData);
            }
            // Reached for kinds with no case above, including 29. It fetches messages for the
            // given conversation.
            default: {
                DataConversation conversation3 = (DataConversation) obj;
                Checks.parameterNotNull("$tag", currentTag);
                Checks.parameterNotNull("conversation", conversation3);
                String userId2 = AppServices.session().userId;
                Results result;
                // With no logged-in user id (null or empty), it returns an empty list without any
                // network call.
                if (TextUtils.isEmpty(userId2)) {
                    result = Results.success(new ArrayList());
                } else {
                    ServiceHub hub2 = MessageParser.get().services;
                    String conversationId = conversation3.c();
                    // The parsed response goes through ConversationMessageStep(6) and is then
                    // paired with a kind-29 flow that carries the same tag.
                    TransformedResults fetched = ((ConversationApi) hub2.api).fetchMessagesBefore(conversationId, userId2, Boolean.FALSE, "before").parseWith(new MessagesResponse());
                    ConversationMessageStep step = new ConversationMessageStep(6);
                    TransformedResults transformed = new TransformedResults(fetched, step, 0);
                    ConversationFlow flow = new ConversationFlow(currentTag, 29);
                    result = new FlatMapResults(transformed, mainScheduler, flow, ioScheduler);
                }
                return result;
            }
        }
    }

    /**
     * Handles success values for kinds 2, 3, 9, 19 and 22. Kinds 14, 17, 20, 23, 24, 26, 27 and
     * the default branch treat obj as a Throwable and only log it under the tag.
     */
    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            // The Long tick is not used. Each call re-sends an "online" presence for the tag.
            case 2: {
                Long tick = (Long) obj;
                String currentTag = this.tag;
                // A null or empty tag skips the presence call entirely.
                if (currentTag != null && currentTag.length() > 0) {
                    Results<NetworkResponse> presence = ServiceHub.shared.services().setPresence(currentTag, "online");
                    presence.getClass();
                    // Subscribes on the io scheduler, with PresenceCallback 4 and 5 handling the
                    // outcome.
                    new LazyResults(presence).subscribe(new PresenceCallback(4), new PresenceCallback(5), ChipGroupUtils.ioScheduler);
                    return;
                }
                return;
            }
            // Cancels the notification for the id before announcing the id on the conversation
            // event hub.
            case 3: {
                Boolean done = (Boolean) obj;
                String currentTag = this.tag;
                Checks.parameterNotNull("$id", currentTag);
                EventHub eventHub = ConversationEvents.eventHub;
                MessengerService.get().core.notifications().cancel(currentTag);
                ConversationEvents.eventHub.emit(currentTag);
                return;
            }
            // Clears the store's cached conversations and publishes the now-empty state.
            case 9: {
                String currentTag = this.tag;
                Boolean done = (Boolean) obj;
                Checks.parameterNotNull("$tag", currentTag);
                ConversationStore store = AppServices.conversationStore();
                List conversations = store.conversations;
                Checks.valueNotNull("this.conversations", conversations);
                // Locking the list itself means clear and emit happen as one step for any code
                // that also locks this list.
                synchronized (conversations) {
                    store.conversations.clear();
                    // A new ArrayList copy is emitted, so subscribers get a snapshot rather than
                    // the live list. After the clear that snapshot is always empty.
                    store.conversationsSubject.emit(new ArrayList(store.conversations));
                }
                Logger.info(currentTag, "clear History dialogs");
                return;
            }
            case 14: {
                Throwable error = (Throwable) obj;
                String currentTag = this.tag;
                Checks.parameterNotNull("$tag", currentTag);
                Logger.error(currentTag, error.toString());
                return;
            }
            case 17: {
                Throwable error = (Throwable) obj;
                String currentTag = this.tag;
                Checks.parameterNotNull("$tag", currentTag);
                Logger.warn(currentTag, error);
                return;
            }
            case 19: {
                NetworkResponse networkResponse = (NetworkResponse) obj;
                String currentTag = this.tag;
                Checks.parameterNotNull("$conversationId", currentTag);
                // Any status other than 200 is ignored, and the conversation stays unread.
                if (networkResponse.c() == 200) {
                    AppServices.conversationStore().markConversationRead(currentTag);
                    return;
                }
                return;
            }
            case 20: {
                Throwable error = (Throwable) obj;
                String currentTag = this.tag;
                Checks.parameterNotNull("$tag", currentTag);
                Logger.warn(currentTag, error);
                return;
            }
            case 22: {
                Boolean done = (Boolean) obj;
                String currentTag = this.tag;
                // A null tag is turned into "", so setCurrentId and the cache removal both receive
                // a non-null key.
                if (currentTag == null) {
                    currentTag = "";
                }
                AppServices.conversationStore().setCurrentId(currentTag);
                ChatCache.get().remove(currentTag);
                return;
            }
            case 23: {
                Throwable error = (Throwable) obj;
                String currentTag = this.tag;
                Checks.parameterNotNull("$tag", currentTag);
                Logger.warn(currentTag, error);
                return;
            }
            case 24: {
                Throwable error = (Throwable) obj;
                String currentTag = this.tag;
                Checks.parameterNotNull("$tag", currentTag);
                // Logs at info level as "id = " followed by the throwable.
                Logger.info(currentTag, Checks.concat("id = ", error));
                return;
            }
            case 26: {
                Throwable error = (Throwable) obj;
                String currentTag = this.tag;
                Checks.parameterNotNull("$tag", currentTag);
                // Logs at error level with an "ERROR: " prefix. Kinds 14, 27 and the default log
                // only the throwable's toString.
                Logger.error(currentTag, Checks.concat("ERROR: ", error));
                return;
            }
            case 27: {
                Throwable error = (Throwable) obj;
                String currentTag = this.tag;
                Checks.parameterNotNull("$tag", currentTag);
                Logger.error(currentTag, error.toString());
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                String currentTag = this.tag;
                Checks.parameterNotNull("$tag", currentTag);
                Logger.error(currentTag, error.toString());
                return;
            }
        }
    }

    /**
     * Does not look at kind. It is true when the conversation's c() equals the tag, using
     * Checks.isEqual, so a null c() matches only a null tag.
     */
    @Override
    public final boolean matchesConversation(Object obj) {
        DataConversation conversation = (DataConversation) obj;
        String currentTag = this.tag;
        Checks.parameterNotNull("$conversationId", currentTag);
        Checks.parameterNotNull("it", conversation);
        return Checks.isEqual(conversation.c(), currentTag);
    }
}

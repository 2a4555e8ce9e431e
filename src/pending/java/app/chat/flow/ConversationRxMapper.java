/*
 * Reactive mapping and error steps for chat conversations, where the caseIndex chosen at
 * construction picks one branch in apply and one in d, and invoke does nothing. The apply branches
 * turn network responses into success flags, start conversations and record them, and filter,
 * deduplicate or sort lists of DataConversation before passing the result to gi.h_2.i. Some
 * branches create further instances with other indices (10, 11, 22, 23), so the output of one
 * branch becomes the input of another within the same chain. Cases 9, 10 and 11 write into the
 * shared ConversationStore from AppServices.
 */
package app.chat.flow;

import app.chat.ConversationStore;
import app.conversation.StartConversationResponse;
import app.entity2.Optional;
import blocks.BlocksMessage;
import deserializers.ResponseDeserializer;
import filters.ConversationFilter;
import gn.o0_2;
import io.zaldara.cqandroid_lib.network.responses.base.NetworkResponse;
import io.zaldara.cqandroid_lib.network.responses.bot.ChooseRoutingBotData;
import io.zaldara.cqandroid_lib.network.responses.bot.ChooseRoutingBotResponse;
import io.zaldara.cqandroid_lib.network.responses.conversation.DataConversation;
import io.zaldara.cqandroid_lib.network.responses.messages.MessageData;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import locator.ServiceLocator;
import notifications.reminder.ChipComponent;
import services.AppServices;
import sorting.ConversationComparator;
import c5.n_2;
import mi.b_2;
import mi.c_2;

public final class ConversationRxMapper implements n_2, b_2, c_2 {
    /**
     * apply and d read the same index; an index with no case in apply falls to the sorting
     * default, and in d it falls to the default error log.
     */
    public final int caseIndex;

    public ConversationRxMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object apply(Object z3) {
        switch (this.caseIndex) {
            case 1: {
                return ((o0_2) z3).o().n0();
            }

            case 4: {
                return new ChooseRoutingBotData();
            }

            case 5: {
                return ((ChooseRoutingBotResponse) z3).a();
            }

            case 6: {
                // Cases 6 and 7 give true only when the meta exists and its b() equals 200, so a
                // response with no meta counts as a failure rather than throwing.
                return (((NetworkResponse) z3).b() != null && ((NetworkResponse) z3).b().b() == 200);
            }

            case 7: {
                return (((NetworkResponse) z3).b() != null && ((NetworkResponse) z3).b().b() == 200);
            }

            case 8: {
                // A non-null meta.a() ends the flow early with gi.h_2.i(""); otherwise the
                // conversation id goes to ChipComponent.conversationFlow, and step 10 handles the
                // result.
                if (((StartConversationResponse) z3).meta.a() != null) {
                    return gi.h_2.i("");
                }
                ti.f0_2 result = gi.h_2.i(Boolean.TRUE);
                String id = ((StartConversationResponse) z3).conversation.a();
                return ChipComponent.conversationFlow(result, id).g(new ConversationRxMapper(10));
            }

            case 9: {
                if (((StartConversationResponse) z3).meta.a() != null) {
                    return gi.h_2.i("");
                }
                // Differs from case 8 only by making the new conversation current before fetching
                // it, and by chaining step 11, which behaves the same as step 10.
                AppServices.getConversationStore().setCurrentId(((StartConversationResponse) z3).conversation.a());
                ti.f0_2 result = gi.h_2.i(Boolean.TRUE);
                String id = ((StartConversationResponse) z3).conversation.a();
                return ChipComponent.conversationFlow(result, id).g(new ConversationRxMapper(11));
            }

            case 10: {
                // An empty Optional gives gi.h_2.i(""); otherwise the conversation is added to the
                // store first and its c() id is passed on.
                Object value = ((Optional) z3).value;
                if (value != null) {
                    ConversationStore store = AppServices.getConversationStore();
                    DataConversation conversation = (DataConversation) value;
                    store.addConversation(conversation);
                    return gi.h_2.i(conversation.c());
                }
                return gi.h_2.i("");
            }

            case 11: {
                Object value = ((Optional) z3).value;
                if (value != null) {
                    ConversationStore store = AppServices.getConversationStore();
                    DataConversation conversation = (DataConversation) value;
                    store.addConversation(conversation);
                    return gi.h_2.i(conversation.c());
                }
                return gi.h_2.i("");
            }

            case 12: {
                // The filter uses the ids of known pop-ups, read from ServiceLocator.popUps, and
                // it runs on the incoming list itself before that list is sorted and converted.
                Set modals = w9.a_2.d0(ServiceLocator.popUps.getIds());
                wj.r_2.V1((ArrayList) z3, new ConversationFilter(23, modals));
                if (((ArrayList) z3).isEmpty()) {
                    gi.h_2.i(null);
                    throw null;
                }
                if (((ArrayList) z3).size() > 1) {
                    // Comparator 9 runs only when there are at least two entries, since a single
                    // entry has no order to set.
                    wj.q_2.Q1((ArrayList) z3, new ConversationComparator(9));
                }
                ArrayList messages = new ArrayList();
                Iterator iterator = ((ArrayList) z3).iterator();
                for (;;) {
                    if (!iterator.hasNext()) {
                        return gi.h_2.i(messages);
                    }
                    DataConversation conversation = (DataConversation) iterator.next();
                    MessageData data = conversation.f();
                    yd.r_2 element;
                    yd.u_2 json;
                    // A conversation whose message data or e() element is missing gets json null,
                    // and it is skipped without producing a message.
                    if ((data != null) && ((element = data.e()) != null)) {
                        json = element.i();
                    } else {
                        json = null;
                    }
                    BlocksMessage blocksMessage = null;
                    if (json != null) {
                        // The conversation's c() and b() values are placed into the JSON as id and
                        // expiration_time before deserializing, so each BlocksMessage carries
                        // them.
                        json.x("id", conversation.c());
                        json.u("expiration_time", conversation.b());
                        yd.o_2 builder = new yd.o_2();
                        // Each conversation gets a new builder with ResponseDeserializer(15)
                        // registered for BlocksMessage, and that builder turns the JSON into the
                        // message.
                        builder.b(new ResponseDeserializer(15), BlocksMessage.class);
                        blocksMessage = (BlocksMessage) builder.a().f(json, BlocksMessage.class);
                    }
                    if (blocksMessage != null) {
                        messages.add(blocksMessage);
                    }
                }
            }

            case 13: {
                // Cases 13 and 16 ignore their input and return an empty Optional; case 17 returns
                // null.
                return new Optional(null);
            }

            case 16: {
                return new Optional(null);
            }

            case 17: {
                return null;
            }

            case 18: {
                return gi.h_2.i(new Optional((DataConversation) z3));
            }

            case 19: {
                // Reads the store's conversationsSubject through step 22 (deduplicate plus scope
                // filter); instance 23 is passed along, and its d logs under the getConversations
                // tag.
                ti.g0_2 subjectList = new ti.g0_2(AppServices.getConversationStore().conversationsSubject, new ConversationRxMapper(22), 0);
                return new ti.m_2(subjectList, he.h_2.h, new ConversationRxMapper(23), he.h_2.g);
            }

            case 20: {
                // Empty input and a list with no kept items both end as an empty list; an item
                // that throws is logged and skipped, and the loop carries on.
                if (((ArrayList) z3).size() > 0) {
                    Iterator iterator = ((ArrayList) z3).iterator();
                    ArrayList conversations = new ArrayList();
                    for (;;) {
                        if (!iterator.hasNext()) {
                            return gi.h_2.i(conversations);
                        }
                        try {
                            DataConversation conversation = (DataConversation) iterator.next();
                            if (conversation.k() == null) continue;
                            conversations.add(conversation);
                        } catch (Exception e) {
                            cb.e_2.g("Observable.getConversations() ", e.toString());
                        }
                    }
                } else {
                    return gi.h_2.i(new ArrayList());
                }
            }

            case 22: {
                // The first occurrence of each c() id is kept in order, e.g. [A(id1), B(id1),
                // C(id2)] gives [A, C]; then only items whose i() passes isGlobalScope remain.
                HashSet hashSet = new HashSet();
                ArrayList tempArray1 = new ArrayList();
                for (Object item : (ArrayList) z3) {
                    if (hashSet.add(((DataConversation) item).c())) {
                        tempArray1.add(item);
                    }
                }
                ArrayList result = new ArrayList();
                for (DataConversation conversation : (ArrayList<DataConversation>) tempArray1) {
                    if (ChipComponent.isGlobalScope(conversation.i())) {
                        result.add(conversation);
                    }
                }
                return result;
            }

            case 24: {
                ArrayList unread = new ArrayList();
                for (Object item : (ArrayList) z3) {
                    // Keeps the conversations whose l() count is above zero; for example, counts
                    // [0, 3, 1] keep the second and third items.
                    Number count = ((DataConversation) item).l();
                    if (count.intValue() > 0) {
                        unread.add(item);
                    }
                }
                return gi.h_2.i(new ArrayList(unread));
            }

            case 26: {
                if (((ArrayList<DataConversation>) z3).size() > 0) {
                    Iterator iterator = ((ArrayList<DataConversation>) z3).iterator();
                    ArrayList filtered = new ArrayList();
                    for (;;) {
                        if (!iterator.hasNext()) {
                            return gi.h_2.i(filtered);
                        }
                        try {
                            DataConversation conversation = (DataConversation) iterator.next();
                            // Keeps only items whose k() is "popup_chat" or "routing_bot" and
                            // whose scope is global; an item that throws is logged and skipped.
                            if (conversation.k() != null
                                    && ("popup_chat".equals(conversation.k()) || "routing_bot".equals(conversation.k()))
                                    && ChipComponent.isGlobalScope(conversation.i())) {
                                filtered.add(conversation);
                            }
                        } catch (Exception e) {
                            cb.e_2.g("Observable.getConversations() ", e.toString());
                            continue;
                        }
                    }
                } else {
                    return gi.h_2.i(new ArrayList());
                }
            }

            case 28: {
                ArrayList popUps = new ArrayList();
                for (Object item : (ArrayList) z3) {
                    DataConversation conversation = (DataConversation) item;
                    // The literal comes first in the equals call, so a null k() simply does not
                    // match.
                    if ("block_popup_small".equals(conversation.k()) && ChipComponent.isGlobalScope(conversation.i())) {
                        popUps.add(item);
                    }
                }
                return gi.h_2.i(new ArrayList(popUps));
            }

            default: {
                // Sorts with comparator 10 when there are two or more items, then passes wj.s_2.e2
                // of the list inside an Optional.
                List list = (ArrayList) z3;
                if (list.size() > 1) {
                    wj.q_2.Q1(list, new ConversationComparator(10));
                }
                return gi.h_2.i(new Optional(wj.s_2.e2(list)));
            }
        }
    }

    @Override
    public void d(Object t) {
        switch (this.caseIndex) {
            // Error sinks differ only in log tag; cases 14 and 15 discard the error, and cases 0
            // and 2 use toString, so they accept any object.
            case 0:
            case 2:
                cb.e_2.g("DownloadAPI", t.toString());
                return;
            case 3:
                // Case 3 casts to Throwable, so it must receive one.
                cb.e_2.c("UtmUtil", (Throwable) t);
                return;
            case 14:
            case 15:
                return;
            case 21:
            case 23:
            case 25:
                cb.e_2.c("Observable.getConversations() ", (Throwable) t);
                return;
            default: {
                cb.e_2.c("Observable.getConversations() ", (Throwable) t);
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        // Listener events need no handling here.
    }

    public ConversationRxMapper(int caseIndex, h5.b_2 key, boolean flag) {
        // Ignores all of its arguments and selects case 1 every time.
        this.caseIndex = 1;
    }

    public ConversationRxMapper(h5.b_2 key, boolean flag, int index, int caseIndex) {
        this.caseIndex = caseIndex;
    }
}

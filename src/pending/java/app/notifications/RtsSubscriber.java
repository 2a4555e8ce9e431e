/*
 * An observer whose kind selects its behaviour. Kind 0 ignores PopupEvent items and logs errors
 * under POPUP. Kind 1 turns each ConversationInfo into an RtsMessage and calls handle. Other kinds
 * log network responses under CarrotService. Kind 1 first checks the event against the shared
 * RtsMessageFactory.processedKeys list, then parses the data into a class chosen by the event
 * name's prefix.
 */
package app.notifications;

import reactive.Observer;

import io.zaldara.cqandroid_lib.network.responses.base.NetworkResponse;
import io.jaldafen.android.c.b.i.i_2;
import io.jaldafen.android.c.b.i.o_2;
import io.jaldafen.android.c.b.i.p_2;

import java.util.ArrayList;

import rts.ChatViewModel;
import rts.ConversationPayload;
import rts.MessageEvent;
import rts.MessageKey;
import rts.RtsMessage;
import rts.RtsMessageFactory;
import rts.TypingEvent;

import json.JsonCodec;

public final class RtsSubscriber implements Observer {
    /**
     * Set at construction: 0 for popup events, 1 for realtime conversation events, any other value
     * for network responses.
     */
    public final int kind;

    public RtsSubscriber(int i) {
        this.kind = i;
    }

    @Override
    public final void onError(Throwable e) {
        // Kind 0 tags errors POPUP; kind 1 logs only the text as a warning, while other kinds hand
        // the whole throwable to exception logging.
        switch (this.kind) {
            case 0:
                logging.ParamChecks.error("POPUP", "ERROR: " + e.toString());
                return;
            case 1:
                logging.ParamChecks.warn("CarrotService", e.toString());
                return;
            default:
                logging.ParamChecks.exception("CarrotService", e);
                return;
        }
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onNext(Object o) {
        switch (this.kind) {
            case 0:
                // Only the cast runs, so a popup event delivered here has no further effect.
                models.PopupEvent event = (models.PopupEvent) o;
                return;
            case 1:
                app.chat.state.ConversationInfo info = (app.chat.state.ConversationInfo) o;
                RtsMessage message;
                ArrayList arrayList = RtsMessageFactory.processedKeys;
                // 46 is the '.' character, so the name is cut at its first dot when that dot is
                // past index 1. For example, "conversation_read.v2" gives "conversation_read",
                // while a name with no dot, or with a dot at index 0 or 1, is used whole.
                int i = info.event.indexOf(46) > 1 ? info.event.indexOf(46) : info.event.length();
                String kindName = info.event.substring(0, i);
                // The dedupe key pairs the event id with the data's string form, using an empty
                // string when data is null.
                MessageKey key = new MessageKey(info.id, info.data == null ? "" : info.data.toString());
                ArrayList arrayList2 = RtsMessageFactory.processedKeys;
                
                // A key already in the list yields no message. Once the list holds more than 500
                // keys, the next new key clears it before being added: at 501 entries the list
                // drops back to 1, after which earlier events are no longer recognised as repeats.
                if (!arrayList2.contains(key)) {
                    if (arrayList2.size() > 500) {
                        arrayList2.clear();
                    }
                    arrayList2.add(key);
                    
                    // Names are compared case-insensitively; conversation_reply and popup are
                    // logged but yield no message, as does any name not listed.
                    if (!kindName.toLowerCase().equals("conversation_reply".toLowerCase())) {
                        if (kindName.toLowerCase().equals("conversation_read".toLowerCase())) {
                            logging.ParamChecks.debug("RtsMessageFactory", "conversation_read");
                            message = (RtsMessage) new JsonCodec().fromJson(info.data, ChatViewModel.class);
                        } else if (kindName.toLowerCase().equals("conversation".toLowerCase())) {
                            logging.ParamChecks.debug("RtsMessageFactory", "conversation");
                            // Besides parsing, this branch stores info.data as a JSON object on
                            // the result and, for routing_bot, calls
                            // ComposeAndroidUtils.removeConversation before handle runs.
                            i_2 conversation = (i_2) new JsonCodec().fromJson(info.data, i_2.class);
                            message = conversation;
                            conversation.l = info.data.asJsonObject();
                            if ("routing_bot".equals(conversation.h)) {
                                app.ui.ComposeAndroidUtils.removeConversation(conversation.a);
                            }
                        } else if (kindName.toLowerCase().equals("users_removed".toLowerCase())) {
                            logging.ParamChecks.debug("RtsMessageFactory", "user_removed");
                            message = (RtsMessage) new JsonCodec().fromJson(info.data, p_2.class);
                        } else if (kindName.toLowerCase().equals("user_ban".toLowerCase())) {
                            logging.ParamChecks.debug("RtsMessageFactory", "user_ban");
                            message = (RtsMessage) new JsonCodec().fromJson(info.data, o_2.class);
                        } else if (kindName.toLowerCase().equals("conversation_typing".toLowerCase())) {
                            logging.ParamChecks.debug("RtsMessageFactory", "conversation_typing");
                            // Typing, reply-changed, bot-finished and parts-batch events use the
                            // shared RtsMessageFactory.codec, while the other branches create a
                            // new JsonCodec for each event.
                            message = (RtsMessage) RtsMessageFactory.codec.fromJson(info.data, TypingEvent.class);
                        } else if (kindName.toLowerCase().equals("conversation_assigned".toLowerCase())) {
                            logging.ParamChecks.debug("RtsMessageFactory", "conversation_assigned");
                            message = (RtsMessage) new JsonCodec().fromJson(info.data, io.jaldafen.android.c.b.i.d_2.class);
                        } else if (kindName.toLowerCase().equals("app_online_changed".toLowerCase())) {
                            logging.ParamChecks.debug("RtsMessageFactory", "app_online_changed");
                            message = (RtsMessage) new JsonCodec().fromJson(info.data, io.jaldafen.android.c.b.i.a_2.class);
                        } else if (kindName.toLowerCase().equals("popup".toLowerCase())) {
                            logging.ParamChecks.debug("RtsMessageFactory", "popup");
                            message = null;
                        } else if (kindName.toLowerCase().equals("conversation_reply_changed".toLowerCase())) {
                            logging.ParamChecks.debug("RtsMessageFactory", "conversation_reply_changed");
                            message = (RtsMessage) RtsMessageFactory.codec.fromJson(info.data, MessageEvent.class);
                        } else if (kindName.toLowerCase().equals("chat_bot_conversation_finished".toLowerCase())) {
                            logging.ParamChecks.debug("RtsMessageFactory", "chat_bot_conversation_finished");
                            message = (RtsMessage) RtsMessageFactory.codec.fromJson(info.data, io.jaldafen.android.c.b.i.c_2.class);
                        } else if (kindName.toLowerCase().equals("conversation_parts_batch".toLowerCase())) {
                            logging.ParamChecks.debug("RtsMessageFactory", "conversation_parts_batch");
                            logging.ParamChecks.debug("TEST_SEND_M", "RTS_1: " + info.data);
                            message = (RtsMessage) RtsMessageFactory.codec.fromJson(info.data, ConversationPayload.class);
                        } else {
                            message = null;
                        }
                    } else {
                        logging.ParamChecks.debug("RtsMessageFactory", "conversation_reply");
                        message = null;
                    }
                } else {
                    message = null;
                }
                
                // Only a parsed message is handled; a null from a repeated key or an ignored name
                // ends the call without further action.
                if (message != null) {
                    message.handle();
                }
                return;
            default:
                // Only the cast and a debug log run; the response content is not read.
                NetworkResponse response = (NetworkResponse) o;
                logging.ParamChecks.debug("CarrotService", "onNext setUserProperty");
                return;
        }
    }

    @Override
    public final void onSubscribe(subscriptions.Disposable disposable) {}
}

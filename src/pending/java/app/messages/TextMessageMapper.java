/*
 * Builds a locally created text message in two mapper stages and also acts as a GroupProvider, so
 * target, text and status mean different things per role. Mode 0 runs ChipComponent.ensureReady
 * for the conversation and flatMaps into a mode-1 copy with target and text swapped. Mode 1 builds
 * a MessageData timestamped no earlier than the conversation's e() value, stores its JSON, records
 * it on the conversation when present and returns it wrapped.
 */
package app.messages;

import ad.Collector;
import ad.Collectors;
import ad.Group;
import ad.Key;
import ad.ListBuilder;

import gi.Results;

import hh.ConversationOptional;

import io.zaldara.cqandroid_lib.network.responses.conversation.DataConversation;
import io.zaldara.cqandroid_lib.network.responses.messages.MessageData;

import java.io.Serializable;
import java.util.Locale;

import mi.Mapper;

import notifications.reminder.ChipComponent;

import o5.Adapter;
import o5.Cell;
import o5.GroupProvider;
import o5.Options;
import o5.Wrapper;

import og.MessageStatus;

import org.json.JSONException;
import org.json.JSONObject;

import yd.JsonCodec;

import z4.Section;

import ze.AppServices;

public final class TextMessageMapper implements Mapper, GroupProvider {
    public final int mode;
    /**
     * Conversation id in mode 0, text in mode 1, an Adapter in create.
     */
    public final Object target;
    /**
     * Text in mode 0, conversation id in mode 1, Options in create.
     */
    public final Object text;
    public final boolean notify;
    /**
     * A MessageStatus in apply and an int[] in create; both are Serializable.
     */
    public final Serializable status;

    public TextMessageMapper(
            Object target, Object text, boolean notify, Serializable status, int mode
    ) {
        this.mode = mode;
        this.target = target;
        this.text = text;
        this.notify = notify;
        this.status = status;
    }

    /**
     * Produces one Cell per position of section, each with its own supports entry and the shared
     * value flags[index]; e.g. section.length 3 uses supports[0] to supports[2]. supports needs at
     * least section.length entries and flags more than index, or ArrayIndexOutOfBoundsException is
     * thrown.
     */
    @Override
    public final Group create(int index, Section section, int[] supports) {
        Adapter adapter = (Adapter) this.target;
        Options options = (Options) this.text;
        boolean notify = this.notify;
        int[] flags = (int[]) this.status;
        Key key = Adapter.KEY;
        Wrapper wrapper = new Wrapper(adapter);
        int support = flags[index];
        Collector collector = Collectors.COLLECTOR;
        ListBuilder builder = new ListBuilder();
        for (int position = 0; position < section.length; position++) {
            Cell cell;
            builder.add(cell = new Cell(index, section, position, options, supports[position], notify, wrapper, support));
        }
        return builder.build();
    }

    @Override
    public final Object apply(Object input) {
        switch (this.mode) {
            case 0: {
                String conversationId = (String) this.target;
                String text = (String) this.text;
                boolean notify = this.notify;
                MessageStatus status = (MessageStatus) this.status;
                Intrinsics.checkNotNullParameter("$conversationId", conversationId);
                Intrinsics.checkNotNullParameter("$text", text);
                Intrinsics.checkNotNullParameter("$status", status);
                // The mode-1 copy receives text first and conversationId second, which is why
                // stage two reads them from target and text the other way round.
                return ChipComponent.ensureReady(Results.success(true), conversationId)
                        .flatMap(new TextMessageMapper(text, conversationId, notify, status, 1));
            }
            default: {
                String text = (String) this.target;
                Intrinsics.checkNotNullParameter("$text", text);
                String conversationId = (String) this.text;
                Intrinsics.checkNotNullParameter("$conversationId", conversationId);
                MessageStatus status = (MessageStatus) this.status;
                Intrinsics.checkNotNullParameter("$status", status);
                ConversationOptional conversationOptional = (ConversationOptional) input;
                Intrinsics.checkNotNullParameter("conversationOptional", conversationOptional);
                long currentTimeMillis = System.currentTimeMillis() / 1000;
                DataConversation dataConversation = (DataConversation) conversationOptional.value;
                // A non-null e() is parsed as seconds and the larger value is kept, e.g. e()="200"
                // with now 150 gives 200; a non-numeric e() throws NumberFormatException.
                if ((dataConversation != null ? dataConversation.e() : null) != null) {
                    currentTimeMillis = Math.max(
                        Long.parseLong(dataConversation != null ? dataConversation.e() : null),
                        currentTimeMillis
                    );
                }
                String timestamp = String.valueOf(currentTimeMillis);
                MessageData messageData = new MessageData();
                messageData.G(timestamp);
                messageData.x(text);
                messageData.z(conversationId);
                messageData.B(timestamp);
                messageData.N("sdk_android");
                messageData.C("u2a");
                messageData.E(this.notify);
                // The same timestamp also fills J, which the attachment mapper leaves unset.
                messageData.J(timestamp);
                messageData.P("reply_user");
                // NORMAL becomes an empty string, any other status its lowercase name.
                messageData.O(status != MessageStatus.NORMAL ? status.name().toLowerCase(Locale.ROOT) : "");
                // Field a holds the message's own JSON; JSONException is rethrown unchecked since
                // apply declares none.
                try {
                    messageData.a = new JSONObject(new JsonCodec().encode(messageData));
                } catch (JSONException exception) {
                    throw sneakyThrow(exception);
                }
                // With no conversation, nothing is saved and only the wrapped message is returned.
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
        throw (T) thrown;
    }
}

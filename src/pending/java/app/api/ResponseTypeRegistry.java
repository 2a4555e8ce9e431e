/*
 * Creates its builder, registers ten ResponseDeserializer instances, each paired with a different
 * response class, and then calls a() once to produce the instance kept in typeRegistry. Every
 * registration happens inside the constructor, so the stored instance is complete as soon as
 * construction returns.
 */
package app.api;

import auth.AuthResponse;

import common.SimpleResponse;

import connection.ConnectResponse;

import conversation.StartConversationResponse;

import io.zaldara.cqandroid_lib.models.UserConversations;
import io.zaldara.cqandroid_lib.network.responses.bot.ChooseRoutingBotResponse;
import io.zaldara.cqandroid_lib.network.responses.messages.MessagesResponse;
import io.zaldara.cqandroid_lib.network.responses.messages.ReplyFileResponse;
import io.zaldara.cqandroid_lib.network.responses.reply.ReplyResponse;
import io.zaldara.cqandroid_lib.network.responses.user.UserResponse;

import yd.n_2;
import yd.o_2;

// Builds a Gson instance with a deserializer registered for each response type.
public final class ResponseTypeRegistry {
    // Gson instance with the registered deserializers.
    public final n_2 typeRegistry;

    // Registers one deserializer per response type.
    public ResponseTypeRegistry() {
        o_2 builder = new o_2();

        // Each deserializer gets a distinct integer from 0 to 9, paired with one class;
        // registration order does not follow those numbers, so match an entry by its number and
        // class pair, not by its position.
        builder.b(new deserializers.ResponseDeserializer(0), AuthResponse.class);
        builder.b(new deserializers.ResponseDeserializer(2), ConnectResponse.class);
        builder.b(new deserializers.ResponseDeserializer(3), UserConversations.class);
        builder.b(new deserializers.ResponseDeserializer(8), StartConversationResponse.class);
        builder.b(new deserializers.ResponseDeserializer(4), MessagesResponse.class);
        builder.b(new deserializers.ResponseDeserializer(7), ReplyFileResponse.class);
        builder.b(new deserializers.ResponseDeserializer(6), ReplyResponse.class);
        builder.b(new deserializers.ResponseDeserializer(1), ChooseRoutingBotResponse.class);
        builder.b(new deserializers.ResponseDeserializer(5), SimpleResponse.class);
        builder.b(new deserializers.ResponseDeserializer(9), UserResponse.class);
        // Built only after all ten calls to b, so the stored instance includes each registration
        // above.
        this.typeRegistry = builder.a();
    }
}

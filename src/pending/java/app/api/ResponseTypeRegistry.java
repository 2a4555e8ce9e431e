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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

// Builds a Gson instance with a deserializer registered for each response type.
public final class ResponseTypeRegistry {
    // Gson instance with the registered deserializers.
    public final Gson typeRegistry;

    // Registers one deserializer per response type.
    public ResponseTypeRegistry() {
        // Each response class gets its own ResponseDeserializer variant; the numbers 0 to 9 select
        // the variant and must stay paired with these classes.
        GsonBuilder builder = new GsonBuilder();

        builder.registerTypeAdapter(AuthResponse.class, new deserializers.ResponseDeserializer(0));
        builder.registerTypeAdapter(ConnectResponse.class, new deserializers.ResponseDeserializer(2));
        builder.registerTypeAdapter(UserConversations.class, new deserializers.ResponseDeserializer(3));
        builder.registerTypeAdapter(StartConversationResponse.class, new deserializers.ResponseDeserializer(8));
        builder.registerTypeAdapter(MessagesResponse.class, new deserializers.ResponseDeserializer(4));
        builder.registerTypeAdapter(ReplyFileResponse.class, new deserializers.ResponseDeserializer(7));
        builder.registerTypeAdapter(ReplyResponse.class, new deserializers.ResponseDeserializer(6));
        builder.registerTypeAdapter(ChooseRoutingBotResponse.class, new deserializers.ResponseDeserializer(1));
        builder.registerTypeAdapter(SimpleResponse.class, new deserializers.ResponseDeserializer(5));
        builder.registerTypeAdapter(UserResponse.class, new deserializers.ResponseDeserializer(9));
        // The built Gson instance is stored once and reused by every holder of this registry.
        this.typeRegistry = builder.create();
    }
}

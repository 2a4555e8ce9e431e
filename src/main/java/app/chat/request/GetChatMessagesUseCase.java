/*
 * Runs one chat-messages request when the use case does its work. The ChatMessagesRequest passed
 * as params gives the chat id, position and direction. The repository's SourcePair builds the call
 * through its mapper and executes it through its service, tagged CHAT_MESSAGES.
 * ViewBindingAdapters.map then turns the outcome with ResponseMapper.Messages.
 */
package app.chat.request;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import app.coroutines.AsyncUseCase;
import app.coroutines.ResponseMapper;
import app.network.RequestType;
import app.parcel.SourcePair;
import model.MessageDirection;
import repository.ChatRepository;
import repository.ChatRepositoryImpl;
import retrofit2.Call;

import online.torterio.remote.chats.messages.MessagesResponse;

/**
 * Loads messages of one chat around a position; the result is the messages as MessageEntity items.
 * BOTH sends no position and no direction (the chat's latest messages).
 */
public final class GetChatMessagesUseCase extends AsyncUseCase {
    public final ChatRepository repository;

    public GetChatMessagesUseCase(ChatRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object params) {
        ChatMessagesRequest request = (ChatMessagesRequest) params;
        // Two unchecked casts: a repository of another class, or an api that is not a SourcePair,
        // throws ClassCastException here.
        SourcePair api = (SourcePair) ((ChatRepositoryImpl) this.repository).api;
        // BOTH becomes a null direction, and any other direction is sent as its constant name.
        String direction = request.direction == MessageDirection.BOTH ? null : request.direction.name();
        Call<MessagesResponse> call = api.mapper.getChatMessages(request.chatId, null, request.position, direction);
        return ViewBindingAdapters.map(api.service.execute(call, RequestType.CHAT_MESSAGES), ResponseMapper.Messages);
    }
}

/*
 * Turns a ChatIdParams into a DELETE_CHAT request. doWork sends a ChatResponse holding only the
 * chat id through the client of the ChatRepositoryImpl in repository, then returns Right(Empty)
 * without knowing whether the chat was deleted.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import repository.ChatRepository;
import repository.ChatRepositoryImpl;
import app.common.Empty;
import online.torterio.domain.base.type.Either.Right;
import app.coroutines.AsyncUseCase;
import chatprotocol.ChatOperation;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import online.torterio.remote.chats.ChatResponse;
import online.torterio.remote.chats.messages.MessageResponse;
import online.torterio.remote.users.UserResponse;

/**
 * Sends a delete-chat request for one chat. Returns success without waiting for a reply; the
 * outcome arrives as a realtime event.
 */
public final class DeleteChatUseCase extends AsyncUseCase {
    /**
     * Has to be a ChatRepositoryImpl, since doWork casts to it; any other ChatRepository
     * implementation throws ClassCastException when doWork first runs.
     */
    public final ChatRepository repository;

    public DeleteChatUseCase(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "repository");
        this.repository = chatRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        ChatIdParams params = (ChatIdParams) obj;
        ChatRepositoryImpl chatRepositoryImpl = (ChatRepositoryImpl) this.repository;
        // Built like the archive request; only the operation differs.
        chatRepositoryImpl.client.sendChat(ChatOperation.DELETE_CHAT, new ChatResponse(params.chatId, null, null, null, null, null));
        return new Right(new Empty());
    }
}

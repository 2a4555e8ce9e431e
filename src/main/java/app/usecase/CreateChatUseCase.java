/*
 * Turns CreateChatParams into a chat request with one message and one user, sends it with
 * operation CREATE_CHAT through the repository's client, and returns Right(Empty). It doesn't wait
 * for or read any reply.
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
import java.util.List;
import online.torterio.remote.chats.ChatResponse;
import online.torterio.remote.chats.messages.MessageResponse;
import online.torterio.remote.users.UserResponse;

public final class CreateChatUseCase extends AsyncUseCase {
    public final ChatRepository repository;

    /**
     * A null repository is rejected here rather than on the first doWork call.
     */
    public CreateChatUseCase(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "repository");
        this.repository = chatRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        // The argument must be a CreateChatParams, or the cast throws ClassCastException.
        CreateChatParams createChatParams = (CreateChatParams) obj;
        List messages = CollectionsKt.listOf(new MessageResponse(null, null, createChatParams.text, createChatParams.medias, createChatParams.files));
        List users = CollectionsKt.listOf(new UserResponse(createChatParams.userId, null, null));
        // The chat type is fixed to "Direct", and the id and the last two fields are left null.
        ChatResponse chatResponse = new ChatResponse(null, "Direct", messages, users, null, null);
        // Only ChatRepositoryImpl is accepted here, and any other ChatRepository implementation
        // throws ClassCastException.
        ChatRepositoryImpl chatRepositoryImpl = (ChatRepositoryImpl) this.repository;
        chatRepositoryImpl.client.sendChat(ChatOperation.CREATE_CHAT, chatResponse);
        // Right(Empty) is the only value returned; an exception from sendChat propagates instead.
        return new Right(new Empty());
    }
}

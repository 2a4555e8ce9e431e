/*
 * Sends an EDIT_CHAT request built from EditChatParams through the ChatRepositoryImpl's client,
 * then returns Right(Empty) right away. doWork accepts only EditChatParams and throws
 * ClassCastException on any other input.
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
 * Sends an edit-chat request with the chat's new name and description. Returns success without waiting for a reply; the
 * outcome arrives as a realtime event.
 */
public final class EditChatUseCase extends AsyncUseCase {
    public final ChatRepository repository;

    public EditChatUseCase(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "repository");
        this.repository = chatRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        EditChatParams params = (EditChatParams) obj;
        ChatRepositoryImpl chatRepositoryImpl = (ChatRepositoryImpl) this.repository;
        // Name and description fill the last two slots exactly as given, null included, and the
        // middle three slots are always null. For example, name "Team" with no description sends
        // "Team" and null.
        chatRepositoryImpl.client.sendChat(ChatOperation.EDIT_CHAT, new ChatResponse(params.chatId, null, null, null, params.name, params.description));
        return new Right(new Empty());
    }
}

/*
 * Sends an EDIT_MESSAGE request built from MessageParams through the client of the
 * ChatRepositoryImpl held in repository, then returns Right(Empty) without waiting for the server.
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
 * Sends an edit-message request with the message's new text. Returns success without waiting for a reply; the
 * outcome arrives as a realtime event.
 */
public final class EditMessageUseCase extends AsyncUseCase {
    /**
     * Must be a ChatRepositoryImpl, because doWork casts to it.
     */
    public final ChatRepository repository;

    public EditMessageUseCase(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "repository");
        this.repository = chatRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        MessageParams params = (MessageParams) obj;
        ChatRepositoryImpl chatRepositoryImpl = (ChatRepositoryImpl) this.repository;
        // The chat id and message id locate the message, and text replaces its content. Text is
        // passed on even when null, and medias and files are always null.
        chatRepositoryImpl.client.sendMessage(ChatOperation.EDIT_MESSAGE, new MessageResponse(params.chatId, params.messageId, params.text, null, null));
        return new Right(new Empty());
    }
}

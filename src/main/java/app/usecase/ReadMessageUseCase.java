/*
 * Sends a READ_MESSAGE operation for the chat and message named in ReadMessageParams through the
 * repository's client, then returns Right(Empty). It doesn't wait for a reply.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import repository.ChatRepository;
import repository.ChatRepositoryImpl;
import app.common.Empty;
import online.torterio.domain.base.type.Either.Right;
import app.coroutines.AsyncUseCase;
import chatprotocol.ChatOperation;
import online.torterio.remote.chats.messages.MessageResponse;

public final class ReadMessageUseCase extends AsyncUseCase {
    public final ChatRepository repository;

    public ReadMessageUseCase(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "repository");
        this.repository = chatRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        // The argument must be a ReadMessageParams, or the cast throws ClassCastException.
        ReadMessageParams readMessageParams = (ReadMessageParams) obj;
        // Only chatId and messageId are set.
        MessageResponse messageResponse = new MessageResponse(readMessageParams.chatId, readMessageParams.messageId, null, null, null);
        // Any ChatRepository other than ChatRepositoryImpl throws ClassCastException here.
        ChatRepositoryImpl chatRepositoryImpl = (ChatRepositoryImpl) this.repository;
        chatRepositoryImpl.client.sendMessage(ChatOperation.READ_MESSAGE, messageResponse);
        // Right(Empty) is the only value returned; an exception from sendMessage propagates.
        return new Right(new Empty());
    }
}

/*
 * Sends an INVITE_PARTICIPANT request for one user and one chat through the client of the
 * ChatRepositoryImpl in repository, then returns Right(Empty) as soon as the send returns.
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
 * Sends an invite request: the user is added to the chat. Returns success without waiting for a reply; the
 * outcome arrives as a realtime event.
 */
public final class InviteParticipantUseCase extends AsyncUseCase {
    /**
     * doWork casts this to ChatRepositoryImpl, so any other ChatRepository fails there.
     */
    public final ChatRepository repository;

    public InviteParticipantUseCase(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "repository");
        this.repository = chatRepository;
    }

    @Override
    public final Object doWork(Object obj) {
        ParticipantParams params = (ParticipantParams) obj;
        ChatRepositoryImpl chatRepositoryImpl = (ChatRepositoryImpl) this.repository;
        // Same shape as the exclude request, with the user id first and the chat id second; only
        // the operation tells the two apart.
        chatRepositoryImpl.client.sendParticipant(ChatOperation.INVITE_PARTICIPANT, new UserResponse(params.userId, params.chatId, null));
        return new Right(new Empty());
    }
}

package realtime;

import kotlin.jvm.internal.Intrinsics;
import chat.ChatRepository;
import chat.ChatRepositoryImpl;
import app.common.Empty;
import online.torterio.domain.base.type.Either.Right;
import app.coroutines.AsyncUseCase;
import online.torterio.remote.users.UserResponse;
import socket.RealtimeClient;
import types.RealtimeEventType;

/**
 * Subscribes a caller-supplied handler to participant-typing events on the chat repository's
 * realtime client.
 */
public final class ParticipantTypingHandler extends AsyncUseCase {
    public final ChatRepository repository;

    public ParticipantTypingHandler(ChatRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        super();
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object params) {
        Function1 handler = ((EventParams) params).handler;
        ChatRepositoryImpl repositoryImpl = (ChatRepositoryImpl) this.repository;
        Intrinsics.checkNotNullParameter(handler, "handler");
        RealtimeEventType eventType = RealtimeEventType.PARTICIPANT_TYPING;
        ((RealtimeClient) repositoryImpl.client).subscribe(eventType, handler, UserResponse.class);
        // Always reports success with an empty value once the subscription call returns.
        return new Right(new Empty());
    }
}

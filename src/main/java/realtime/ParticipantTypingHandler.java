/*
 * Registers a callback for participant-typing chat events. doWork takes the handler from its
 * EventParams and subscribes it on the repository's eventSender for PARTICIPANT_TYPING, passing
 * UserResponse.class, then returns an empty success result. The repository must be a
 * ChatRepositoryImpl.
 */
package realtime;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.realtime.events.EventParams;
import model.ChatEventType;
import repository.ChatRepository;
import repository.ChatRepositoryImpl;
import app.common.Empty;
import online.torterio.domain.base.type.Either.Right;
import app.coroutines.AsyncUseCase;
import online.torterio.remote.users.UserResponse;

public final class ParticipantTypingHandler extends AsyncUseCase {
    public final ChatRepository repository;

    public ParticipantTypingHandler(ChatRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object params) {
        // Params that are not EventParams throw ClassCastException, and a null handler throws
        // before any subscription is made.
        Function1 handler = ((EventParams) params).handler;
        ChatRepositoryImpl repositoryImpl = (ChatRepositoryImpl) this.repository;
        Intrinsics.checkNotNullParameter(handler, "handler");
        repositoryImpl.eventSender.subscribe(ChatEventType.PARTICIPANT_TYPING, handler, UserResponse.class);
        // Success is returned as soon as the subscription is made; no event has to arrive first.
        return new Right(new Empty());
    }
}

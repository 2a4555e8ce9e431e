/*
 * Registers a caller-supplied handler for participant-excluded events. doWork unpacks the
 * ParticipantExcludedParams handler and subscribes it on the repository's eventSender under
 * ChatEventType.PARTICIPANT_EXCLUDED. It passes UserResponse.class as the payload class rather
 * than a chat or message response, then returns success.
 */
package app.realtime.events;

import kotlin.jvm.internal.Intrinsics;
import app.common.Empty;
import online.torterio.domain.base.type.Either.Right;
import app.coroutines.AsyncUseCase;
import kotlin.jvm.functions.Function1;
import model.ChatEventType;
import online.torterio.remote.users.UserResponse;
import repository.ChatRepository;
import repository.ChatRepositoryImpl;

public final class ParticipantExcludedUseCase extends AsyncUseCase {

    public final ChatRepository repository;

    public ParticipantExcludedUseCase(ChatRepository chatRepository) {

        Intrinsics.checkNotNullParameter(chatRepository, "repository");

        this.repository = chatRepository;
    }

    @Override
    public final Object doWork(Object object) {

        ParticipantExcludedParams participantExcludedParams = (ParticipantExcludedParams) object;

        Function1 action = participantExcludedParams.handler;

        // eventSender is reached through the concrete class, so a different ChatRepository
        // implementation throws ClassCastException at this cast.
        ChatRepositoryImpl chatRepositoryImpl = (ChatRepositoryImpl) this.repository;

        chatRepositoryImpl.getClass();

        Intrinsics.checkNotNullParameter(action, "handler");

        chatRepositoryImpl.eventSender.subscribe(ChatEventType.PARTICIPANT_EXCLUDED, action, UserResponse.class);

        // Returned right after subscribing; no event is awaited.
        return new Right(new Empty());
    }

}

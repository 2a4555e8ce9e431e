package app.realtime.events;

import app.common.Empty;
import online.torterio.domain.base.type.Either.Right;
import core.Checks;
import app.coroutines.AsyncUseCase;
import handlers.Action;
import model.ChatEventType;
import online.torterio.remote.users.UserResponse;
import realtime.EventSender;
import repository.ChatRepository;
import repository.ChatRepositoryImpl;

/**
 * Subscribes the caller's handler to PARTICIPANT_LEFT events. Payloads arrive as UserResponse.
 */
public final class ParticipantLeftUseCase extends AsyncUseCase {

    public final ChatRepository repository;

    public ParticipantLeftUseCase(ChatRepository chatRepository) {

        Checks.requireParam("repository", chatRepository);

        this.repository = chatRepository;
    }

    @Override
    public final Object doWork(Object object) {

        ParticipantLeftParams participantLeftParams = (ParticipantLeftParams) object;

        Action action = participantLeftParams.handler;

        // Requires the concrete ChatRepositoryImpl, because any other ChatRepository fails this
        // cast.
        ChatRepositoryImpl chatRepositoryImpl = (ChatRepositoryImpl) this.repository;

        chatRepositoryImpl.getClass();

        // A null handler is rejected here, before anything is subscribed.
        Checks.requireParam("handler", action);

        ChatEventType chatEventType = ChatEventType.PARTICIPANT_LEFT;

        ((EventSender) chatRepositoryImpl.eventSender).subscribe(chatEventType, action, UserResponse.class);

        // Registration result only. Events reach the handler later through the sender.
        return new Right(new Empty());
    }

}

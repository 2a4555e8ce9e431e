/*
 * Registers a caller-supplied handler for chat-archived events. doWork unpacks the handler from
 * ChatArchivedParams and subscribes it on the repository's eventSender under
 * ChatEventType.CHAT_ARCHIVED, tagged with ChatResponse.class. It then reports success at once.
 */
package app.realtime.events;

import kotlin.jvm.internal.Intrinsics;
import app.common.Empty;
import online.torterio.domain.base.type.Either.Right;
import app.coroutines.AsyncUseCase;
import kotlin.jvm.functions.Function1;
import model.ChatEventType;
import online.torterio.remote.chats.ChatResponse;
import repository.ChatRepository;
import repository.ChatRepositoryImpl;

public final class ChatArchivedUseCase extends AsyncUseCase {

    public final ChatRepository repository;

    public ChatArchivedUseCase(ChatRepository chatRepository) {

        Intrinsics.checkNotNullParameter(chatRepository, "repository");

        this.repository = chatRepository;
    }

    @Override
    public final Object doWork(Object object) {

        ChatArchivedParams chatArchivedParams = (ChatArchivedParams) object;

        Function1 action = chatArchivedParams.handler;

        // The cast reaches eventSender on the concrete class, so any other ChatRepository
        // implementation fails here with ClassCastException.
        ChatRepositoryImpl chatRepositoryImpl = (ChatRepositoryImpl) this.repository;

        chatRepositoryImpl.getClass();

        Intrinsics.checkNotNullParameter(action, "handler");

        chatRepositoryImpl.eventSender.subscribe(ChatEventType.CHAT_ARCHIVED, action, ChatResponse.class);

        // Success is returned right after subscribing; nothing here waits for an event to arrive.
        return new Right(new Empty());
    }

}

package app.chat;

import app.coroutines.AsyncUseCase;
import kotlin.Unit;
import online.torterio.domain.base.type.Either;
import repository.ChatRepository;

/**
 * Starts the realtime chat connection (started by BaseActivity when the organization's CHAT module
 * is enabled); the argument to doWork is ignored. The realtime hub client is an outside library
 * that is not served here and has no stand-in: events reach the repository's EventSender.onEvent
 * directly, so there is no socket to open and the start always succeeds.
 */
public final class ChatConnectionUseCase extends AsyncUseCase {
    public final ChatRepository repository;

    public ChatConnectionUseCase(ChatRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object o) {
        return new Either.Right(Unit.INSTANCE);
    }
}

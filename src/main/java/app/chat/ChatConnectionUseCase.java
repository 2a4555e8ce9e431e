/*
 * Bridges the use-case layer to the chat hub client. doWork reaches the client through the
 * concrete ChatRepositoryImpl and asks it to connect.
 */
package app.chat;

import app.coroutines.AsyncUseCase;
import chatclient.ChatClient;
import kotlin.Unit;
import online.torterio.domain.base.type.Either;
import repository.ChatRepository;
import repository.ChatRepositoryImpl;

/**
 * Starts the realtime chat connection (started by BaseActivity when the organization's CHAT module
 * is enabled); the argument to doWork is ignored. The repository's hub client opens its connection,
 * from then on the chats' events reach the repository's EventSender; a repository without a hub
 * client has nothing to open. The start always succeeds (the connection retries by itself).
 */
public final class ChatConnectionUseCase extends AsyncUseCase {
    public final ChatRepository repository;

    public ChatConnectionUseCase(ChatRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object o) {
        // The cast needs the injected repository to be a ChatRepositoryImpl; any other
        // implementation throws a ClassCastException.
        ChatClient client = ((ChatRepositoryImpl) this.repository).client;
        if (client != null) {
            client.connect();
        }
        // The Right result is returned as soon as connect returns, so the connection's own outcome
        // is not reported here.
        return new Either.Right(Unit.INSTANCE);
    }
}

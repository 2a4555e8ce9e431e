package app.usecase;

import app.chat.ChatRepository;
import app.common.Checker;
import app.coroutines.AsyncUseCase;
import app.messages.Intrinsics;

/**
 * Always throws after rejecting its input and never returns a result.
 */
public final class ThrowingUseCaseF extends AsyncUseCase {
    public ThrowingUseCaseF(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter("repository", chatRepository);
    }

    @Override
    public final Object doWork(Object obj) {
        Checker.rejectInput(obj);
        throw null;
    }
}

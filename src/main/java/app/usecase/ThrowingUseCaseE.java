package app.usecase;

import app.chat.ChatRepository;
import app.common.Checker;
import app.coroutines.AsyncUseCase;
import kotlin.jvm.internal.Intrinsics;
/**
 * Always throws after rejecting its input and never returns a result.
 */
public final class ThrowingUseCaseE extends AsyncUseCase {
    public ThrowingUseCaseE(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "repository");
    }

    @Override
    public final Object doWork(Object obj) {
        Checker.rejectInput(obj);
        throw null;
    }
}

/*
 * Extends AsyncUseCase. The constructor only rejects a null repository and stores nothing. doWork
 * never returns, throwing NullPointerException for every argument.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import repository.ChatRepository;
import app.coroutines.AsyncUseCase;
public final class ThrowingUseCaseA extends AsyncUseCase {
    public ThrowingUseCaseA(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "repository");
    }

    @Override
    public final Object doWork(Object obj) {
        Intrinsics.checkNotNull(obj);
        throw null;
    }
}

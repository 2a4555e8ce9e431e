/*
 * Answers whether someone is signed in by returning the auth repository's checkAuth result
 * unchanged; LoginFlow later turns that result into a plain Boolean.
 */
package auth;

import app.coroutines.AsyncUseCase;
import online.torterio.domain.auth.IAuthRepository;

/**
 * Whether a user is signed in (ChatFlags.dispatcher): the auth repository's check, an
 * Either<Failure, Boolean>; the input argument is unused.
 */
public final class CheckAuthUseCase extends AsyncUseCase {
    public final IAuthRepository repository;

    public CheckAuthUseCase(IAuthRepository repository) {
        this.repository = repository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object params) {
        return repository.checkAuth();
    }
}

/*
 * Signs out by returning the auth repository's logout result unchanged; LogoutFlow then runs its
 * follow-up without reading that result.
 */
package auth;

import app.coroutines.AsyncUseCase;
import online.torterio.domain.auth.IAuthRepository;

/**
 * Signs the user out (ChatFlags.launcher): the auth repository's logout, an Either<Failure, None>;
 * the input argument is unused.
 */
public final class LogoutUseCase extends AsyncUseCase {
    public final IAuthRepository repository;

    public LogoutUseCase(IAuthRepository repository) {
        this.repository = repository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object params) {
        return repository.logout();
    }
}

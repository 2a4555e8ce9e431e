/*
 * Runs the documents request through NetworkCallHandler and returns its Either.
 */
package app.organization;

import api.AuthApi;
import app.coroutines.AsyncUseCase;
import app.network.NetworkCallHandler;
import app.projects.ResponseMapper;

/**
 * Fetches the organization's documents (publication rules, licensing policy, external libraries)
 * as a DocumentsEntity; the argument to doWork is ignored.
 */
public final class DocumentsUseCase extends AsyncUseCase {
    public final NetworkCallHandler callHandler;
    public final AuthApi api;

    public DocumentsUseCase(NetworkCallHandler callHandler, AuthApi api) {
        this.callHandler = callHandler;
        this.api = api;
    }

    @Override
    public final Object doWork(Object o) {
        // A new Call is taken from api on each doWork. ResponseMapper.documents turns the body
        // into the entity only when the call succeeded; otherwise Left holds the ErrorMessage.
        return callHandler.execute(api.getDocuments(), ResponseMapper.documents);
    }
}

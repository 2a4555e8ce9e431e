/*
 * Use case that runs the glossary request through NetworkCallHandler and returns its Either.
 */
package app.glossary;

import api.ApiService;
import app.coroutines.AsyncUseCase;
import app.network.NetworkCallHandler;
import kotlin.jvm.functions.Function1;
import online.torterio.remote.glossary.GlossaryResponse;

/**
 * Loads the glossary terms (GET api/v1/glossary/term); the input argument is unused. The result is
 * the response itself, or the ErrorMessage of a failed call.
 */
public final class GetGlossaryUseCase extends AsyncUseCase {
    public final NetworkCallHandler callHandler;
    public final ApiService api;

    public GetGlossaryUseCase(NetworkCallHandler callHandler, ApiService api) {
        this.callHandler = callHandler;
        this.api = api;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object params) {
        // Each doWork gets a new Call from api, because a Retrofit Call can run only once; the
        // identity transform leaves Right holding the GlossaryResponse itself.
        return callHandler.execute(api.getGlossary(), (Function1<GlossaryResponse, GlossaryResponse>) response -> response);
    }
}

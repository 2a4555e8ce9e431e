/*
 * Fetches the welcome video. Each doWork builds a fresh api call and hands it, with
 * ResponseMapper.welcomeVideo, to callHandler.execute, then returns that result unchanged.
 */
package app.welcome;

import api.ApiService;
import app.coroutines.AsyncUseCase;
import app.network.NetworkCallHandler;
import app.projects.ResponseMapper;

/**
 * Loads the welcome video (GET api/v1/welcome/video) as a WelcomeVideoEntity; the input argument is
 * unused.
 */
public final class GetWelcomeVideoUseCase extends AsyncUseCase {
    public final NetworkCallHandler callHandler;
    public final ApiService api;

    public GetWelcomeVideoUseCase(NetworkCallHandler callHandler, ApiService api) {
        this.callHandler = callHandler;
        this.api = api;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object params) {
        // Nothing is caught here; failures come back as callHandler.execute reports them.
        return callHandler.execute(api.getWelcomeVideo(), ResponseMapper.welcomeVideo);
    }
}

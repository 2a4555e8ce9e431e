/*
 * Reports the welcome video as watched. Each doWork builds a fresh api call and passes it, with
 * ResponseMapper.baseResponse, to callHandler.execute, then returns that result unchanged.
 */
package app.welcome;

import api.ApiService;
import app.coroutines.AsyncUseCase;
import app.network.NetworkCallHandler;
import app.projects.ResponseMapper;

/**
 * Tells the backend that the user has watched the welcome video (POST api/v1/welcome/video/view);
 * the input argument is unused.
 */
public final class MarkWelcomeVideoViewedUseCase extends AsyncUseCase {
    public final NetworkCallHandler callHandler;
    public final ApiService api;

    public MarkWelcomeVideoViewedUseCase(NetworkCallHandler callHandler, ApiService api) {
        this.callHandler = callHandler;
        this.api = api;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object params) {
        // Each run sends a new request, so calling it twice reports the view twice.
        return callHandler.execute(api.markWelcomeVideoViewed(), ResponseMapper.baseResponse);
    }
}

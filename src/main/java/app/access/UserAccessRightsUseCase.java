/*
 * Makes one network call per doWork. NetworkCallHandler runs the API's access-rights call and
 * applies ResponseMapper.userAccessRights on success, and doWork returns the handler's result as
 * it is.
 */
package app.access;

import api.ApiService;
import app.coroutines.AsyncUseCase;
import app.network.NetworkCallHandler;
import app.projects.ResponseMapper;

/**
 * Fetches the signed-in user's access rights as a UserAccessRightsEntity; the argument to doWork
 * is ignored.
 */
public final class UserAccessRightsUseCase extends AsyncUseCase {
    public final NetworkCallHandler callHandler;
    public final ApiService api;

    public UserAccessRightsUseCase(NetworkCallHandler callHandler, ApiService api) {
        this.callHandler = callHandler;
        this.api = api;
    }

    @Override
    public final Object doWork(Object o) {
        return callHandler.execute(api.getUserAccessRights(), ResponseMapper.userAccessRights);
    }
}

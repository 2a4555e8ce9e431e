/*
 * Runs the module options request through NetworkCallHandler and returns its Either.
 */
package app.organization;

import api.AuthApi;
import app.coroutines.AsyncUseCase;
import app.network.NetworkCallHandler;
import app.projects.ResponseMapper;

/**
 * Fetches the organization's module options; the argument to doWork is ignored. The result is the
 * list of OrganizationModuleOptionEntity (SettingsSyncer.applyNotifications stores them).
 */
public final class OrganizationModuleOptionsUseCase extends AsyncUseCase {
    public final NetworkCallHandler callHandler;
    public final AuthApi api;

    public OrganizationModuleOptionsUseCase(NetworkCallHandler callHandler, AuthApi api) {
        this.callHandler = callHandler;
        this.api = api;
    }

    @Override
    public final Object doWork(Object o) {
        // ResponseMapper.organizationModuleOptions runs only on a successful body; every failure,
        // including no connection, comes back as Left with an ErrorMessage instead of a list.
        return callHandler.execute(api.getOrganizationModuleOptions(), ResponseMapper.organizationModuleOptions);
    }
}

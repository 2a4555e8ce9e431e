/*
 * Fetches the sharing-permissions dropdown. doWork ignores its parameter, reaches through the
 * repository to its remote source, runs the dropdown call keyed by "SharingPermissions" with the
 * DROPDOWN parser, and maps the resulting flow with ResponseMapper.Dropdown.
 */
package sharing;

import checks.NullChecks;

import datasource.RemoteSourceImpl;

import flows.ViewBindingAdapters;

import mappers.ResponseParsers;

import network.ApiCall;

import online.torterio.remote.dropdown.DropdownListResponse;

import app.coroutines.AsyncUseCase;
import app.coroutines.ResponseMapper;

public final class SharingPermissionsUseCase extends AsyncUseCase {
    public final SharingRepository repository;

    public SharingPermissionsUseCase(final SharingRepository repository) {
        super();
        NullChecks.requireParam("repository", repository);
        this.repository = repository;
    }

    @Override  // app.coroutines.AsyncUseCase
    public final Object doWork(final Object parameters) {
        // These casts tie the use case to SharingRepositoryImpl backed by RemoteSourceImpl; any
        // other implementation throws ClassCastException.
        SharingRepositoryImpl repositoryImpl = (SharingRepositoryImpl)this.repository;
        repositoryImpl.getClass();
        RemoteSourceImpl source = (RemoteSourceImpl) repositoryImpl.api;
        ApiCall<DropdownListResponse> call = source.service.getDropdownList("SharingPermissions");
        return ViewBindingAdapters.mapFlow(source.executor.execute(call, ResponseParsers.DROPDOWN), ResponseMapper.Dropdown);
    }
}

/*
 * Async use case that loads one page of notifications. The SearchParams argument is unpacked into
 * the service's getNotifications call, which runs through the api's executor with the
 * NOTIFICATIONS mapper. Its result is then wrapped by ViewBindingAdapters.withMapper with
 * ResponseMapper.Notifications.
 */
package app.notifications2;

import app.api.NotificationsApi;
import app.coroutines.AsyncUseCase;
import app.coroutines.ResponseMapper;
import app.mappers.GeoMappers;
import app.messages.ArgumentChecks;
import app.network.ApiCall;
import app.ui.ViewBindingAdapters;
import online.torterio.remote.notifications.NotificationsResponse;

public final class NotificationsUseCase extends AsyncUseCase {
	public final NotificationsRepository repository;

	public NotificationsUseCase(NotificationsRepository repository) {
		super();
		ArgumentChecks.checkNotNull("repository", repository);

		this.repository = repository;
	}

	@Override
	public final Object doWork(Object object) {
		// With SearchParams(page), only page varies: take is 20 and searchBy, search, order and
		// asc are all null.
		SearchParams searchParams = (SearchParams) object;
		String searchBy = searchParams.searchBy;
		int page = searchParams.page;
		int take = searchParams.take;
		String search = searchParams.search;
		String order = searchParams.order;
		Boolean asc = searchParams.asc;
		// Uses the same cast chain as the status use case, so a different repository
		// implementation fails here.
		NotificationsApi api = (NotificationsApi) ((NotificationsRepositoryImpl) repository).api;
		ApiCall<NotificationsResponse> call = api.service.getNotifications(searchBy, page, take, search, order, asc);
		GeoMappers mapper = GeoMappers.NOTIFICATIONS;
		// Two mapping stages apply: GeoMappers inside execute, then ResponseMapper on what execute
		// returns.
		return ViewBindingAdapters.withMapper(api.executor.execute(call, mapper), ResponseMapper.Notifications);
	}
}

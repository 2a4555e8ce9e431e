/*
 * Async use case that fetches the notification status. It reaches through the repository to its
 * Api, casts that to NotificationsApi and runs the status call through the api's executor with the
 * NOTIFICATIONS_STATUS mapper.
 */
package app.notifications2;

import app.api.NotificationsApi;
import app.common.Empty;
import app.coroutines.AsyncUseCase;
import app.mappers.GeoMappers;
import app.messages.ArgumentChecks;
import app.network.ApiCall;
import online.torterio.remote.notifications.NotificationsStatusResponse;

public final class NotificationsStatusUseCase extends AsyncUseCase {
	public final NotificationsRepository repository;

	public NotificationsStatusUseCase(NotificationsRepository repository) {
		super();
		ArgumentChecks.checkNotNull("repository", repository);

		this.repository = repository;
	}

	@Override
	public final Object doWork(Object object) {
		// The argument carries no data; the cast only checks that it is Empty.
		Empty empty = (Empty) object;
		// Assumes the repository is a NotificationsRepositoryImpl whose api is a NotificationsApi;
		// any other implementation throws ClassCastException here.
		NotificationsApi api = (NotificationsApi) ((NotificationsRepositoryImpl) repository).api;
		ApiCall<NotificationsStatusResponse> call = api.service.getNotificationsStatus();
		GeoMappers mapper = GeoMappers.NOTIFICATIONS_STATUS;
		return api.executor.execute(call, mapper);
	}
}

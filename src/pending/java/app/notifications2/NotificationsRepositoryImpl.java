/*
 * Holds the Api that the notification use cases cast and call directly.
 */
package app.notifications2;

import app.api.Api;

public final class NotificationsRepositoryImpl implements NotificationsRepository {
	public final Api api;

	public NotificationsRepositoryImpl(Api api) {
		super();

		this.api = api;
	}
}

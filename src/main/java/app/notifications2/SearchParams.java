/*
 * Immutable request object carrying paging, search text and sort options for a notification
 * listing; the only constructor sets page and fixes every other field. NotificationsUseCase
 * unpacks all six fields into the remote call. equals and hashCode compare every field, so two
 * requests with the same settings are equal.
 */
package app.notifications2;

import kotlin.jvm.internal.Intrinsics;

public final class SearchParams {
	public final int page;

	public final int take;

	public final String search;

	public final String order;

	public final Boolean asc;

	public final String searchBy;

	public SearchParams(int page) {
		super();
		this.searchBy = null;
		this.page = page;
		// Page size is fixed at 0x14, which is 20 items per page, so page 3 asks for items 41 to
		// 60 if pages count from 1.
		this.take = 0x14;
		this.search = null;
		this.order = null;
		this.asc = null;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;

		if (!(o instanceof SearchParams))
			return false;

		SearchParams other = (SearchParams) o;
		if (!Intrinsics.areEqual(searchBy, other.searchBy))
			return false;
		if (page != other.page)
			return false;
		if (take != other.take)
			return false;
		if (!Intrinsics.areEqual(search, other.search))
			return false;
		if (!Intrinsics.areEqual(order, other.order))
			return false;
		if (!Intrinsics.areEqual(asc, other.asc))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		Boolean asc = this.asc;
		// Folds the fields with multiplier 31 in the same order equals checks them; a null
		// reference adds 0 rather than throwing.
		return (((((searchBy == null ? 0 : searchBy.hashCode()) * 31 + page) * 31 + take) * 31 + (search == null ? 0 : search.hashCode())) * 31 + (order == null ? 0 : order.hashCode())) * 31 + (asc != null ? asc.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return "Params(searchBy=" + searchBy + ", page=" + page + ", take=" + take + ", search=" + search + ", order=" + order + ", asc=" + asc + ')';
	}
}

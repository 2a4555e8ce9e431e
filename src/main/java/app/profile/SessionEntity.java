/*
 * Reduces a SessionResponse to a single needLogout flag, treating a missing server value as false,
 * and gives it value semantics through equals, hashCode and toString.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import online.torterio.remote.profile.SessionResponse;

public final class SessionEntity {
	public final boolean needLogout;

	public SessionEntity(SessionResponse response) {
		Intrinsics.checkNotNullParameter(response, "response");
		Boolean value = response.getNeedLogout();
		boolean result;
		// A null flag from the server means no forced logout.
		if (value != null) {
			result = value.booleanValue();
		} else {
			result = false;
		}

		this.needLogout = result;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			return !(other instanceof SessionEntity) ? false : this.needLogout ==
					((SessionEntity) other).needLogout;
		}
	}

	@Override
	public final int hashCode() {
		// The same 1231 and 1237 values Boolean.hashCode uses.
		return this.needLogout ? 1231 : 1237;
	}

	@Override
	public final String toString() {
		return "SessionEntity(needLogout=" + this.needLogout + ")";
	}
}

/*
 * Immutable user record of an id, a token, two flags and a list of unread conversations, with
 * value-based equals, hashCode and toString over all five fields in one fixed order. The
 * constructor's null checks on id, token and the list let hashCode call their hashCode methods
 * without guards.
 */
package app.entity2;

import kotlin.jvm.internal.Intrinsics;
import app.common.Checker;
import java.util.ArrayList;
import java.util.List;



public final class UserEntity
{
	public final String id;
	public final String token;
	public final boolean hasConversations;
	public final boolean isBanned;
	public final List conversationsUnread;

	public UserEntity(String id, String token, boolean hasConversations, boolean isBanned, ArrayList conversationsUnread)
	{
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(token, "token");
		Intrinsics.checkNotNullParameter(conversationsUnread, "conversationsUnread");
		this.id = id;
		this.token = token;
		this.hasConversations = hasConversations;
		this.isBanned = isBanned;
		// Keeps the caller's list itself rather than a copy, so later edits to that list change
		// equals and hashCode results.
		this.conversationsUnread = conversationsUnread;
	}

	public final boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (!(other instanceof UserEntity))
			return false;
		UserEntity rhs = (UserEntity) other;
		if (!Intrinsics.areEqual(id, rhs.id))
			return false;
		if (!Intrinsics.areEqual(token, rhs.token))
			return false;
		if (hasConversations != rhs.hasConversations)
			return false;
		if (isBanned != rhs.isBanned)
			return false;
		if (!Intrinsics.areEqual(conversationsUnread, rhs.conversationsUnread))
			return false;
		return true;
	}

	/**
	 * Folds the fields as result*31 + hash, with true as 1 and false as 0, wrapping silently on
	 * int overflow. Example: if id and token each hashed to 0, hasConversations were true,
	 * isBanned false and the list empty (hash 1), the steps give 0, 0, 1, 31 and then 31*31+1 =
	 * 962.
	 */
	public final int hashCode()
	{
		int result = id.hashCode();
		result = result * 31 + (token.hashCode());
		result = result * 31 + (hasConversations ? 1 : 0);
		result = result * 31 + (isBanned ? 1 : 0);
		result = result * 31 + (conversationsUnread.hashCode());
		return result;
	}

	public final String toString()
	{
		return Checker.buildString(new StringBuilder().append("UserEntity(id=").append(id).append(", token=").append(token).append(", hasConversations=").append(hasConversations).append(", isBanned=").append(isBanned).append(", conversationsUnread="), conversationsUnread, ')');
	}
}

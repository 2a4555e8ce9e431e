package app.social;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;

public final class SocialInfo {
	public boolean isAttached;

	public String displayName;

	public boolean hasToken;

	public SocialInfo(String displayName, boolean isAttached, boolean hasToken) {
		super();
		this.isAttached = isAttached;
		this.displayName = displayName;
		this.hasToken = hasToken;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;

		if (!(o instanceof SocialInfo))
			return false;

		SocialInfo other = (SocialInfo) o;
		if (isAttached != other.isAttached)
			return false;
		if (!Intrinsics.areEqual(displayName, other.displayName))
			return false;
		if (hasToken != other.hasToken)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = (isAttached ? 1231 : 1237) * 31;
		// HashUtils.mixHash folds displayName into the pre-multiplied attached term with argument
		// 31, then the hasToken term is added unmultiplied.
		return HashUtils.mixHash(displayName, result, 31) + (!hasToken ? 1237 : 1231);
	}

	@Override
	public final String toString() {
		return "SocialInfo(isAttached=" + isAttached + ", displayName=" + displayName + ", hasToken=" + hasToken + ')';
	}
}

/*
 * Parcelable snapshot of a social-login profile in which provider, user id and access token are
 * required and the other profile fields and birth year may be null. writeToParcel emits the eight
 * strings in declaration order and then the year, and whatever reads a parcel back must follow
 * that same layout. Equality and hashing cover all nine fields.
 */
package app.social;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.TypedParcelCreator;

public final class SocialProfileData implements Parcelable {
	public final String provider;

	public final String userId;

	public final String accessToken;

	public final String email;

	public final String firstName;

	public final String lastName;

	public final String nickName;

	public final String gender;

	public final Integer birthdayYear;

	/**
	 * Android finds the unparceler through this static CREATOR field; the shared
	 * TypedParcelCreator is built with 25 and has to read fields in writeToParcel's order.
	 */
	public static final Parcelable.Creator<SocialProfileData> CREATOR = new TypedParcelCreator(25);

	public SocialProfileData(String provider, String userId, String accessToken, String email, String firstName, String lastName, String nickName, String gender, Integer birthdayYear) {
		super();
		// Only these three are rejected when null; the other six may be null and are compared and
		// hashed null-tolerantly.
		Intrinsics.checkNotNull(provider, "provider");
		Intrinsics.checkNotNull(userId, "userId");
		Intrinsics.checkNotNull(accessToken, "accessToken");

		this.provider = provider;
		this.userId = userId;
		this.accessToken = accessToken;
		this.email = email;
		this.firstName = firstName;
		this.lastName = lastName;
		this.nickName = nickName;
		this.gender = gender;
		this.birthdayYear = birthdayYear;
	}

	@Override
	public final int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;

		if (!(o instanceof SocialProfileData))
			return false;

		SocialProfileData other = (SocialProfileData) o;
		if (!Intrinsics.areEqual(provider, other.provider))
			return false;
		if (!Intrinsics.areEqual(userId, other.userId))
			return false;
		if (!Intrinsics.areEqual(accessToken, other.accessToken))
			return false;
		if (!Intrinsics.areEqual(email, other.email))
			return false;
		if (!Intrinsics.areEqual(firstName, other.firstName))
			return false;
		if (!Intrinsics.areEqual(lastName, other.lastName))
			return false;
		if (!Intrinsics.areEqual(nickName, other.nickName))
			return false;
		if (!Intrinsics.areEqual(gender, other.gender))
			return false;
		if (!Intrinsics.areEqual(birthdayYear, other.birthdayYear))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// provider is dereferenced directly because the constructor refuses null; userId and
		// accessToken go through mixHash, while nullable fields add 0 when absent before each
		// multiply by 31.
		int result = provider.hashCode() * 31;
		result = HashUtils.mixHash(userId, result, 31);
		result = HashUtils.mixHash(accessToken, result, 31);
		result = (result + (email == null ? 0 : email.hashCode())) * 31;
		result = (result + (firstName == null ? 0 : firstName.hashCode())) * 31;
		result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
		result = (result + (nickName == null ? 0 : nickName.hashCode())) * 31;
		result = (result + (gender == null ? 0 : gender.hashCode())) * 31;
		Integer num = birthdayYear;
		return result + (num == null ? 0 : num.hashCode());
	}

	@Override
	public final String toString() {
		return "SocialProfileData(provider=" + provider + ", userId=" + userId + ", accessToken=" + accessToken + ", email=" + email + ", firstName=" + firstName + ", lastName=" + lastName + ", nickName=" + nickName + ", gender=" + gender + ", birthdayYear=" + birthdayYear + ')';
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNull(parcel, "out");

		// Parcel.writeString accepts null, so the nullable strings need no presence marker, unlike
		// the year below.
		parcel.writeString(provider);
		parcel.writeString(userId);
		parcel.writeString(accessToken);
		parcel.writeString(email);
		parcel.writeString(firstName);
		parcel.writeString(lastName);
		parcel.writeString(nickName);
		parcel.writeString(gender);
		// A lone 0 marks a missing year; otherwise 1 is followed by the value
		Integer num = birthdayYear;
		// Example: a year of 1990 is written as 1 then 1990, while null turns into a single 0
		// through the shared writeInt below.
		if (num == null) {
			num = 0;
		}
		else {
			parcel.writeInt(1);
		}
		parcel.writeInt(num);
	}
}

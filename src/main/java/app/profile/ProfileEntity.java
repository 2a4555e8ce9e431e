/*
 * Holds an immutable snapshot of a user profile built from a ProfileResponse and lets Android pass
 * it between components as a Parcelable. The response constructor null-checks its argument, copies
 * each getter into the canonical constructor, turns the two sharing-permission strings into
 * SharingPermission values and reduces the nullable registration flag to a plain boolean.
 * writeToParcel flattens the fields in declaration order, prefixing each nullable non-string field
 * with a 0 or 1 presence marker. The CREATOR has to read them back in exactly that layout. equals,
 * hashCode and toString cover all 28 fields, giving the class value semantics.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import android.os.Parcel;
import android.os.Parcelable;


import app.types.SharingPermission;

import online.torterio.remote.profile.InstitutionResponse;
import online.torterio.remote.profile.ProfileResponse;
import online.torterio.remote.profile.PurseResponse;
import online.torterio.remote.profile.employee.EmployeesProfileResponse;
import online.torterio.remote.profile.reference.ReferenceResponse;
import online.torterio.remote.users.PrivacyResponse;

public final class ProfileEntity implements Parcelable {
	/**
	 * Android uses this to rebuild instances from a parcel; its reads must follow the exact order
	 * and presence markers that writeToParcel emits, so a field added or moved in one place must
	 * be changed in both.
	 */
	public static final Parcelable.Creator<ProfileEntity> CREATOR = new ProfileEntityCreator();
	public final String id;
	public final String userName;
	public final String email;
	public final String avatarUrl;
	public final String about;
	/**
	 * The counters and flags from here on are boxed so a value missing from the server stays null;
	 * null is kept distinct from 0 or false in equals, hashCode and the parcel layout.
	 */
	public final Integer experience;
	public final Integer level;
	public final Integer followersCount;
	public final Integer followingsCount;
	public final Integer levelExperience;
	public final Integer deltaExperience;
	public final Boolean krujok;
	public final Boolean isEmailConfirmed;
	public final ProfileResponse.Socials socials;
	public final ReferenceResponse reference;
	public final ProfileResponse.Geo geo;
	public final String phoneNumber;
	public final PurseResponse purse;
	public final String firstName;
	public final String lastName;
	public final String fatherName;
	public final Boolean hasEmployee;
	public final EmployeesProfileResponse employeeProfile;
	public final PrivacyResponse privacy;
	/**
	 * Both permission fields are compared by reference in equals and parcelled as their name()
	 * string.
	 */
	public final SharingPermission sharingPermissionsProject;
	public final SharingPermission sharingPermissionsProfile;
	public final InstitutionResponse institution;
	/**
	 * The only primitive field, so it is never null: the response constructor maps a null server
	 * flag to false.
	 */
	public final boolean registrationIsOpen;

	/**
	 * Stores every argument as given, with no null checks or copying, so nested response objects
	 * are shared with whoever built them.
	 */
	public ProfileEntity(String id, String userName, String email, String avatarUrl, String about,
						 Integer experience, Integer level, Integer followersCount, Integer followingsCount,
						 Integer levelExperience, Integer deltaExperience, Boolean krujok, Boolean isEmailConfirmed,
						 ProfileResponse.Socials socials, ReferenceResponse reference, ProfileResponse.Geo geo,
						 String phoneNumber, PurseResponse purse, String firstName, String lastName, String fatherName,
						 Boolean hasEmployee, EmployeesProfileResponse employeeProfile, PrivacyResponse privacy,
						 SharingPermission sharingPermissionsProject,
						 SharingPermission sharingPermissionsProfile, InstitutionResponse institution,
						 boolean registrationIsOpen) {
		this.id = id;
		this.userName = userName;
		this.email = email;
		this.avatarUrl = avatarUrl;
		this.about = about;
		this.experience = experience;
		this.level = level;
		this.followersCount = followersCount;
		this.followingsCount = followingsCount;
		this.levelExperience = levelExperience;
		this.deltaExperience = deltaExperience;
		this.krujok = krujok;
		this.isEmailConfirmed = isEmailConfirmed;
		this.socials = socials;
		this.reference = reference;
		this.geo = geo;
		this.phoneNumber = phoneNumber;
		this.purse = purse;
		this.firstName = firstName;
		this.lastName = lastName;
		this.fatherName = fatherName;
		this.hasEmployee = hasEmployee;
		this.employeeProfile = employeeProfile;
		this.privacy = privacy;
		this.sharingPermissionsProject = sharingPermissionsProject;
		this.sharingPermissionsProfile = sharingPermissionsProfile;
		this.institution = institution;
		this.registrationIsOpen = registrationIsOpen;
	}

	@Override
	public final int describeContents() {
		// Returns 0, reporting no special contents such as file descriptors.
		return 0;
	}

	@Override
	public final boolean equals(Object other) {
		// Fields are compared in declaration order and the first mismatch returns false;
		// Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals on the
		// first value.
		if (this == other) {
			return true;
		} else if (!(other instanceof ProfileEntity)) {
			return false;
		} else {
			ProfileEntity that = (ProfileEntity) other;
			if (!Intrinsics.areEqual(this.id, that.id)) {
				return false;
			} else if (!Intrinsics.areEqual(this.userName, that.userName)) {
				return false;
			} else if (!Intrinsics.areEqual(this.email, that.email)) {
				return false;
			} else if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) {
				return false;
			} else if (!Intrinsics.areEqual(this.about, that.about)) {
				return false;
			} else if (!Intrinsics.areEqual(this.experience, that.experience)) {
				return false;
			} else if (!Intrinsics.areEqual(this.level, that.level)) {
				return false;
			} else if (!Intrinsics.areEqual(this.followersCount, that.followersCount)) {
				return false;
			} else if (!Intrinsics.areEqual(this.followingsCount, that.followingsCount)) {
				return false;
			} else if (!Intrinsics.areEqual(this.levelExperience, that.levelExperience)) {
				return false;
			} else if (!Intrinsics.areEqual(this.deltaExperience, that.deltaExperience)) {
				return false;
			} else if (!Intrinsics.areEqual(this.krujok, that.krujok)) {
				return false;
			} else if (!Intrinsics.areEqual(this.isEmailConfirmed, that.isEmailConfirmed)) {
				return false;
			} else if (!Intrinsics.areEqual(this.socials, that.socials)) {
				return false;
			} else if (!Intrinsics.areEqual(this.reference, that.reference)) {
				return false;
			} else if (!Intrinsics.areEqual(this.geo, that.geo)) {
				return false;
			} else if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
				return false;
			} else if (!Intrinsics.areEqual(this.purse, that.purse)) {
				return false;
			} else if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
				return false;
			} else if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
				return false;
			} else if (!Intrinsics.areEqual(this.fatherName, that.fatherName)) {
				return false;
			} else if (!Intrinsics.areEqual(this.hasEmployee, that.hasEmployee)) {
				return false;
			} else if (!Intrinsics.areEqual(this.employeeProfile, that.employeeProfile)) {
				return false;
			} else if (!Intrinsics.areEqual(this.privacy, that.privacy)) {
				return false;
			} else if (this.sharingPermissionsProject != that.sharingPermissionsProject) {
				return false;
			} else if (this.sharingPermissionsProfile != that.sharingPermissionsProfile) {
				return false;
			} else if (!Intrinsics.areEqual(this.institution, that.institution)) {
				return false;
			} else {
				return this.registrationIsOpen == that.registrationIsOpen;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Classic 31-multiplier fold: each field's hash, or 0 for null, is added to the running
		// result, which is then multiplied by 31, and int overflow simply wraps. Example: if only
		// id is set and hashes to 5, with registrationIsOpen false, 5 is multiplied by 31
		// twenty-seven times in all, then 1237 is added, modulo 2^32.
		int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
		result = (result + (this.userName == null ? 0 : this.userName.hashCode())) * 31;
		result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
		result = (result + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 31;
		result = (result + (this.about == null ? 0 : this.about.hashCode())) * 31;
		result = (result + (this.experience == null ? 0 : this.experience.hashCode())) * 31;
		result = (result + (this.level == null ? 0 : this.level.hashCode())) * 31;
		result = (result + (this.followersCount == null ? 0 : this.followersCount.hashCode())) * 31;
		result = (result + (this.followingsCount == null ? 0 : this.followingsCount.hashCode())) * 31;
		result = (result + (this.levelExperience == null ? 0 : this.levelExperience.hashCode())) * 31;
		result = (result + (this.deltaExperience == null ? 0 : this.deltaExperience.hashCode())) * 31;
		result = (result + (this.krujok == null ? 0 : this.krujok.hashCode())) * 31;
		result = (result + (this.isEmailConfirmed == null ? 0 : this.isEmailConfirmed.hashCode())) * 31;
		result = (result + (this.socials == null ? 0 : this.socials.hashCode())) * 31;
		result = (result + (this.reference == null ? 0 : this.reference.hashCode())) * 31;
		result = (result + (this.geo == null ? 0 : this.geo.hashCode())) * 31;
		result = (result + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode())) * 31;
		result = (result + (this.purse == null ? 0 : this.purse.hashCode())) * 31;
		result = (result + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
		result = (result + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31;
		result = (result + (this.fatherName == null ? 0 : this.fatherName.hashCode())) * 31;
		result = (result + (this.hasEmployee == null ? 0 : this.hasEmployee.hashCode())) * 31;
		result = (result + (this.employeeProfile == null ? 0 : this.employeeProfile.hashCode())) * 31;
		result = (result + (this.privacy == null ? 0 : this.privacy.hashCode())) * 31;
		result = (result + (this.sharingPermissionsProject == null ? 0
				: this.sharingPermissionsProject.hashCode())) * 31;
		result = (result + (this.sharingPermissionsProfile == null ? 0
				: this.sharingPermissionsProfile.hashCode())) * 31;
		result = (result + (this.institution == null ? 0 : this.institution.hashCode())) * 31;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the primitive
		// flag hashes like a boxed one.
		return result + (this.registrationIsOpen ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		// Lists every field in declaration order, including nested objects through their own
		// toString.
		return "ProfileEntity(id=" + this.id + ", userName=" + this.userName
				+ ", email=" + this.email + ", avatarUrl=" + this.avatarUrl + ", about="
				+ this.about + ", experience=" + this.experience + ", level=" + this.level
				+ ", followersCount=" + this.followersCount
				+ ", followingsCount=" + this.followingsCount + ", levelExperience="
				+ this.levelExperience + ", deltaExperience=" + this.deltaExperience + ", krujok="
				+ this.krujok + ", isEmailConfirmed=" + this.isEmailConfirmed + ", social="
				+ this.socials + ", reference=" + this.reference + ", geo=" + this.geo
				+ ", phoneNumber=" + this.phoneNumber + ", purse=" + this.purse + ", firstName="
				+ this.firstName + ", lastName=" + this.lastName
				+ ", fatherName=" + this.fatherName + ", hasEmployee=" + this.hasEmployee
				+ ", employeeProfile=" + this.employeeProfile + ", privacy=" + this.privacy
				+ ", sharingPermissionsProject=" + this.sharingPermissionsProject
				+ ", sharingPermissionsProfile="
				+ this.sharingPermissionsProfile + ", institution=" + this.institution
				+ ", registrationIsOpen=" + this.registrationIsOpen + ")";
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// Fails with a Kotlin null-parameter exception before anything is written, so a null
		// parcel never receives a partial record.
		Intrinsics.checkNotNullParameter(out, "out");
		// Strings go through writeString, which encodes null by itself, so they need no presence
		// marker.
		out.writeString(this.id);
		out.writeString(this.userName);
		out.writeString(this.email);
		out.writeString(this.avatarUrl);
		out.writeString(this.about);
		// Each nullable Integer writes a single 0 when absent; otherwise
		// HashUtils.writeIntegerValue receives marker 1 and the value, and the reader must consume
		// that same layout.
		Integer intValue = this.experience;
		if (intValue == null) {
			out.writeInt(0);
		} else {
			HashUtils.writeIntegerValue(out, 1, intValue);
		}

		intValue = this.level;
		if (intValue == null) {
			out.writeInt(0);
		} else {
			HashUtils.writeIntegerValue(out, 1, intValue);
		}

		intValue = this.followersCount;
		if (intValue == null) {
			out.writeInt(0);
		} else {
			HashUtils.writeIntegerValue(out, 1, intValue);
		}

		intValue = this.followingsCount;
		if (intValue == null) {
			out.writeInt(0);
		} else {
			HashUtils.writeIntegerValue(out, 1, intValue);
		}

		intValue = this.levelExperience;
		if (intValue == null) {
			out.writeInt(0);
		} else {
			HashUtils.writeIntegerValue(out, 1, intValue);
		}

		intValue = this.deltaExperience;
		if (intValue == null) {
			out.writeInt(0);
		} else {
			HashUtils.writeIntegerValue(out, 1, intValue);
		}

		// Nullable Booleans take two ints when present: marker 1, then 1 for true or 0 for false;
		// absent writes just 0. Example: krujok false writes 1 then 0, krujok null writes only 0.
		Boolean flag = this.krujok;
		if (flag == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(flag.booleanValue() ? 1 : 0);
		}

		flag = this.isEmailConfirmed;
		if (flag == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(flag.booleanValue() ? 1 : 0);
		}

		// Nested response objects are written by their own writeToParcel after marker 1, with the
		// caller's flags passed through unchanged.
		ProfileResponse.Socials socialsValue = this.socials;
		if (socialsValue == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			socialsValue.writeToParcel(out, flags);
		}

		ReferenceResponse referenceValue = this.reference;
		if (referenceValue == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			referenceValue.writeToParcel(out, flags);
		}

		ProfileResponse.Geo geoValue = this.geo;
		if (geoValue == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			geoValue.writeToParcel(out, flags);
		}

		// phoneNumber sits between geo and purse rather than with the other strings, and the
		// reader must take it from this position.
		out.writeString(this.phoneNumber);
		PurseResponse purseValue = this.purse;
		if (purseValue == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			purseValue.writeToParcel(out, flags);
		}

		out.writeString(this.firstName);
		out.writeString(this.lastName);
		out.writeString(this.fatherName);
		flag = this.hasEmployee;
		if (flag == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(flag.booleanValue() ? 1 : 0);
		}

		EmployeesProfileResponse employeeValue = this.employeeProfile;
		if (employeeValue == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			employeeValue.writeToParcel(out, flags);
		}

		PrivacyResponse privacyValue = this.privacy;
		if (privacyValue == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			privacyValue.writeToParcel(out, flags);
		}

		// Permissions are stored as their name() string after marker 1, so the reader has to turn
		// that name back into a SharingPermission.
		SharingPermission permission = this.sharingPermissionsProject;
		if (permission == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeString(permission.name());
		}

		permission = this.sharingPermissionsProfile;
		if (permission == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeString(permission.name());
		}

		InstitutionResponse institutionValue = this.institution;
		if (institutionValue == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			institutionValue.writeToParcel(out, flags);
		}

		// Written last as a bare int with no marker, because this field cannot be null.
		out.writeInt(this.registrationIsOpen ? 1 : 0);
	}

	/**
	 * Maps a server response into the entity. checkedProfile runs as part of the first argument
	 * expression, so a null response throws before any getter is called; a null or false
	 * registration flag both become false.
	 */
	public ProfileEntity(ProfileResponse response) {
		this(checkedProfile(response).getId(), response.getUserName(), response.getEmail(),
				response.getAvatarUrl(), response.getAbout(), response.getExperience(), response.getLevel(),
				response.getFollowersCount(), response.getFollowingsCount(), response.getLevelExperience(),
				response.getDeltaExperience(), response.getKrujok(), response.isEmailConfirmed(),
				response.getSocial(), response.getReference(), response.getGeo(), response.getPhoneNumber(),
				response.getPurse(), response.getFirstName(), response.getLastName(), response.getFatherName(),
				response.getHasEmployee(), response.getEmployeeProfile(), response.getPrivacy(),
				SharingPermission.parse(response.getSharingPermissionsProject()),
				SharingPermission.parse(response.getSharingPermissionsProfile()),
				response.getInstitution(),
				Boolean.TRUE.equals(response.getRegistrationIsOpen()));
	}

	// Checks the argument before the delegating constructor reads it.
	private static ProfileResponse checkedProfile(ProfileResponse response) {
		Intrinsics.checkNotNullParameter(response, "profile");
		return response;
	}
}

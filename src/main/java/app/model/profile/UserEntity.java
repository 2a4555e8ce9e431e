/*
 * Holds a full profile snapshot: identity and display strings, experience and level counters,
 * follower counts, several flags, and nested response objects for purse, privacy, employee
 * profile, reference, geo and institution. Instances come from the full constructor, from a
 * shorter one that fixes isBlocked to false, from a no-arg placeholder, or from a UserResponse
 * whose nulls become empty strings, zeros and false through three small helpers. copy$default
 * rebuilds an entity from a bit mask. equals and hashCode cover all twenty-two declared fields,
 * and only subscription can change after construction.
 */
package app.model.profile;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import online.torterio.remote.profile.InstitutionResponse;
import online.torterio.remote.profile.ProfileResponse;
import online.torterio.remote.profile.PurseResponse;
import online.torterio.remote.profile.employee.EmployeesProfileResponse;
import online.torterio.remote.profile.reference.ReferenceResponse;
import online.torterio.remote.users.PrivacyResponse;
import online.torterio.remote.users.UserResponse;

public final class UserEntity extends NamedEntity {
    public final String about;
    public final String avatarUrl;
    public final int deltaExperience;
    public final EmployeesProfileResponse employeeProfile;
    public final int experience;
    public final String firstName;
    public final int followersCount;
    public final int followingsCount;
    public final ProfileResponse.Geo geo;
    public final InstitutionResponse institution;
    public final boolean isBlocked;
    public final boolean krujok;
    public final String lastName;
    public final int level;
    public final int levelExperience;
    /**
     * Every constructor path requires ownerId to be non-null. The UserResponse constructor passes
     * it through without a default.
     */
    public final String ownerId;
    public final PrivacyResponse privacy;
    public final ReferenceResponse reference;
    public final PurseResponse purse;
    /**
     * The only non-final field. Because equals and hashCode read it, changing it on an instance
     * stored in a hashed collection leaves that instance under its old hash.
     */
    public boolean subscription;
    public final String userId;
    /**
     * The same string is also passed to NamedEntity, so the inherited nickname always matches it.
     */
    public final String userName;

    /**
     * Placeholder built from empty strings for userId, userName, avatarUrl, about and ownerId. It
     * uses -1 for all six numeric fields, false for every flag, and null for the names and nested
     * objects. Its -1 counters differ from the 0 that copy$default puts into cleared numeric
     * fields.
     */
    public UserEntity() {
        this("", "", "", "", -1, null, -1, -1, -1, false, -1, -1, false, null, "", null, null, null, null, null, null);
    }

    public UserEntity(String userId, String userName, String avatarUrl, String about, int experience, PurseResponse purse, int level, int followersCount, int followingsCount, boolean subscription, int levelExperience, int deltaExperience, boolean krujok, PrivacyResponse privacy, String ownerId, EmployeesProfileResponse employeeProfile, ReferenceResponse reference, String firstName, String lastName, ProfileResponse.Geo geo, InstitutionResponse institution) {
        // Delegates with isBlocked fixed to false, inserted between krujok and privacy in the full
        // constructor's argument list.
        this(userId, userName, avatarUrl, about, experience, purse, level, followersCount, followingsCount, subscription, levelExperience, deltaExperience, krujok, false, privacy, ownerId, employeeProfile, reference, firstName, lastName, geo, institution);
    }

    public UserEntity(String userId, String userName, String avatarUrl, String about, int experience, PurseResponse purse, int level, int followersCount, int followingsCount, boolean subscription, int levelExperience, int deltaExperience, boolean krujok, boolean isBlocked, PrivacyResponse privacy, String ownerId, EmployeesProfileResponse employeeProfile, ReferenceResponse reference, String firstName, String lastName, ProfileResponse.Geo geo, InstitutionResponse institution) {
        // NamedEntity checks userName first, so a null userName fails there under the name
        // "nickname". The checks below cover only userId, userName, avatarUrl and ownerId; about
        // and every other reference field may be null.
        super(userName);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        this.userId = userId;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.about = about;
        this.experience = experience;
        this.purse = purse;
        this.level = level;
        this.followersCount = followersCount;
        this.followingsCount = followingsCount;
        this.subscription = subscription;
        this.levelExperience = levelExperience;
        this.deltaExperience = deltaExperience;
        this.krujok = krujok;
        this.isBlocked = isBlocked;
        this.privacy = privacy;
        this.ownerId = ownerId;
        this.employeeProfile = employeeProfile;
        this.reference = reference;
        this.firstName = firstName;
        this.lastName = lastName;
        this.geo = geo;
        this.institution = institution;
    }

    /**
     * Bit n of mask, counted from 0 in the full constructor's parameter order, governs field n: 1
     * is userId, 2 is userName, and so on up to 2097152 for institution. Only userName, about,
     * subscription and isBlocked have arguments to fall back on. For example, mask 4194301 (the
     * 22-bit all-ones value 4194303 minus 2) keeps every field except userName, which takes the
     * argument.
     */
    public static UserEntity copy$default(UserEntity userEntity, String userName, String about, boolean subscription, boolean isBlocked, int mask) {
        // A set bit keeps the current value of that field; a clear bit takes the argument or the type's default
        String newUserId = (mask & 1) != 0 ? userEntity.userId : null;
        String newUserName = (mask & 2) != 0 ? userEntity.userName : userName;
        String newAvatarUrl = (mask & 4) != 0 ? userEntity.avatarUrl : null;
        String newAbout = (mask & 8) != 0 ? userEntity.about : about;
        int newExperience = (mask & 16) != 0 ? userEntity.experience : 0;
        PurseResponse newPurse = (mask & 32) != 0 ? userEntity.purse : null;
        int newLevel = (mask & 64) != 0 ? userEntity.level : 0;
        int newFollowersCount = (mask & 128) != 0 ? userEntity.followersCount : 0;
        int newFollowingsCount = (mask & 256) != 0 ? userEntity.followingsCount : 0;
        // With bit 512 clear, the subscription argument replaces the current value; isBlocked does
        // the same with bit 8192. Passing false in either case resets the flag.
        boolean newSubscription = (mask & 512) != 0 ? userEntity.subscription : subscription;
        int newLevelExperience = (mask & 1024) != 0 ? userEntity.levelExperience : 0;
        int newDeltaExperience = (mask & 2048) != 0 ? userEntity.deltaExperience : 0;
        // krujok has no replacement argument, so clearing bit 4096 always resets it to false.
        boolean newKrujok = (mask & 4096) != 0 ? userEntity.krujok : false;
        boolean newIsBlocked = (mask & 8192) != 0 ? userEntity.isBlocked : isBlocked;
        PrivacyResponse newPrivacy = (mask & 16384) != 0 ? userEntity.privacy : null;
        String newOwnerId = (mask & 32768) != 0 ? userEntity.ownerId : null;
        EmployeesProfileResponse newEmployeeProfile = (mask & 65536) != 0 ? userEntity.employeeProfile : null;
        ReferenceResponse newReference = (mask & 131072) != 0 ? userEntity.reference : null;
        String newFirstName = (mask & 262144) != 0 ? userEntity.firstName : null;
        String newLastName = (mask & 524288) != 0 ? userEntity.lastName : null;
        ProfileResponse.Geo newGeo = (mask & 1048576) != 0 ? userEntity.geo : null;
        InstitutionResponse newInstitution = (mask & 2097152) != 0 ? userEntity.institution : null;
        // These checks run only after every field has been resolved. Clearing bit 1, 4 or 32768
        // yields a null userId, avatarUrl or ownerId and fails here. A null userName or about
        // argument with its bit clear fails the same way. An entity whose own about is null also
        // fails even with bit 8 set, although the constructor accepts a null about.
        Intrinsics.checkNotNullParameter(newUserId, "userId");
        Intrinsics.checkNotNullParameter(newUserName, "userName");
        Intrinsics.checkNotNullParameter(newAvatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(newAbout, "about");
        Intrinsics.checkNotNullParameter(newOwnerId, "ownerId");
        return new UserEntity(newUserId, newUserName, newAvatarUrl, newAbout, newExperience, newPurse, newLevel, newFollowersCount, newFollowingsCount, newSubscription, newLevelExperience, newDeltaExperience, newKrujok, newIsBlocked, newPrivacy, newOwnerId, newEmployeeProfile, newReference, newFirstName, newLastName, newGeo, newInstitution);
    }

    public final String getAbout() {
        return this.about;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final int getDeltaExperience() {
        return this.deltaExperience;
    }

    public final EmployeesProfileResponse getEmployeeProfile() {
        return this.employeeProfile;
    }

    /**
     * Compares every declared field in constructor order, using Intrinsics.areEqual for references
     * so that two nulls match. The inherited nickname is skipped because every constructor path
     * makes it equal to userName.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserEntity)) {
            return false;
        }
        UserEntity userEntity = (UserEntity) obj;
        if (!Intrinsics.areEqual(this.userId, userEntity.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, userEntity.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, userEntity.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.about, userEntity.about)) {
            return false;
        }
        if (this.experience != userEntity.experience) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purse, userEntity.purse)) {
            return false;
        }
        if (this.level != userEntity.level) {
            return false;
        }
        if (this.followersCount != userEntity.followersCount) {
            return false;
        }
        if (this.followingsCount != userEntity.followingsCount) {
            return false;
        }
        if (this.subscription != userEntity.subscription) {
            return false;
        }
        if (this.levelExperience != userEntity.levelExperience) {
            return false;
        }
        if (this.deltaExperience != userEntity.deltaExperience) {
            return false;
        }
        if (this.krujok != userEntity.krujok) {
            return false;
        }
        if (this.isBlocked != userEntity.isBlocked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.privacy, userEntity.privacy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerId, userEntity.ownerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.employeeProfile, userEntity.employeeProfile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reference, userEntity.reference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, userEntity.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, userEntity.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geo, userEntity.geo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.institution, userEntity.institution)) {
            return false;
        }
        return true;
    }

    public final int getExperience() {
        return this.experience;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final int getFollowersCount() {
        return this.followersCount;
    }

    public final int getFollowingsCount() {
        return this.followingsCount;
    }

    public final ProfileResponse.Geo getGeo() {
        return this.geo;
    }

    public final InstitutionResponse getInstitution() {
        return this.institution;
    }

    public final boolean getKrujok() {
        return this.krujok;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getLevelExperience() {
        return this.levelExperience;
    }

    public final PurseResponse getPurse() {
        return this.purse;
    }

    public final ReferenceResponse getReference() {
        return this.reference;
    }

    public final int hashCode() {
        // userId is dereferenced directly and must be non-null, which the constructors enforce.
        // userName, avatarUrl and about are folded in through HashUtils.mixHash with the running
        // total, and each later field is added after a multiply by 31.
        int iHashCode = (HashUtils.mixHash(this.about, HashUtils.mixHash(this.avatarUrl, HashUtils.mixHash(this.userName, this.userId.hashCode() * 31, 31), 31), 31) + this.experience) * 31;
        PurseResponse purseResponse = this.purse;
        // Nested responses contribute 0 when null. Flags contribute 1231 or 1237, as
        // Boolean.hashCode does.
        int iHashCode2 = (((((((((((iHashCode + (purseResponse == null ? 0 : purseResponse.hashCode())) * 31) + this.level) * 31) + this.followersCount) * 31) + this.followingsCount) * 31) + (this.subscription ? 1231 : 1237)) * 31) + this.levelExperience) * 31;
        int deltaExperience = this.deltaExperience;
        int krujokHash = this.krujok ? 1231 : 1237;

        int iG = (((((iHashCode2 + deltaExperience) * 31) + krujokHash) * 31) + (this.isBlocked ? 1231 : 1237)) * 31;
        PrivacyResponse privacyResponse = this.privacy;
        int iHashCode3 = (iG + (privacyResponse == null ? 0 : privacyResponse.hashCode())) * 31;
        String str = this.ownerId;
        // ownerId goes through HashUtils.mixHash like the leading strings, while firstName and
        // lastName below are hashed inline, with 0 for null.
        int iG2 = HashUtils.mixHash(str, iHashCode3, 31);
        EmployeesProfileResponse employeesProfileResponse = this.employeeProfile;
        int iA = (iG2 + (employeesProfileResponse == null ? 0 : employeesProfileResponse.hashCode())) * 31;
        ReferenceResponse referenceResponse = this.reference;
        int iHashCode4 = (iA + (referenceResponse == null ? 0 : referenceResponse.hashCode())) * 31;
        String str2 = this.firstName;
        int iHashCode5 = (iHashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.lastName;
        int iHashCode6 = (iHashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        ProfileResponse.Geo geo = this.geo;
        int iHashCode7 = (iHashCode6 + (geo == null ? 0 : geo.hashCode())) * 31;
        InstitutionResponse institutionResponse = this.institution;
        // institution is the last term and is added without a further multiply, so it shifts the
        // result by exactly its own hash, or by 0 when null.
        return iHashCode7 + (institutionResponse != null ? institutionResponse.hashCode() : 0);
    }

    public final String toString() {
        // Prints every declared field in constructor order. A null string or nested object appears
        // as "null" through StringBuilder.append.
        boolean z = this.subscription;
        StringBuilder sb = new StringBuilder("UserEntity(userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", about=");
        sb.append(this.about);
        sb.append(", experience=");
        sb.append(this.experience);
        sb.append(", purse=");
        sb.append(this.purse);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", followersCount=");
        sb.append(this.followersCount);
        sb.append(", followingsCount=");
        sb.append(this.followingsCount);
        sb.append(", subscription=");
        sb.append(z);
        sb.append(", levelExperience=");
        sb.append(this.levelExperience);
        sb.append(", deltaExperience=");
        sb.append(this.deltaExperience);
        sb.append(", krujok=");
        sb.append(this.krujok);
        sb.append(", isBlocked=");
        sb.append(this.isBlocked);
        sb.append(", privacy=");
        sb.append(this.privacy);
        sb.append(", ownerId=");
        sb.append(this.ownerId);
        sb.append(", employeeProfile=");
        sb.append(this.employeeProfile);
        sb.append(", reference=");
        sb.append(this.reference);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", geo=");
        sb.append(this.geo);
        sb.append(", institution=");
        sb.append(this.institution);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Numeric fields missing from the response become 0, unlike the -1 placeholders of the no-arg
     * constructor, and missing flags become false.
     */
    public UserEntity(UserResponse userResponse, String ownerId) {
        // Falls back from the response's id to its user id, then to an empty string; purse is
        // always null from this path; ownerId is not defaulted and must be non-null, or the full
        // constructor's check fails.
        this(orEmpty(userResponse.getId() != null ? userResponse.getId() : userResponse.getUserId()), orEmpty(userResponse.getUserName()),
                orEmpty(userResponse.getAvatarUrl()), orEmpty(userResponse.getAbout()), orZero(userResponse.getExperience()), null,
                orZero(userResponse.getLevel()), orZero(userResponse.getFollowersCount()), orZero(userResponse.getFollowingsCount()),
                orFalse(userResponse.getSubscription()), orZero(userResponse.getLevelExperience()), orZero(userResponse.getDeltaExperience()),
                orFalse(userResponse.getKrujok()), orFalse(userResponse.isBlocked()), userResponse.getPrivacy(),
                ownerId, userResponse.getEmployeeProfile(), userResponse.getReference(), userResponse.getFirstName(), userResponse.getLastName(), userResponse.getGeo(), userResponse.getInstitution());
    }

    /**
     * Maps null to the empty string and returns any other string unchanged, including an empty
     * one.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Unboxes a nullable Integer, treating null as 0. A response level of null stores level 0,
     * while 7 stores 7.
     */
    private static int orZero(Integer value) {
        return value != null ? value.intValue() : 0;
    }

    /**
     * Unboxes a nullable Boolean, treating null as false; it is used for subscription, krujok and
     * isBlocked.
     */
    private static boolean orFalse(Boolean value) {
        return value != null ? value.booleanValue() : false;
    }
}

/*
 * Rebuilds a ProfileEntity from a Parcel by reading each field in a fixed sequence. Two helpers
 * read the nullable numbers and booleans, and each nested type's own CREATOR reads its object; all
 * 28 values then go to the constructor in one call. The sequence is the whole contract: a field
 * read early, read late or skipped shifts every read after it and yields wrong values or an
 * exception.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import app.types.SharingPermission;
import online.torterio.remote.profile.InstitutionResponse;
import online.torterio.remote.profile.ProfileResponse;
import online.torterio.remote.profile.PurseResponse;
import online.torterio.remote.profile.employee.EmployeesProfileResponse;
import online.torterio.remote.profile.reference.ReferenceResponse;
import online.torterio.remote.users.PrivacyResponse;

/**
 * Reads a ProfileEntity in the order ProfileEntity.writeToParcel writes it: a nullable value is a
 * presence int (0 null, 1 present) followed by the value, a nullable Boolean's value is an int
 * (1 true), a sharing permission is its constant's name, and registrationIsOpen comes last with no
 * marker.
 */
final class ProfileEntityCreator implements Parcelable.Creator<ProfileEntity> {

    @Override
    public ProfileEntity createFromParcel(Parcel in) {
        String id = in.readString();
        String userName = in.readString();
        String email = in.readString();
        String avatarUrl = in.readString();
        String about = in.readString();
        Integer experience = readInteger(in);
        Integer level = readInteger(in);
        Integer followersCount = readInteger(in);
        Integer followingsCount = readInteger(in);
        Integer levelExperience = readInteger(in);
        Integer deltaExperience = readInteger(in);
        Boolean krujok = readBoolean(in);
        Boolean isEmailConfirmed = readBoolean(in);
        // After a 1 marker the nested object is read straight from its CREATOR, so the parcel
        // holds its fields with no class name before them.
        ProfileResponse.Socials socials = in.readInt() == 0 ? null : ProfileResponse.Socials.CREATOR.createFromParcel(in);
        ReferenceResponse reference = in.readInt() == 0 ? null : ReferenceResponse.CREATOR.createFromParcel(in);
        ProfileResponse.Geo geo = in.readInt() == 0 ? null : ProfileResponse.Geo.CREATOR.createFromParcel(in);
        String phoneNumber = in.readString();
        PurseResponse purse = in.readInt() == 0 ? null : PurseResponse.CREATOR.createFromParcel(in);
        String firstName = in.readString();
        String lastName = in.readString();
        String fatherName = in.readString();
        Boolean hasEmployee = readBoolean(in);
        EmployeesProfileResponse employeeProfile = in.readInt() == 0 ? null : EmployeesProfileResponse.CREATOR.createFromParcel(in);
        PrivacyResponse privacy = in.readInt() == 0 ? null : PrivacyResponse.CREATOR.createFromParcel(in);
        // valueOf throws IllegalArgumentException when the stored name matches no
        // SharingPermission constant.
        SharingPermission sharingPermissionsProject = in.readInt() == 0 ? null : SharingPermission.valueOf(in.readString());
        SharingPermission sharingPermissionsProfile = in.readInt() == 0 ? null : SharingPermission.valueOf(in.readString());
        InstitutionResponse institution = in.readInt() == 0 ? null : InstitutionResponse.CREATOR.createFromParcel(in);
        // Any nonzero int reads as true.
        boolean registrationIsOpen = in.readInt() != 0;
        return new ProfileEntity(id, userName, email, avatarUrl, about, experience, level, followersCount,
                followingsCount, levelExperience, deltaExperience, krujok, isEmailConfirmed, socials, reference,
                geo, phoneNumber, purse, firstName, lastName, fatherName, hasEmployee, employeeProfile, privacy,
                sharingPermissionsProject, sharingPermissionsProfile, institution, registrationIsOpen);
    }

    @Override
    public ProfileEntity[] newArray(int size) {
        return new ProfileEntity[size];
    }

    private static Integer readInteger(Parcel in) {
        // A 0 marker consumes one int and gives null; the pair 1, 42 consumes two ints and gives
        // 42.
        return in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
    }

    private static Boolean readBoolean(Parcel in) {
        // Like readInteger, but the second int only tells true from false: 1, 0 gives FALSE, 1, 5
        // gives TRUE, and a lone 0 gives null.
        return in.readInt() == 0 ? null : Boolean.valueOf(in.readInt() != 0);
    }
}

/*
 * Rebuilds response objects from an Android Parcel for whichever type the kind number picks, and
 * makes typed arrays for that same type. Each case reads fields in a fixed order that must match
 * how that type writes itself, since a Parcel holds no field names. Optional values come as a
 * presence int followed by the value, and lists come as a presence int, a count and then the
 * elements. Nested responses are read by calling the nested type's own CREATOR on the same parcel,
 * so the read position carries across from one object to the next.
 */
package app.parcel;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import online.torterio.remote.achievements.UpdatesAchievementResponse;
import online.torterio.remote.events.BannerResponse;
import online.torterio.remote.media.ImageResponse;
import online.torterio.remote.media.MediaResponse;
import online.torterio.remote.media.PreviewResponse;
import online.torterio.remote.news.UpdatesResponse;
import online.torterio.remote.profile.InstitutionResponse;
import online.torterio.remote.profile.PurseResponse;
import online.torterio.remote.profile.employee.EmployeesProfileResponse;
import online.torterio.remote.profile.geo.country.CountryResponse;
import online.torterio.remote.profile.geo.locality.LocalityResponse;
import online.torterio.remote.profile.geo.region.RegionResponse;
import online.torterio.remote.profile.geo.school.SchoolResponse;
import online.torterio.remote.profile.organization.OrganizationSubdivisionInProfileResponse;
import online.torterio.remote.profile.reference.ReferenceResponse;
import online.torterio.remote.skills.SkillPart;
import online.torterio.remote.skills.SkillPartV1;
import online.torterio.remote.users.AuthorResponse;
import online.torterio.remote.users.PrivacyResponse;

/**
 * One creator serves many types, chosen by kind; createFromParcel and newArray must use the same
 * kind-to-type mapping. Kinds 0 to 17 are listed; any other value throws.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the target type in both createFromParcel and newArray; it is fixed at construction,
     * so each instance serves exactly one type.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Locals shared by several cases. Those given defaults here keep them when a case skips
        // the matching read, so an absent optional field or list stays null and a present flag
        // starts as false.
        ArrayList achievements;
        boolean flagValue = false;
        Integer optionalInt = null;
        Boolean optionalFlag = null;
        ArrayList subdivisions = null;
        switch (this.kind) {
            case 0:
                // Every listed case checks the parcel first, so a null parcel fails before any
                // read; the default case is reached without this check.
                Intrinsics.checkNotNull(parcel, "parcel");
                String bannerText = parcel.readString();
                // A nullable Boolean is two ints: a presence marker, then the value when present.
                // Example: 1,0 gives FALSE, 1,7 gives TRUE, and a lone 0 gives null and consumes
                // only one int.
                if (parcel.readInt() != 0) {
                    if (parcel.readInt() != 0) {
                        flagValue = true;
                    }
                    optionalFlag = Boolean.valueOf(flagValue);
                }
                return new BannerResponse(bannerText, optionalFlag);
            case 1:
                Intrinsics.checkNotNull(parcel, "parcel");
                String imageFirst = parcel.readString();
                String imageSecond = parcel.readString();
                String imageThird = parcel.readString();
                // Each nullable Integer reads its marker int and, only when that is non-zero, the
                // value int, so these three lines consume between three and six ints in total; the
                // order of the reads is what ties each number to its constructor argument.
                Integer imageFirstNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer imageSecondNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer imageThirdNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String imageFourth = parcel.readString();
                String imageFifth = parcel.readString();
                String imageSixth = parcel.readString();
                // Java evaluates arguments left to right, so the nested PreviewResponse (its
                // marker, then its CREATOR read) is consumed before the final string; moving these
                // reads would shift every later field.
                return new ImageResponse(imageFirst, imageSecond, imageThird, imageFirstNumber, imageSecondNumber, imageThirdNumber, imageFourth, imageFifth, imageSixth, parcel.readInt() == 0 ? null : PreviewResponse.CREATOR.createFromParcel(parcel), parcel.readString());
            case 2:
                Intrinsics.checkNotNull(parcel, "parcel");
                // A nullable Long uses an int marker followed by a long, so a present value takes
                // one int and one long from the parcel.
                Long mediaFirstLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String mediaFirst = parcel.readString();
                String mediaSecond = parcel.readString();
                String mediaThird = parcel.readString();
                return new MediaResponse(mediaFirstLong, mediaFirst, mediaSecond, mediaThird, parcel.readInt() == 0 ? null : PreviewResponse.CREATOR.createFromParcel(parcel));
            case 3:
                Intrinsics.checkNotNull(parcel, "parcel");
                String previewFirst = parcel.readString();
                String previewSecond = parcel.readString();
                String previewThird = parcel.readString();
                String previewFourth = parcel.readString();
                String previewFifth = parcel.readString();
                return new PreviewResponse(previewFirst, previewSecond, previewThird, previewFourth, previewFifth);
            case 4:
                Intrinsics.checkNotNull(parcel, "parcel");
                // List layout: a presence int, then a count, then that many elements, each decoded
                // by the element type's CREATOR. A count of 0 yields an empty list, which is
                // distinct from the null produced by a zero marker; a negative count makes the
                // ArrayList constructor throw IllegalArgumentException.
                if (parcel.readInt() != 0) {
                    int achievementCount = parcel.readInt();
                    achievements = new ArrayList(achievementCount);
                    // The loop compares with != and so relies on the count being non-negative,
                    // which the constructor above already enforces.
                    for (int i = 0; i != achievementCount; i++) {
                        achievements.add(UpdatesAchievementResponse.CREATOR.createFromParcel(parcel));
                    }
                } else {
                    achievements = null;
                }
                if (parcel.readInt() != 0) {
                    optionalInt = Integer.valueOf(parcel.readInt());
                }
                return new UpdatesResponse(achievements, optionalInt, parcel.readString());
            case 5:
                Intrinsics.checkNotNull(parcel, "parcel");
                // Both strings are read left to right, so the first one read becomes the first
                // constructor argument; the same holds for the other two-string cases below.
                return new InstitutionResponse(parcel.readString(), parcel.readString());
            case 6:
                Intrinsics.checkNotNull(parcel, "parcel");
                if (parcel.readInt() != 0) {
                    optionalInt = Integer.valueOf(parcel.readInt());
                }
                return new PurseResponse(optionalInt);
            case 7:
                Intrinsics.checkNotNull(parcel, "parcel");
                Long employeeFirstLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String employeeFirst = parcel.readString();
                String employeeSecond = parcel.readString();
                String employeeThird = parcel.readString();
                Long employeeSecondLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String employeeFourth = parcel.readString();
                String employeeFifth = parcel.readString();
                // When the marker is 0 the list is not read at all and subdivisions keeps its
                // initial null.
                if (parcel.readInt() != 0) {
                    int subdivisionCount = parcel.readInt();
                    subdivisions = new ArrayList(subdivisionCount);
                    for (int i = 0; i != subdivisionCount; i++) {
                        subdivisions.add(OrganizationSubdivisionInProfileResponse.CREATOR.createFromParcel(parcel));
                    }
                }
                return new EmployeesProfileResponse(employeeFirstLong, employeeFirst, employeeSecond, employeeThird, employeeSecondLong, employeeFourth, employeeFifth, subdivisions);
            case 8:
                Intrinsics.checkNotNull(parcel, "parcel");
                return new CountryResponse(parcel.readString(), parcel.readString());
            case 9:
                Intrinsics.checkNotNull(parcel, "parcel");
                return new LocalityResponse(parcel.readString(), parcel.readString());
            case 10:
                Intrinsics.checkNotNull(parcel, "parcel");
                return new RegionResponse(parcel.readString(), parcel.readString());
            case 11:
                Intrinsics.checkNotNull(parcel, "parcel");
                return new SchoolResponse(parcel.readString(), parcel.readString());
            case 12:
                Intrinsics.checkNotNull(parcel, "parcel");
                Long subdivisionFirstLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                return new OrganizationSubdivisionInProfileResponse(subdivisionFirstLong, parcel.readString());
            case 13:
                Intrinsics.checkNotNull(parcel, "parcel");
                return new ReferenceResponse(parcel.readString(), parcel.readString());
            case 14:
                Intrinsics.checkNotNull(parcel, "parcel");
                Long skillFirstLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String skillFirst = parcel.readString();
                String skillSecond = parcel.readString();
                if (parcel.readInt() != 0) {
                    optionalInt = Integer.valueOf(parcel.readInt());
                }
                // The last field is a plain boolean with no presence marker: it is one int, and
                // any non-zero value means true.
                return new SkillPart(skillFirstLong, skillFirst, skillSecond, optionalInt, parcel.readInt() != 0);
            case 15:
                Intrinsics.checkNotNull(parcel, "parcel");
                Long skillV1FirstLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String skillV1Text = parcel.readString();
                // Unlike the other nested values, this one is read with readParcelable, which
                // takes the concrete type from the parcel and loads it through the SkillPartV1
                // class loader; the cast requires the stored object to be an ImageResponse.
                ImageResponse imageResponse = (ImageResponse) parcel.readParcelable(SkillPartV1.class.getClassLoader());
                if (parcel.readInt() != 0) {
                    optionalInt = Integer.valueOf(parcel.readInt());
                }
                return new SkillPartV1(skillV1FirstLong, skillV1Text, imageResponse, optionalInt);
            case 16:
                Intrinsics.checkNotNull(parcel, "parcel");
                String authorFirst = parcel.readString();
                String authorSecond = parcel.readString();
                String authorThird = parcel.readString();
                Integer authorFirstNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer authorSecondNumber = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // authorFlag uses the same marker-then-value layout written inline; the next block
                // decodes a second nullable Boolean the same way through the shared optionalFlag.
                Boolean authorFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                if (parcel.readInt() != 0) {
                    boolean authorFlagValue = false;
                    if (parcel.readInt() != 0) {
                        authorFlagValue = true;
                    }
                    optionalFlag = Boolean.valueOf(authorFlagValue);
                }
                return new AuthorResponse(authorFirst, authorSecond, authorThird, authorFirstNumber, authorSecondNumber, authorFlag, optionalFlag);
            case 17:
                Intrinsics.checkNotNull(parcel, "parcel");
                // Both leading privacy values are nullable Booleans; the third is decoded in the
                // block below using the shared flagValue default.
                Boolean privacyFirst = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean privacySecond = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                if (parcel.readInt() != 0) {
                    if (parcel.readInt() != 0) {
                        flagValue = true;
                    }
                    optionalFlag = Boolean.valueOf(flagValue);
                }
                return new PrivacyResponse(privacyFirst, privacySecond, optionalFlag);
            default:
                throw new IllegalStateException("unknown parcel type " + this.kind);
        }
    }

    /**
     * Returns an array whose runtime element type matches what createFromParcel builds for the
     * same kind, so the decoded objects can be stored in it. size goes straight into the array
     * creation, so a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new BannerResponse[size];
            case 1:
                return new ImageResponse[size];
            case 2:
                return new MediaResponse[size];
            case 3:
                return new PreviewResponse[size];
            case 4:
                return new UpdatesResponse[size];
            case 5:
                return new InstitutionResponse[size];
            case 6:
                return new PurseResponse[size];
            case 7:
                return new EmployeesProfileResponse[size];
            case 8:
                return new CountryResponse[size];
            case 9:
                return new LocalityResponse[size];
            case 10:
                return new RegionResponse[size];
            case 11:
                return new SchoolResponse[size];
            case 12:
                return new OrganizationSubdivisionInProfileResponse[size];
            case 13:
                return new ReferenceResponse[size];
            case 14:
                return new SkillPart[size];
            case 15:
                return new SkillPartV1[size];
            case 16:
                return new AuthorResponse[size];
            case 17:
                return new PrivacyResponse[size];
            default:
                throw new IllegalStateException("unknown parcel type " + this.kind);
        }
    }
}

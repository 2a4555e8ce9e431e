/*
 * Rebuilds one of six model classes from an Android Parcel, with the integer given at construction
 * choosing which class is read. createFromParcel and newArray switch on that same value, so one
 * instance always yields objects and arrays of a single class. Each branch reads fields in a fixed
 * order and passes them to that class's constructor. Optional values and lists are preceded by an
 * int presence flag, and nested objects are read through their own CREATOR.
 */
package app.parcelable;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import online.torterio.remote.achievements.AchievementObjectiveResponse;
import online.torterio.remote.achievements.UpdatesAchievementResponse;
import online.torterio.remote.challenges.ChallengeInProjectResponse;
import online.torterio.remote.media.PreviewResponse;

import app.projects.model.ProjectEntity;
import app.social.SocialProfileData;

import models.ParcelModel;

/**
 * {@link Parcelable.Creator} shared by several classes; {@code kind} selects
 * which class is created.
 */
public final class TypedParcelCreator implements Parcelable.Creator {

    /**
     * Fixed at construction. The values 24 to 28 pick a specific class, and any other value falls
     * through to ChallengeInProjectResponse in both methods.
     */
    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // A Parcel carries no field names, so every branch must read in exactly the order the
        // matching writer wrote. One misplaced read shifts all later fields.
        switch (kind) {
            case 24: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                long long1 = parcel.readLong();
                String s8 = parcel.readString();
                String s7 = parcel.readString();
                String s6 = parcel.readString();
                String s5 = parcel.readString();
                String s4 = parcel.readString();
                // A 0 flag means null and nothing more is consumed. Any other value hands the
                // cursor to PreviewResponse.CREATOR to read the nested object.
                PreviewResponse previewResponse = (parcel.readInt() == 0) ? null
                        : PreviewResponse.CREATOR.createFromParcel(parcel);
                String s3 = parcel.readString();
                int int1 = parcel.readInt();
                int int2 = parcel.readInt();
                int int3 = parcel.readInt();
                int int4 = parcel.readInt();
                int int5 = parcel.readInt();
                boolean flag4 = parcel.readInt() != 0;
                String s2 = parcel.readString();
                long long2 = parcel.readLong();
                // Nullable Integer encoding: the ints 1 then 7 yield 7, while a single 0 yields
                // null and consumes only that one int.
                Integer n3 = (parcel.readInt() == 0) ? null
                        : Integer.valueOf(parcel.readInt());
                String s = parcel.readString();
                boolean flag5 = parcel.readInt() != 0;
                String s9 = parcel.readString();
                String s10 = parcel.readString();
                Integer n4 = (parcel.readInt() == 0) ? null
                        : Integer.valueOf(parcel.readInt());
                String s11 = parcel.readString();
                boolean flag6 = parcel.readInt() != 0;
                return new ProjectEntity(long1, s8, s7, s6, s5, s4, previewResponse, s3, int1, int2, int3, int4, int5, flag4, s2, long2, n3, s, flag5, s9, s10, n4, s11, flag6);
            }
            case 25: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String s9 = parcel.readString();
                String s8 = parcel.readString();
                String s7 = parcel.readString();
                String s6 = parcel.readString();
                String s5 = parcel.readString();
                String s4 = parcel.readString();
                String s3 = parcel.readString();
                String s2 = parcel.readString();
                Integer n5 = (parcel.readInt() == 0) ? null
                        : Integer.valueOf(parcel.readInt());
                return new SocialProfileData(s9, s8, s7, s6, s5, s4, s3, s2, n5);
            }
            case 26:
                // Only this branch checks under the name "inParcel", and it leaves all reading to
                // the ParcelModel constructor.
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new ParcelModel(parcel);
            case 27: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AchievementObjectiveResponse(parcel.readString());
            }
            case 28: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String s3 = parcel.readString();
                String s2 = parcel.readString();
                String s = parcel.readString();
                Integer n3 = (parcel.readInt() == 0) ? null
                        : Integer.valueOf(parcel.readInt());
                List<AchievementObjectiveResponse> list = null;
                // The list is encoded as a presence flag, then a count, then that many elements. A
                // 0 flag leaves the list null, unlike flag 1 with count 0, which yields an empty
                // list.
                if (parcel.readInt() != 0) {
                    int int1 = parcel.readInt();
                    list = new ArrayList<>(int1);
                    // With a count of 3, three AchievementObjectiveResponse objects are read back
                    // to back from the same parcel.
                    for (int int2 = 0; int2 != int1; ++int2) {
                        list.add(AchievementObjectiveResponse.CREATOR.createFromParcel(parcel));
                    }
                }
                return new UpdatesAchievementResponse(s3, s2, s, n3, list);
            }
            // Reached for every kind outside 24 to 28. It reads a flagged Long, then a flagged
            // Integer, and either one may come back null.
            default: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Long n = (parcel.readInt() == 0) ? null
                        : Long.valueOf(parcel.readLong());
                Integer n2 = (parcel.readInt() == 0) ? null
                        : Integer.valueOf(parcel.readInt());
                return new ChallengeInProjectResponse(n, n2);
            }
        }
    }

    @Override
    public Object[] newArray(int i) {
        // Uses the same kind-to-class mapping as createFromParcel, so the array element type
        // matches the created objects. The new array holds i null entries.
        switch (kind) {
            case 24: return new ProjectEntity[i];
            case 25: return new SocialProfileData[i];
            case 26: return new ParcelModel[i];
            case 27: return new AchievementObjectiveResponse[i];
            case 28: return new UpdatesAchievementResponse[i];
            default: return new ChallengeInProjectResponse[i];
        }
    }
}

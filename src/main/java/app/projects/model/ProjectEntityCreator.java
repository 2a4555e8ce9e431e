/*
 * Rebuilds a ProjectEntity from a Parcel by reading each field in the writer's fixed order and
 * passing them to the constructor in the same sequence. Booleans arrive as ints, where non-zero
 * means true. previews, status and additionalExperience are each preceded by an int that is 0 when
 * the value is absent, and then nothing more is read for that field. Any drift between this order
 * and ProjectEntity's writer misaligns every later field.
 */
package app.projects.model;

import android.os.Parcel;
import android.os.Parcelable;

import online.torterio.remote.media.PreviewResponse;

/**
 * Reads a ProjectEntity in the order its writeToParcel writes it (the ProjectEntity branch of
 * app.parcelable.TypedParcelCreator, on its own so ProjectEntity doesn't need the whole merged
 * creator). Nullable numbers and the previews come after a presence int.
 */
public final class ProjectEntityCreator implements Parcelable.Creator<ProjectEntity> {

    @Override
    public ProjectEntity createFromParcel(Parcel parcel) {
        long projectId = parcel.readLong();
        String name = parcel.readString();
        String authorId = parcel.readString();
        String authorUserName = parcel.readString();
        String authorAvatarUrl = parcel.readString();
        String backgroundUrl = parcel.readString();
        // With a 0 flag no PreviewResponse data is consumed, which keeps the previewBase64 read
        // aligned.
        PreviewResponse previews = (parcel.readInt() == 0) ? null : PreviewResponse.CREATOR.createFromParcel(parcel);
        String previewBase64 = parcel.readString();
        int authorExperience = parcel.readInt();
        int authorLevel = parcel.readInt();
        int likesCount = parcel.readInt();
        int viewsCount = parcel.readInt();
        int commentsCount = parcel.readInt();
        boolean likedByCurrentUser = parcel.readInt() != 0;
        String createdDate = parcel.readString();
        long challengeId = parcel.readLong();
        // Example: ints 1 then 2 give status 2; a single 0 gives null, and the next read is
        // timeFromCreated.
        Integer status = (parcel.readInt() == 0) ? null : Integer.valueOf(parcel.readInt());
        String timeFromCreated = parcel.readString();
        boolean isEditable = parcel.readInt() != 0;
        String blockReason = parcel.readString();
        String blockReasonText = parcel.readString();
        Integer additionalExperience = (parcel.readInt() == 0) ? null : Integer.valueOf(parcel.readInt());
        String additionalExperienceComment = parcel.readString();
        boolean isSecret = parcel.readInt() != 0;
        return new ProjectEntity(projectId, name, authorId, authorUserName, authorAvatarUrl, backgroundUrl, previews,
                previewBase64, authorExperience, authorLevel, likesCount, viewsCount, commentsCount, likedByCurrentUser,
                createdDate, challengeId, status, timeFromCreated, isEditable, blockReason, blockReasonText,
                additionalExperience, additionalExperienceComment, isSecret);
    }

    @Override
    public ProjectEntity[] newArray(int size) {
        // Required by Parcelable.Creator for typed arrays; every entry starts as null.
        return new ProjectEntity[size];
    }
}

/*
 * Holds a project summary that can be built three ways: with all defaults, from explicit values,
 * or from a ProjectResponseV1. It can also travel through an Android Parcel. writeToParcel writes
 * the fields in a fixed order, with 0 or 1 markers in front of the nullable PreviewResponse and
 * Integer values, so the reader behind CREATOR has to consume them in exactly that order. The
 * explicit-value constructor rejects null for seven strings. The V1 constructor fills those seven
 * strings itself and never takes a creation date or relative time from the response. equals,
 * hashCode and toString cover all 24 fields.
 */
package app.projects.model;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;


import online.torterio.remote.challenges.ChallengeInProjectResponse;
import online.torterio.remote.media.MediaResponse;
import online.torterio.remote.media.PreviewResponse;
import online.torterio.remote.projects.ProjectResponseV1;
import online.torterio.remote.users.AuthorResponse;
import kotlin.collections.CollectionsKt;

public final class ProjectEntity implements Parcelable {
    /**
     * Android looks up this static field to rebuild instances from a Parcel. Its reading logic
     * lives in ProjectEntityCreator and has to mirror writeToParcel field for field.
     */
    public static final Parcelable.Creator<ProjectEntity> CREATOR = new ProjectEntityCreator();
    public final long projectId;
    public final String name;
    public final String authorId;
    public final String authorUserName;
    public final String authorAvatarUrl;
    public final String backgroundUrl;
    public final PreviewResponse previews;
    public final String previewBase64;
    public final int authorExperience;
    public final int authorLevel;
    /**
     * likesCount, viewsCount, commentsCount and likedByCurrentUser are not final and can be
     * changed after construction. equals and hashCode read them, so a changed entity no longer
     * matches its earlier hash.
     */
    public int likesCount;
    public int viewsCount;
    public int commentsCount;
    public boolean likedByCurrentUser;
    public final String createdDate;
    public final long challengeId;
    /**
     * Holds the numeric code from ProjectStatus rather than the status object itself. It is boxed,
     * so the explicit-value constructor may set it to null.
     */
    public final Integer status;
    public final String timeFromCreated;
    public final boolean isEditable;
    public final String blockReason;
    public final String blockReasonText;
    public final Integer additionalExperience;
    public final String additionalExperienceComment;
    public final boolean isSecret;

    /**
     * Delegates with projectId -1 and challengeId 0, empty strings for every string except
     * previewBase64, null previews and previewBase64, zero counts, and false flags. status and
     * additionalExperience are boxed 0, not null.
     */
    public ProjectEntity() {
        this(-1L, "", "", "", "", "", null, null, 0, 0, 0, 0, 0, false, "", 0L, 0, "", false, "", "", 0, "", false);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectEntity)) {
            return false;
        }
        ProjectEntity projectEntity = (ProjectEntity) obj;
        if (this.projectId != projectEntity.projectId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, projectEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorId, projectEntity.authorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorUserName, projectEntity.authorUserName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorAvatarUrl, projectEntity.authorAvatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundUrl, projectEntity.backgroundUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previews, projectEntity.previews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewBase64, projectEntity.previewBase64)) {
            return false;
        }
        if (this.authorExperience != projectEntity.authorExperience) {
            return false;
        }
        if (this.authorLevel != projectEntity.authorLevel) {
            return false;
        }
        if (this.likesCount != projectEntity.likesCount) {
            return false;
        }
        if (this.viewsCount != projectEntity.viewsCount) {
            return false;
        }
        if (this.commentsCount != projectEntity.commentsCount) {
            return false;
        }
        if (this.likedByCurrentUser != projectEntity.likedByCurrentUser) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdDate, projectEntity.createdDate)) {
            return false;
        }
        if (this.challengeId != projectEntity.challengeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, projectEntity.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeFromCreated, projectEntity.timeFromCreated)) {
            return false;
        }
        if (this.isEditable != projectEntity.isEditable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockReason, projectEntity.blockReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockReasonText, projectEntity.blockReasonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalExperience, projectEntity.additionalExperience)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalExperienceComment, projectEntity.additionalExperienceComment)) {
            return false;
        }
        if (this.isSecret != projectEntity.isSecret) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.projectId;
        int result = HashUtils.mixHash(this.name, (int) (id ^ id >>> 32) * 31, 31);
        result = HashUtils.mixHash(this.authorId, result, 31);
        result = HashUtils.mixHash(this.authorUserName, result, 31);
        result = HashUtils.mixHash(this.authorAvatarUrl, result, 31);
        result = HashUtils.mixHash(this.backgroundUrl, result, 31);
        PreviewResponse previewResponse = this.previews;
        result = (result + (previewResponse == null ? 0 : previewResponse.hashCode())) * 31;
        String previewBase64 = this.previewBase64;
        // Adds previewBase64's hash, then five plain ints one after another, multiplying by 31
        // after each one.
        result = ((((((result + (previewBase64 == null ? 0 : previewBase64.hashCode())) * 31 + this.authorExperience) * 31 + this.authorLevel) * 31 + this.likesCount) * 31 + this.viewsCount) * 31 + this.commentsCount) * 31;
        result = (result + (this.likedByCurrentUser ? 1231 : 1237)) * 31;
        result = HashUtils.mixHash(this.createdDate, result, 31);
        long challenge = this.challengeId;
        Integer status = this.status;
        // challengeId is folded like projectId, then the status code is added: its Integer hash is
        // the code itself, or 0 when null.
        result = ((result + (int) (challenge >>> 32 ^ challenge)) * 31 + (status == null ? 0 : status.hashCode())) * 31;
        result = (HashUtils.mixHash(this.timeFromCreated, result, 31) + (this.isEditable ? 1231 : 1237)) * 31;
        String blockReason = this.blockReason;
        result = (result + (blockReason == null ? 0 : blockReason.hashCode())) * 31;
        String blockReasonText = this.blockReasonText;
        result = (result + (blockReasonText == null ? 0 : blockReasonText.hashCode())) * 31;
        Integer additionalExperience = this.additionalExperience;
        result = (result + (additionalExperience == null ? 0 : additionalExperience.hashCode())) * 31;
        String additionalExperienceComment = this.additionalExperienceComment;
        // isSecret is added last, without a trailing multiply by 31.
        return (result + (additionalExperienceComment != null ? additionalExperienceComment.hashCode() : 0)) * 31 + (this.isSecret ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ProjectEntity(id=" + this.projectId + ", name=" + this.name + ", authorId=" + this.authorId + ", authorUserName=" + this.authorUserName + ", authorAvatarUrl=" + this.authorAvatarUrl + ", backgroundUrl=" + this.backgroundUrl + ", previews=" + this.previews + ", previewBase64=" + this.previewBase64 + ", authorExperience=" + this.authorExperience + ", authorLevel=" + this.authorLevel + ", likesCount=" + this.likesCount + ", viewsCount=" + this.viewsCount + ", commentsCount=" + this.commentsCount + ", likedByCurrentUser=" + this.likedByCurrentUser + ", createdDate=" + this.createdDate + ", challengeId=" + this.challengeId + ", status=" + this.status + ", timeFromCreated=" + this.timeFromCreated + ", isEditable=" + this.isEditable + ", blockReason=" + this.blockReason + ", blockReasonText=" + this.blockReasonText + ", additionalExperience=" + this.additionalExperience + ", additionalExperienceComment=" + this.additionalExperienceComment + ", isSecret=" + this.isSecret + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel is rejected with a NullPointerException naming "out".
        Intrinsics.checkNotNull(parcel, "out");
        parcel.writeLong(this.projectId);
        parcel.writeString(this.name);
        parcel.writeString(this.authorId);
        parcel.writeString(this.authorUserName);
        parcel.writeString(this.authorAvatarUrl);
        parcel.writeString(this.backgroundUrl);
        PreviewResponse previewResponse = this.previews;
        // A null previews object is written as a single 0. Otherwise 1 is written, followed by the
        // PreviewResponse's own writeToParcel output using the same flags.
        if (previewResponse == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            previewResponse.writeToParcel(parcel, flags);
        }
        // Parcel.writeString accepts null, so the nullable strings need no marker.
        parcel.writeString(this.previewBase64);
        parcel.writeInt(this.authorExperience);
        parcel.writeInt(this.authorLevel);
        parcel.writeInt(this.likesCount);
        parcel.writeInt(this.viewsCount);
        parcel.writeInt(this.commentsCount);
        // Booleans are written as ints: 1 for true, 0 for false.
        parcel.writeInt(this.likedByCurrentUser ? 1 : 0);
        parcel.writeString(this.createdDate);
        parcel.writeLong(this.challengeId);
        Integer status = this.status;
        // A null status is written as a single 0. A non-null one is passed to
        // HashUtils.writeIntegerValue together with the marker 1.
        if (status == null) {
            parcel.writeInt(0);
        } else {
            HashUtils.writeIntegerValue(parcel, 1, status);
        }
        parcel.writeString(this.timeFromCreated);
        parcel.writeInt(this.isEditable ? 1 : 0);
        parcel.writeString(this.blockReason);
        parcel.writeString(this.blockReasonText);
        Integer additionalExperience = this.additionalExperience;
        // Uses the same marker scheme as status, so a null value and a boxed 0 stay
        // distinguishable on the wire.
        if (additionalExperience == null) {
            parcel.writeInt(0);
        } else {
            HashUtils.writeIntegerValue(parcel, 1, additionalExperience);
        }
        parcel.writeString(this.additionalExperienceComment);
        parcel.writeInt(this.isSecret ? 1 : 0);
    }

    /**
     * Only name, authorId, authorUserName, authorAvatarUrl, backgroundUrl, createdDate and
     * timeFromCreated are checked for null. Each check throws a NullPointerException naming that
     * parameter. The remaining references, such as previews, status and the block reasons, may be
     * null.
     */
    public ProjectEntity(long projectId, String name, String authorId, String authorUserName, String authorAvatarUrl, String backgroundUrl, PreviewResponse previews, String previewBase64, int authorExperience, int authorLevel, int likesCount, int viewsCount, int commentsCount, boolean likedByCurrentUser, String createdDate, long challengeId, Integer status, String timeFromCreated, boolean isEditable, String blockReason, String blockReasonText, Integer additionalExperience, String additionalExperienceComment, boolean isSecret) {
        Intrinsics.checkNotNull(name, "name");
        Intrinsics.checkNotNull(authorId, "authorId");
        Intrinsics.checkNotNull(authorUserName, "authorUserName");
        Intrinsics.checkNotNull(authorAvatarUrl, "authorAvatarUrl");
        Intrinsics.checkNotNull(backgroundUrl, "backgroundUrl");
        Intrinsics.checkNotNull(createdDate, "createdDate");
        Intrinsics.checkNotNull(timeFromCreated, "timeFromCreated");
        this.projectId = projectId;
        this.name = name;
        this.authorId = authorId;
        this.authorUserName = authorUserName;
        this.authorAvatarUrl = authorAvatarUrl;
        this.backgroundUrl = backgroundUrl;
        this.previews = previews;
        this.previewBase64 = previewBase64;
        this.authorExperience = authorExperience;
        this.authorLevel = authorLevel;
        this.likesCount = likesCount;
        this.viewsCount = viewsCount;
        this.commentsCount = commentsCount;
        this.likedByCurrentUser = likedByCurrentUser;
        this.createdDate = createdDate;
        this.challengeId = challengeId;
        this.status = status;
        this.timeFromCreated = timeFromCreated;
        this.isEditable = isEditable;
        this.blockReason = blockReason;
        this.blockReasonText = blockReasonText;
        this.additionalExperience = additionalExperience;
        this.additionalExperienceComment = additionalExperienceComment;
        this.isSecret = isSecret;
    }

    /**
     * Maps a ProjectResponseV1 into this shape. Author fields come from the nested author object,
     * the background and previews come from the first media entry, and the status is reduced to
     * its code.
     */
    public ProjectEntity(ProjectResponseV1 projectResponseV1) {
        Intrinsics.checkNotNull(projectResponseV1, "project");
        Long rawId = projectResponseV1.getId();
        // Starts at 0 and is overwritten only when both the challenge and its id are present. A
        // missing challenge therefore gives 0 here, whereas ProjectDetailsEntity uses -1 for the
        // same case.
        long challengeId = 0;
        // A missing id gives 0L, while the no-arg constructor uses -1L, so the two ways of getting
        // an empty entity carry different ids.
        long projectId = rawId != null ? rawId.longValue() : 0L;
        String name = projectResponseV1.getName();
        if (name == null) {
            name = "";
        }
        // The author is fetched again for each field. A null author yields "" for each string and
        // 0 for experience and level.
        AuthorResponse authorForId = projectResponseV1.getAuthor();
        String authorId = authorForId != null ? authorForId.getId() : null;
        if (authorId == null) {
            authorId = "";
        }
        AuthorResponse authorForUserName = projectResponseV1.getAuthor();
        String authorUserName = authorForUserName != null ? authorForUserName.getName() : null;
        if (authorUserName == null) {
            authorUserName = "";
        }
        AuthorResponse authorForAvatar = projectResponseV1.getAuthor();
        String authorAvatarUrl = authorForAvatar != null ? authorForAvatar.getAvatar() : null;
        if (authorAvatarUrl == null) {
            authorAvatarUrl = "";
        }
        List<MediaResponse> mediaForBackground = projectResponseV1.getMedias();
        // getOrNull with index 0 returns null for an empty list instead of throwing. With no
        // media, or an empty media list, backgroundUrl becomes "".
        MediaResponse mediaResponse = mediaForBackground != null ? CollectionsKt.getOrNull(mediaForBackground, 0) : null;
        String backgroundUrl = mediaResponse != null ? mediaResponse.getUrl() : null;
        if (backgroundUrl == null) {
            backgroundUrl = "";
        }
        List<MediaResponse> mediaForPreviews = projectResponseV1.getMedias();
        // mediaResponse is reassigned inside the condition. previews and previewBase64 are both
        // taken from the first media entry and are null when the list is null or empty.
        PreviewResponse previews = (mediaForPreviews == null || (mediaResponse = CollectionsKt.getOrNull(mediaForPreviews, 0)) == null) ? null : mediaResponse.getPreviews();
        List<MediaResponse> mediaForBase64 = projectResponseV1.getMedias();
        String previewBase64 = (mediaForBase64 == null || (mediaResponse = CollectionsKt.getOrNull(mediaForBase64, 0)) == null) ? null : mediaResponse.getPreviewBase64();
        AuthorResponse authorForExperience = projectResponseV1.getAuthor();
        Integer rawAuthorExperience = authorForExperience != null ? authorForExperience.getExperience() : null;
        int authorExperience = rawAuthorExperience != null ? rawAuthorExperience.intValue() : 0;
        AuthorResponse authorForLevel = projectResponseV1.getAuthor();
        Integer rawAuthorLevel = authorForLevel != null ? authorForLevel.getLevel() : null;
        int authorLevel = rawAuthorLevel != null ? rawAuthorLevel.intValue() : 0;
        Integer rawLikesCount = projectResponseV1.getLikesCount();
        int likesCount = rawLikesCount != null ? rawLikesCount.intValue() : 0;
        Integer rawViewsCount = projectResponseV1.getViewsCount();
        int viewsCount = rawViewsCount != null ? rawViewsCount.intValue() : 0;
        Integer rawCommentsCount = projectResponseV1.getCommentsCount();
        int commentsCount = rawCommentsCount != null ? rawCommentsCount.intValue() : 0;
        Boolean rawLikedByCurrentUser = projectResponseV1.getUserLiked();
        boolean likedByCurrentUser = rawLikedByCurrentUser != null ? rawLikedByCurrentUser.booleanValue() : false;
        ChallengeInProjectResponse challengeInProjectResponse = projectResponseV1.getChallenge();
        Long rawChallengeId = challengeInProjectResponse != null ? challengeInProjectResponse.getId() : null;
        if (rawChallengeId != null) {
            challengeId = rawChallengeId.longValue();
        }
        ProjectStatus.Companion.getClass();
        // ProjectStatus.parse receives the raw status, possibly null, and only its numeric code is
        // kept.
        Integer status = ProjectStatus.parse(projectResponseV1.getStatus()).getCode();
        Boolean rawIsEditable = projectResponseV1.isEditable();
        boolean isEditable = rawIsEditable != null ? rawIsEditable.booleanValue() : false;
        String blockReason = projectResponseV1.getBlockReason();
        String blockReasonText = projectResponseV1.getBlockReasonText();
        Integer additionalExperience = projectResponseV1.getAdditionalExperience();
        String additionalExperienceComment = projectResponseV1.getAdditionalExperienceComment();
        Boolean rawIsSecret = projectResponseV1.isSecret();
        boolean isSecret = rawIsSecret != null ? rawIsSecret.booleanValue() : false;
        this.projectId = projectId;
        this.name = name;
        this.authorId = authorId;
        this.authorUserName = authorUserName;
        this.authorAvatarUrl = authorAvatarUrl;
        this.backgroundUrl = backgroundUrl;
        this.previews = previews;
        this.previewBase64 = previewBase64;
        this.authorExperience = authorExperience;
        this.authorLevel = authorLevel;
        this.likesCount = likesCount;
        this.viewsCount = viewsCount;
        this.commentsCount = commentsCount;
        this.likedByCurrentUser = likedByCurrentUser;
        // createdDate and timeFromCreated are not taken from the response, so entities built by
        // this constructor always have "" in both.
        this.createdDate = "";
        this.challengeId = challengeId;
        this.status = status;
        this.timeFromCreated = "";
        this.isEditable = isEditable;
        this.blockReason = blockReason;
        this.blockReasonText = blockReasonText;
        this.additionalExperience = additionalExperience;
        this.additionalExperienceComment = additionalExperienceComment;
        this.isSecret = isSecret;
    }
}

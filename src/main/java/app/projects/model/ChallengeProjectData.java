/*
 * Parcelable project card, built either from a ProjectResponseV1 or back from a Parcel.
 * writeToParcel and CREATOR must stay in step: every field is written and read in the same order.
 * The nullable fields additionalExperience and privacy are each preceded by a 0/1 presence int.
 * Only likesCount, liked and position can change after construction, so a card's like state and
 * pager page can move while the rest stays as loaded.
 */
package app.projects.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import online.torterio.remote.challenges.ChallengeInProjectResponse;
import online.torterio.remote.media.MediaResponse;
import online.torterio.remote.projects.ProjectResponseV1;
import online.torterio.remote.users.AuthorResponse;
import online.torterio.remote.users.PrivacyResponse;

/**
 * One project card of the feed, a challenge's project list or search. Built from a
 * ProjectResponseV1; the parcel order is the one its creator reads: id, name, description,
 * challenge, comments, likes, views, liked, author, editable, media, media position, marked,
 * additional experience (presence int first), its comment, privacy (presence int first), secret.
 */
public final class ChallengeProjectData implements Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them. Adding or moving a field on
     * one side only shifts every later read.
     */
    public static final Parcelable.Creator<ChallengeProjectData> CREATOR = new Parcelable.Creator<ChallengeProjectData>() {
        @Override
        public ChallengeProjectData createFromParcel(Parcel parcel) {
            long id = parcel.readLong();
            String name = parcel.readString();
            String description = parcel.readString();
            // The nested challenge and author are read inline with no presence flag, matching the
            // writer, which always writes them.
            ChallengeInProjectResponse challenge = ChallengeInProjectResponse.CREATOR.createFromParcel(parcel);
            int commentsCount = parcel.readInt();
            int likesCount = parcel.readInt();
            int viewsCount = parcel.readInt();
            // Booleans travel as ints; any non-zero value reads as true.
            boolean liked = parcel.readInt() != 0;
            AuthorResponse author = AuthorResponse.CREATOR.createFromParcel(parcel);
            boolean isEditable = parcel.readInt() != 0;
            // The count written first sizes the list and bounds the loop; 0 gives an empty list.
            int mediaCount = parcel.readInt();
            ArrayList<MediaResponse> media = new ArrayList<>(mediaCount);
            for (int index = 0; index != mediaCount; ++index) {
                media.add(MediaResponse.CREATOR.createFromParcel(parcel));
            }
            int position = parcel.readInt();
            boolean marked = parcel.readInt() != 0;
            // A presence int of 0 means null, and nothing more is read for this field; otherwise
            // the next int is the value. Example: 1 then 7 gives 7, while 0 gives null and the
            // next read is the comment string.
            Integer additionalExperience = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String additionalExperienceComment = parcel.readString();
            // Reading this flag is what keeps the final secret int aligned when privacy is absent.
            PrivacyResponse privacy = parcel.readInt() != 0 ? PrivacyResponse.CREATOR.createFromParcel(parcel) : null;
            boolean secret = parcel.readInt() != 0;
            return new ChallengeProjectData(id, name, description, challenge, commentsCount, likesCount, viewsCount,
                    liked, author, isEditable, media, position, marked, additionalExperience,
                    additionalExperienceComment, privacy, secret);
        }

        @Override
        public ChallengeProjectData[] newArray(int size) {
            return new ChallengeProjectData[size];
        }
    };

    public final long id;
    public final String name;
    public final String description;
    public final ChallengeInProjectResponse challenge;
    public final int commentsCount;
    /** Changed in place when the user likes or unlikes the card. */
    public int likesCount;
    public final int viewsCount;
    public boolean liked;
    public final AuthorResponse author;
    public final boolean isEditable;
    public final List<MediaResponse> media;
    /** The media item the card's pager shows; kept so a rebound card opens where it was left. */
    public int position;
    public final boolean marked;
    public final Integer additionalExperience;
    public final String additionalExperienceComment;
    public final PrivacyResponse privacy;
    public final boolean secret;

    public ChallengeProjectData(long id, String name, String description, ChallengeInProjectResponse challenge,
                                int commentsCount, int likesCount, int viewsCount, boolean liked,
                                AuthorResponse author, boolean isEditable, List<MediaResponse> media, int position,
                                boolean marked, Integer additionalExperience, String additionalExperienceComment,
                                PrivacyResponse privacy, boolean secret) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.challenge = challenge;
        this.commentsCount = commentsCount;
        this.likesCount = likesCount;
        this.viewsCount = viewsCount;
        this.liked = liked;
        this.author = author;
        this.isEditable = isEditable;
        this.media = media;
        this.position = position;
        this.marked = marked;
        this.additionalExperience = additionalExperience;
        this.additionalExperienceComment = additionalExperienceComment;
        this.privacy = privacy;
        this.secret = secret;
    }

    /** Missing numbers become 0 (a missing id too), missing strings "", missing lists empty. */
    public ChallengeProjectData(ProjectResponseV1 project) {
        // Boolean.TRUE.equals turns null into false. Challenge and author get all-null
        // placeholders instead of null because writeToParcel calls their writeToParcel
        // unconditionally. position starts at 0, the first media item. additionalExperience, its
        // comment and privacy stay null when absent.
        this(project.getId() != null ? project.getId() : 0L,
                project.getName() != null ? project.getName() : "",
                project.getDescription() != null ? project.getDescription() : "",
                project.getChallenge() != null ? project.getChallenge() : new ChallengeInProjectResponse(null, null),
                project.getCommentsCount() != null ? project.getCommentsCount() : 0,
                project.getLikesCount() != null ? project.getLikesCount() : 0,
                project.getViewsCount() != null ? project.getViewsCount() : 0,
                Boolean.TRUE.equals(project.getUserLiked()),
                project.getAuthor() != null ? project.getAuthor() : new AuthorResponse(null, null, null, null, null, null, null),
                Boolean.TRUE.equals(project.isEditable()),
                nonNullMedia(project.getMedias()),
                0,
                Boolean.TRUE.equals(project.getMarked()),
                project.getAdditionalExperience(),
                project.getAdditionalExperienceComment(),
                project.getPrivacy(),
                Boolean.TRUE.equals(project.isSecret()));
    }

    /**
     * A new list is built with null entries skipped, so the per-item writes in writeToParcel never
     * meet null, and the card never holds the response's own list.
     */
    private static List<MediaResponse> nonNullMedia(List<MediaResponse> medias) {
        ArrayList<MediaResponse> list = new ArrayList<>();
        if (medias != null) {
            for (MediaResponse media : medias) {
                if (media != null) {
                    list.add(media);
                }
            }
        }
        return list;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(name);
        parcel.writeString(description);
        // challenge and author are written without a presence flag, so they must be non-null; the
        // response constructor ensures this.
        challenge.writeToParcel(parcel, flags);
        parcel.writeInt(commentsCount);
        parcel.writeInt(likesCount);
        parcel.writeInt(viewsCount);
        parcel.writeInt(liked ? 1 : 0);
        author.writeToParcel(parcel, flags);
        parcel.writeInt(isEditable ? 1 : 0);
        // The size goes first so the reader knows how many items follow.
        parcel.writeInt(media.size());
        for (MediaResponse item : media) {
            item.writeToParcel(parcel, flags);
        }
        parcel.writeInt(position);
        parcel.writeInt(marked ? 1 : 0);
        // Writes 0 alone for null, or 1 followed by the value, mirroring the reader's presence
        // check.
        if (additionalExperience == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(additionalExperience);
        }
        // writeString carries null itself, so the comment needs no presence flag.
        parcel.writeString(additionalExperienceComment);
        if (privacy == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            privacy.writeToParcel(parcel, flags);
        }
        parcel.writeInt(secret ? 1 : 0);
    }
}

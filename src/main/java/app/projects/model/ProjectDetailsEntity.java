/*
 * Converts a ProjectDetailsResponse into a flat value object, all within one constructor that
 * reads the response, computes every value into a local, and assigns the fields in one block at
 * the end. Missing strings become "", missing counts and flags become 0 or false, and missing
 * skills and media become empty lists. A missing challenge id becomes -1. Block reasons, extra
 * experience, challenge experience, privacy and presentation may stay null. The constructor also
 * maps the challenge difficulty name to a number, reverses the recently-liked list, and builds a
 * FileEntity from presentation data. equals, hashCode and toString cover every field.
 */
package app.projects.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import hashing.HashUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.challenge.entity.ActionButtonEntity;
import app.media.model.FileEntity;
import app.types.ActionButtonState;
import app.types.ArchiveStatus;
import online.torterio.data.challenges.ChallengeDifficulty;

import online.torterio.remote.challenges.ActionButtonResponse;
import online.torterio.remote.media.MediaResponse;
import online.torterio.remote.media.PresentationResponse;
import online.torterio.remote.projects.ProjectDetailsResponse;
import online.torterio.remote.users.PrivacyResponse;
import online.torterio.remote.skills.SkillPart;

public final class ProjectDetailsEntity {
    public final long projectId;
    public final String name;
    public final String description;
    public final String authorId;
    public final String authorUserName;
    public final String authorAvatarUrl;
    public final int authorExperience;
    public final int authorLevel;
    /**
     * likesCount, likedByCurrentUser, commentsCount and isFollowed are the only non-final fields,
     * so they can be changed after construction. equals and hashCode read them, so changing one
     * changes the hash. An entity kept in a hash-based collection has to be removed before such a
     * change and added back after it.
     */
    public int likesCount;
    public boolean likedByCurrentUser;
    public int commentsCount;
    public boolean isFollowed;
    public final String createdDate;
    public final List<SkillPart> skills;
    public final List<MediaResponse> media;
    /**
     * Set to -1 rather than 0 when the response has no challenge id, unlike projectId, which falls
     * back to 0.
     */
    public final long challengeId;
    public final String challengeName;
    public final String challengeBackgroundUrl;
    /**
     * Boxed, but never null here: it is assigned from the 0, 1 or 2 picked by the name mapping in
     * the constructor.
     */
    public final Integer challengeDifficulty;
    public final Integer challengeExperience;
    public final ArchiveStatus challengeState;
    public final boolean challengeIsCompleted;
    public final ProjectStatus status;
    public final String timeFromCreated;
    public final boolean isEditable;
    /**
     * blockReason, blockReasonText, additionalExperience and additionalExperienceComment are
     * copied from the response without defaults, so each may be null.
     */
    public final String blockReason;
    public final String blockReasonText;
    public final Integer additionalExperience;
    public final String additionalExperienceComment;
    public final int viewsCount;
    /**
     * A raw List holding the response's entries in reverse order, or an empty ArrayList when the
     * response had none.
     */
    public final List recentlyLikedUser;
    public final boolean authorIsGuru;
    public final boolean marked;
    public final ActionButtonEntity actionButton;
    public final PrivacyResponse privacy;
    /**
     * Null unless the response carried a presentation object; otherwise built in the constructor
     * from its url, file name and size.
     */
    public final FileEntity presentation;

    /**
     * Nothing is written to the fields until the parsing calls (ArchiveStatus.parse,
     * ProjectStatus.parse, FileKeys.keyFromUrl and the ActionButtonEntity construction) have all
     * returned, since every value is held in a local first.
     */
    public ProjectDetailsEntity(ProjectDetailsResponse projectDetailsResponse) {
        // A null response is rejected here with a NullPointerException naming "project", before
        // any getter is called.
        Intrinsics.checkNotNull(projectDetailsResponse, "project");
        Long rawId = projectDetailsResponse.getId();
        // A missing id becomes 0L; there is no separate marker for an absent project id.
        long projectId = rawId != null ? rawId.longValue() : 0L;
        String rawName = projectDetailsResponse.getName();
        String name = rawName == null ? "" : rawName;
        String rawDescription = projectDetailsResponse.getDescription();
        String description = rawDescription == null ? "" : rawDescription;
        String rawAuthorId = projectDetailsResponse.getAuthorId();
        String authorId = rawAuthorId == null ? "" : rawAuthorId;
        String rawAuthorUserName = projectDetailsResponse.getAuthorUserName();
        String authorUserName = rawAuthorUserName == null ? "" : rawAuthorUserName;
        String rawAuthorAvatarUrl = projectDetailsResponse.getAuthorAvatarUrl();
        String authorAvatarUrl = rawAuthorAvatarUrl == null ? "" : rawAuthorAvatarUrl;
        Integer rawAuthorExperience = projectDetailsResponse.getAuthorExperience();
        int authorExperience = rawAuthorExperience != null ? rawAuthorExperience.intValue() : 0;
        Integer rawAuthorLevel = projectDetailsResponse.getAuthorLevel();
        int authorLevel = rawAuthorLevel != null ? rawAuthorLevel.intValue() : 0;
        Integer rawLikesCount = projectDetailsResponse.getLikesCount();
        int likesCount = rawLikesCount != null ? rawLikesCount.intValue() : 0;
        Boolean rawLikedByCurrentUser = projectDetailsResponse.getLikedByCurrentUser();
        boolean likedByCurrentUser = rawLikedByCurrentUser != null ? rawLikedByCurrentUser.booleanValue() : false;
        Integer rawCommentsCount = projectDetailsResponse.getCommentsCount();
        int commentsCount = rawCommentsCount != null ? rawCommentsCount.intValue() : 0;
        Boolean rawIsFollowed = projectDetailsResponse.isFollowed();
        boolean isFollowed = rawIsFollowed != null ? rawIsFollowed.booleanValue() : false;
        String rawCreatedDate = projectDetailsResponse.getCreatedDate();
        String createdDate = rawCreatedDate == null ? "" : rawCreatedDate;
        List skills = projectDetailsResponse.getSkills();
        // Only null is replaced, using CollectionsKt.emptyList(). A list the response did return
        // is stored as it is, so an empty list from the server and a missing one look the same
        // afterwards.
        if (skills == null) {
            skills = CollectionsKt.emptyList();
        }
        List media = projectDetailsResponse.getMedia();
        if (media == null) {
            media = CollectionsKt.emptyList();
        }
        Long rawChallengeId = projectDetailsResponse.getChallengeId();
        // -1L marks a missing challenge, so code that asks whether a challenge exists has to
        // compare with -1 rather than 0.
        long challengeId = rawChallengeId != null ? rawChallengeId.longValue() : -1L;
        String rawChallengeName = projectDetailsResponse.getChallengeName();
        String challengeName = rawChallengeName == null ? "" : rawChallengeName;
        String rawChallengeBackgroundUrl = projectDetailsResponse.getChallengeBackgroundUrl();
        String challengeBackgroundUrl = rawChallengeBackgroundUrl == null ? "" : rawChallengeBackgroundUrl;
        ChallengeDifficulty.Companion.getClass();
        String difficultyName = projectDetailsResponse.getChallengeDifficulty();
        // Unrecognized difficulty names fall back to 0, the same as "Easy".
        int difficulty;
        // Intrinsics.areEqual makes the match exact and case-sensitive, and a null name fails
        // every test. For example, "Normal" gives 1 and "Hard" gives 2, while "normal" and null
        // both fall through to 0.
        if (Intrinsics.areEqual(difficultyName, "Easy")) {
            difficulty = 0;
        } else if (Intrinsics.areEqual(difficultyName, "Normal")) {
            difficulty = 1;
        } else if (Intrinsics.areEqual(difficultyName, "Hard")) {
            difficulty = 2;
        } else {
            difficulty = 0;
        }
        Integer challengeDifficulty = difficulty;
        // Copied as is and may be null, unlike the other numeric challenge values, which get
        // defaults.
        Integer challengeExperience = projectDetailsResponse.getChallengeExperience();
        ArchiveStatus.Companion stateCompanion = ArchiveStatus.Companion;
        String rawChallengeState = projectDetailsResponse.getChallengeState();
        stateCompanion.getClass();
        // A missing challenge state reaches ArchiveStatus.parse as "" rather than null.
        ArchiveStatus challengeState = ArchiveStatus.parse(rawChallengeState == null ? "" : rawChallengeState);
        Boolean rawChallengeIsCompleted = projectDetailsResponse.getChallengeIsCompleted();
        boolean challengeIsCompleted = rawChallengeIsCompleted != null ? rawChallengeIsCompleted.booleanValue() : false;
        // Unlike the challenge state, the raw status goes to ProjectStatus.parse without null
        // being replaced by "".
        ProjectStatus status = ProjectStatus.parse(projectDetailsResponse.getStatus());
        String rawTimeFromCreated = projectDetailsResponse.getTimeFromCreated();
        String timeFromCreated = rawTimeFromCreated == null ? "" : rawTimeFromCreated;
        Boolean rawIsEditable = projectDetailsResponse.isEditable();
        boolean isEditable = rawIsEditable != null ? rawIsEditable.booleanValue() : false;
        String blockReason = projectDetailsResponse.getBlockReason();
        String blockReasonText = projectDetailsResponse.getBlockReasonText();
        Integer additionalExperience = projectDetailsResponse.getAdditionalExperience();
        String additionalExperienceComment = projectDetailsResponse.getAdditionalExperienceComment();
        Integer rawViewsCount = projectDetailsResponse.getViewsCount();
        int viewsCount = rawViewsCount != null ? rawViewsCount.intValue() : 0;
        List recentlyLikedUser = projectDetailsResponse.getRecentlyLikedUser();
        if (recentlyLikedUser == null) {
            // A fresh ArrayList is used for null so that the in-place reverse below has a mutable
            // list to work on.
            recentlyLikedUser = new ArrayList();
        }
        // Collections.reverse works in place on the list obtained from getRecentlyLikedUser before
        // it is stored, so entries [a, b, c] end up stored as [c, b, a].
        Collections.reverse(recentlyLikedUser);
        Boolean rawAuthorIsGuru = projectDetailsResponse.getAuthorIsGuru();
        boolean authorIsGuru = rawAuthorIsGuru != null ? rawAuthorIsGuru.booleanValue() : false;
        Boolean rawMarked = projectDetailsResponse.getMarked();
        boolean marked = rawMarked != null ? rawMarked.booleanValue() : false;
        ActionButtonState.Companion buttonTypeCompanion = ActionButtonState.Companion;
        // The action button is read twice, once for its state and once for its error. Both reads
        // guard against null separately, so a missing button still yields an entity with a state
        // parsed from "" and a null error.
        ActionButtonResponse buttonForType = projectDetailsResponse.getActionButton();
        String buttonType = buttonForType != null ? buttonForType.getState() : null;
        buttonTypeCompanion.getClass();
        ActionButtonResponse buttonForLink = projectDetailsResponse.getActionButton();
        ActionButtonEntity actionButtonEntity = new ActionButtonEntity(ActionButtonState.parse(buttonType != null ? buttonType : ""), buttonForLink != null ? buttonForLink.getError() : null);
        PrivacyResponse privacy = projectDetailsResponse.getPrivacy();
        FileEntity fileEntity = null;
        // The presentation getter is called again after this null check. The checkNotNull on the
        // next read guards that second call.
        if (projectDetailsResponse.getPresentation() != null) {
            PresentationResponse presentation = projectDetailsResponse.getPresentation();
            Intrinsics.checkNotNull(presentation, "presentation");
            String urlForKey = presentation.getUrl();
            if (urlForKey == null) {
                urlForKey = "";
            }
            // The key is derived from the URL, with "" used for a missing URL. The FileEntity
            // itself receives the raw url read on the next line, which may be null.
            String fileKey = FileKeys.keyFromUrl(urlForKey);
            String url = presentation.getUrl();
            String fileName = presentation.getFileName();
            if (fileName == null) {
                fileName = "";
            }
            String fileNameForExtension = presentation.getFileName();
            if (fileNameForExtension == null) {
                fileNameForExtension = "";
            }
            // Takes everything after the last dot. "deck.pdf" gives "pdf" and "a.tar.gz" gives
            // "gz". With no dot, lastIndexOf returns -1, so substring(0) keeps the whole name, and
            // an empty name yields "".
            String extension = fileNameForExtension.substring(StringsKt.lastIndexOf(fileNameForExtension, ".", StringsKt.getLastIndex(fileNameForExtension), false) + 1);
            Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
            Long size = presentation.getFileSize();
            // The size is divided by 1000 with integer division, so 2500 becomes 2. Any size under
            // 1000, and a missing size (taken as 0), becomes 0.
            fileEntity = new FileEntity(fileKey, url, fileName, extension, (size != null ? size.longValue() : 0L) / 1000, null, 96);
        }
        // From here on, only the locals computed above are assigned, in field declaration order.
        this.projectId = projectId;
        this.name = name;
        this.description = description;
        this.authorId = authorId;
        this.authorUserName = authorUserName;
        this.authorAvatarUrl = authorAvatarUrl;
        this.authorExperience = authorExperience;
        this.authorLevel = authorLevel;
        this.likesCount = likesCount;
        this.likedByCurrentUser = likedByCurrentUser;
        this.commentsCount = commentsCount;
        this.isFollowed = isFollowed;
        this.createdDate = createdDate;
        this.skills = skills;
        this.media = media;
        this.challengeId = challengeId;
        this.challengeName = challengeName;
        this.challengeBackgroundUrl = challengeBackgroundUrl;
        this.challengeDifficulty = challengeDifficulty;
        this.challengeExperience = challengeExperience;
        this.challengeState = challengeState;
        this.challengeIsCompleted = challengeIsCompleted;
        this.status = status;
        this.timeFromCreated = timeFromCreated;
        this.isEditable = isEditable;
        this.blockReason = blockReason;
        this.blockReasonText = blockReasonText;
        this.additionalExperience = additionalExperience;
        this.additionalExperienceComment = additionalExperienceComment;
        this.viewsCount = viewsCount;
        this.recentlyLikedUser = recentlyLikedUser;
        this.authorIsGuru = authorIsGuru;
        this.marked = marked;
        this.actionButton = actionButtonEntity;
        this.privacy = privacy;
        this.presentation = fileEntity;
    }

    /**
     * Compares all 36 fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the lists are
     * compared by their own equals. challengeState and status are compared with != by identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectDetailsEntity)) {
            return false;
        }
        ProjectDetailsEntity projectDetailsEntity = (ProjectDetailsEntity) obj;
        if (this.projectId != projectDetailsEntity.projectId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, projectDetailsEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, projectDetailsEntity.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorId, projectDetailsEntity.authorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorUserName, projectDetailsEntity.authorUserName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorAvatarUrl, projectDetailsEntity.authorAvatarUrl)) {
            return false;
        }
        if (this.authorExperience != projectDetailsEntity.authorExperience) {
            return false;
        }
        if (this.authorLevel != projectDetailsEntity.authorLevel) {
            return false;
        }
        if (this.likesCount != projectDetailsEntity.likesCount) {
            return false;
        }
        if (this.likedByCurrentUser != projectDetailsEntity.likedByCurrentUser) {
            return false;
        }
        if (this.commentsCount != projectDetailsEntity.commentsCount) {
            return false;
        }
        if (this.isFollowed != projectDetailsEntity.isFollowed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdDate, projectDetailsEntity.createdDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skills, projectDetailsEntity.skills)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, projectDetailsEntity.media)) {
            return false;
        }
        if (this.challengeId != projectDetailsEntity.challengeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.challengeName, projectDetailsEntity.challengeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.challengeBackgroundUrl, projectDetailsEntity.challengeBackgroundUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.challengeDifficulty, projectDetailsEntity.challengeDifficulty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.challengeExperience, projectDetailsEntity.challengeExperience)) {
            return false;
        }
        if (this.challengeState != projectDetailsEntity.challengeState) {
            return false;
        }
        if (this.challengeIsCompleted != projectDetailsEntity.challengeIsCompleted) {
            return false;
        }
        if (this.status != projectDetailsEntity.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeFromCreated, projectDetailsEntity.timeFromCreated)) {
            return false;
        }
        if (this.isEditable != projectDetailsEntity.isEditable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockReason, projectDetailsEntity.blockReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockReasonText, projectDetailsEntity.blockReasonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalExperience, projectDetailsEntity.additionalExperience)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalExperienceComment, projectDetailsEntity.additionalExperienceComment)) {
            return false;
        }
        if (this.viewsCount != projectDetailsEntity.viewsCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recentlyLikedUser, projectDetailsEntity.recentlyLikedUser)) {
            return false;
        }
        if (this.authorIsGuru != projectDetailsEntity.authorIsGuru) {
            return false;
        }
        if (this.marked != projectDetailsEntity.marked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionButton, projectDetailsEntity.actionButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.privacy, projectDetailsEntity.privacy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.presentation, projectDetailsEntity.presentation)) {
            return false;
        }
        return true;
    }

    /**
     * Reads the same 36 fields that equals reads, in the same order. Each long is folded as
     * (int)(v ^ v >>> 32): an id of 5 gives 5, and an id of 4294967296 gives 1. Booleans add 1231
     * or 1237 and null references add 0. Most strings and the lists go through HashUtils.mixHash
     * with multiplier 31. int arithmetic wraps silently on overflow.
     */
    @Override
    public final int hashCode() {
        long id = this.projectId;
        int result = HashUtils.mixHash(this.name, (int) (id ^ id >>> 32) * 31, 31);
        result = HashUtils.mixHash(this.description, result, 31);
        result = HashUtils.mixHash(this.authorId, result, 31);
        result = HashUtils.mixHash(this.authorUserName, result, 31);
        // Expands to ((((mixHash(authorAvatarUrl) + authorExperience) * 31 + authorLevel) * 31 +
        // likesCount) * 31: each plain int is added to the running value before the next multiply
        // by 31.
        result = (((HashUtils.mixHash(this.authorAvatarUrl, result, 31) + this.authorExperience) * 31 + this.authorLevel) * 31 + this.likesCount) * 31;
        result = (((result + (this.likedByCurrentUser ? 1231 : 1237)) * 31 + this.commentsCount) * 31 + (this.isFollowed ? 1231 : 1237)) * 31;
        result = HashUtils.mixHash(this.createdDate, result, 31);
        result = HashUtils.mixHash(this.skills, result, 31);
        result = HashUtils.mixHash(this.media, result, 31);
        long challenge = this.challengeId;
        String challengeName = this.challengeName;
        // Folds challengeId the same way as projectId, then adds challengeName's hashCode, or 0 if
        // null.
        result = ((result + (int) (challenge >>> 32 ^ challenge)) * 31 + (challengeName == null ? 0 : challengeName.hashCode())) * 31;
        String challengeBackgroundUrl = this.challengeBackgroundUrl;
        result = (result + (challengeBackgroundUrl == null ? 0 : challengeBackgroundUrl.hashCode())) * 31;
        Integer challengeDifficulty = this.challengeDifficulty;
        result = (result + (challengeDifficulty == null ? 0 : challengeDifficulty.hashCode())) * 31;
        Integer challengeExperience = this.challengeExperience;
        result = (result + (challengeExperience == null ? 0 : challengeExperience.hashCode())) * 31;
        // challengeState and status contribute their own hashCode, matching the identity
        // comparison that equals uses for them.
        result = ((this.challengeState.hashCode() + result) * 31 + (this.challengeIsCompleted ? 1231 : 1237)) * 31;
        result = (this.status.hashCode() + result) * 31;
        result = (HashUtils.mixHash(this.timeFromCreated, result, 31) + (this.isEditable ? 1231 : 1237)) * 31;
        String blockReason = this.blockReason;
        result = (result + (blockReason == null ? 0 : blockReason.hashCode())) * 31;
        String blockReasonText = this.blockReasonText;
        result = (result + (blockReasonText == null ? 0 : blockReasonText.hashCode())) * 31;
        Integer additionalExperience = this.additionalExperience;
        result = (result + (additionalExperience == null ? 0 : additionalExperience.hashCode())) * 31;
        String additionalExperienceComment = this.additionalExperienceComment;
        result = ((result + (additionalExperienceComment == null ? 0 : additionalExperienceComment.hashCode())) * 31 + this.viewsCount) * 31;
        result = ((HashUtils.mixHash(this.recentlyLikedUser, result, 31) + (this.authorIsGuru ? 1231 : 1237)) * 31 + (this.marked ? 1231 : 1237)) * 31;
        ActionButtonEntity actionButtonEntity = this.actionButton;
        result = (result + (actionButtonEntity == null ? 0 : actionButtonEntity.hashCode())) * 31;
        PrivacyResponse privacyResponse = this.privacy;
        result = (result + (privacyResponse == null ? 0 : privacyResponse.hashCode())) * 31;
        FileEntity fileEntity = this.presentation;
        // The last field is added without a trailing multiply by 31.
        return result + (fileEntity != null ? fileEntity.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order and labels projectId as "id".
        return "ProjectDetailsEntity(id=" + this.projectId + ", name=" + this.name + ", description=" + this.description + ", authorId=" + this.authorId + ", authorUserName=" + this.authorUserName + ", authorAvatarUrl=" + this.authorAvatarUrl + ", authorExperience=" + this.authorExperience + ", authorLevel=" + this.authorLevel + ", likesCount=" + this.likesCount + ", likedByCurrentUser=" + this.likedByCurrentUser + ", commentsCount=" + this.commentsCount + ", isFollowed=" + this.isFollowed + ", createdDate=" + this.createdDate + ", skills=" + this.skills + ", media=" + this.media + ", challengeId=" + this.challengeId + ", challengeName=" + this.challengeName + ", challengeBackgroundUrl=" + this.challengeBackgroundUrl + ", challengeDifficulty=" + this.challengeDifficulty + ", challengeExperience=" + this.challengeExperience + ", challengeState=" + this.challengeState + ", challengeIsCompleted=" + this.challengeIsCompleted + ", status=" + this.status + ", timeFromCreated=" + this.timeFromCreated + ", isEditable=" + this.isEditable + ", blockReason=" + this.blockReason + ", blockReasonText=" + this.blockReasonText + ", additionalExperience=" + this.additionalExperience + ", additionalExperienceComment=" + this.additionalExperienceComment + ", viewsCount=" + this.viewsCount + ", recentlyLikedUser=" + this.recentlyLikedUser + ", authorIsGuru=" + this.authorIsGuru + ", marked=" + this.marked + ", actionButton=" + this.actionButton + ", privacy=" + this.privacy + ", presentation=" + this.presentation + ")";
    }
}

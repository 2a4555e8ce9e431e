/*
 * Builds the compact view of a challenge shown inside a contest from a ChallengeInContestResponse.
 * The constructor replaces a missing id with 0, missing names with empty strings, a missing image
 * with a placeholder ImageResponse, missing skills and attributes with empty lists, and a missing
 * completion flag with false. It parses difficulty, speed and archive state through their enum
 * parse methods. Because image is never null after construction, hashCode calls image.hashCode()
 * with no null check; equals and hashCode both go through the fields in the order they are
 * declared.
 */
package app.challenge.entity;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import java.util.List;


import app.types.ArchiveStatus;
import app.types.Difficulty;
import app.types.ChallengeSpeed;


import online.torterio.remote.challenges.ChallengeInContestResponse;
import online.torterio.remote.media.ImageResponse;



import kotlin.collections.CollectionsKt;


public final class ChallengeInContestEntity {

    public final long id;

    public final String name;

    public final Difficulty difficulty;

    public final String difficultyName;

    public final ChallengeSpeed speed;

    /**
     * Display name for the speed, read separately from the parsed speed and defaulted to an empty
     * string.
     */
    public final String speedName;

    public final int experience;

    /**
     * Never null after construction.
     */
    public final ImageResponse image;

    public final List skills;

    public final ArchiveStatus challengeState;

    public final List attributes;

    public final boolean isCompleted;

    public ChallengeInContestEntity(
            ChallengeInContestResponse challengeInContestResponse
    ) {
        // Rejects a null response before any getter is called on it.
        Intrinsics.checkNotNullParameter(challengeInContestResponse, "challenge");

        // A missing id becomes 0.
        long id = 0;

        Long responseId = challengeInContestResponse.getId();

        if (responseId != null) {
            id = responseId.longValue();
        }

        // The raw name, difficulty name and speed name are read here and given their empty-string
        // defaults only just before assignment.
        String rawName = challengeInContestResponse.getName();

        String difficultyValue = challengeInContestResponse.getDifficulty();
        // A missing difficulty reaches Difficulty.parse as the empty string.
        Difficulty difficulty = Difficulty.parse(
                difficultyValue == null ? "" : difficultyValue
        );

        String rawDifficultyName = challengeInContestResponse.getDifficultyName();
        String speedValue = challengeInContestResponse.getSpeed();
        ChallengeSpeed speed = ChallengeSpeed.parse(
                speedValue == null ? "" : speedValue
        );
        String rawSpeedName = challengeInContestResponse.getSpeedName();
        int experience;

        Integer experienceValue = challengeInContestResponse.getExperience();

        if (experienceValue != null) {
            experience = experienceValue.intValue();
        } else {
            experience = 0;
        }

        // Each entity without an image gets its own new placeholder instance.
        ImageResponse imageResponse = challengeInContestResponse.getImage();

        // Placeholder image when the response carries none
        imageResponse = imageResponse == null ? new ImageResponse(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "",
                null,
                null,
                null
        ) : imageResponse;

        List skills = challengeInContestResponse.getSkills();
        // A missing skills list becomes an empty list, so the field is never null.
        List skillResponseList = skills == null ? CollectionsKt.emptyList() : skills;

        String stateValue = challengeInContestResponse.getChallengeState();
        ArchiveStatus archiveStatus = ArchiveStatus.parse(
                stateValue == null ? "" : stateValue
        );

        List attributes = challengeInContestResponse.getAttributes();
        // Attributes fall back to the shared empty list, like skills.
        List list = attributes == null ? CollectionsKt.emptyList() : attributes;
        boolean completed = false;

        Boolean completedValue = challengeInContestResponse.isCompleted();

        // Missing completion status counts as not completed.
        if (completedValue != null) {
            completed = completedValue.booleanValue();
        }

        // Attributes were defaulted above, so this check always passes once the other fields are
        // read.
        Intrinsics.checkNotNullParameter(list, "attributes");

        // Null strings become empty strings, so name, difficultyName and speedName are never null.
        String name = rawName == null ? "" : rawName;
        String difficultyName = rawDifficultyName == null ? "" : rawDifficultyName;
        String speedName = rawSpeedName == null ? "" : rawSpeedName;

        // All fields are assigned together at the end, each exactly once.
        this.id = id;
        this.name = name;
        this.difficulty = difficulty;
        this.difficultyName = difficultyName;
        this.speed = speed;
        this.speedName = speedName;
        this.experience = experience;
        this.image = imageResponse;
        this.skills = skillResponseList;
        this.challengeState = archiveStatus;
        this.attributes = list;
        this.isCompleted = completed;
    }

    /**
     * Primitives and enums are compared with ==, and reference fields with Intrinsics.areEqual;
     * the first mismatch returns false.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ChallengeInContestEntity)) {
            return false;
        }

        ChallengeInContestEntity challengeInContestEntity = (ChallengeInContestEntity) other;

        if (this.id != challengeInContestEntity.id) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, challengeInContestEntity.name)) {
            return false;
        }

        if (this.difficulty != challengeInContestEntity.difficulty) {
            return false;
        }

        if (!Intrinsics.areEqual(this.difficultyName, challengeInContestEntity.difficultyName)) {
            return false;
        }

        if (this.speed != challengeInContestEntity.speed) {
            return false;
        }

        if (!Intrinsics.areEqual(this.speedName, challengeInContestEntity.speedName)) {
            return false;
        }

        if (this.experience != challengeInContestEntity.experience) {
            return false;
        }

        // Image equality is decided by ImageResponse.equals, including for two placeholders.
        if (!Intrinsics.areEqual(this.image, challengeInContestEntity.image)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.skills, challengeInContestEntity.skills)) {
            return false;
        }

        if (this.challengeState != challengeInContestEntity.challengeState) {
            return false;
        }

        if (!Intrinsics.areEqual(this.attributes, challengeInContestEntity.attributes)) {
            return false;
        }

        if (this.isCompleted != challengeInContestEntity.isCompleted) {
            return false;
        }

        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, matching the fields equals
     * compares.
     */
    public final int hashCode() {
        long id = this.id;
        // Same fold as Long.hashCode: for id 5 the fold gives 5, and times 31 gives 155.
        int hash = ((int) (id ^ (id >>> 32))) * 31;

        String str = this.name;

        hash = HashUtils.mixHash(str, hash, 31);
        hash = (hash + this.difficulty.hashCode()) * 31;
        hash = HashUtils.mixHash(this.difficultyName, hash, 31);
        hash = (hash + this.speed.hashCode()) * 31;
        // speedName is mixed in, experience is added, and the sum is multiplied by 31 in one step.
        hash = (HashUtils.mixHash(this.speedName, hash, 31) + this.experience) * 31;

        // No null check is needed here because the constructor substitutes a placeholder for a
        // missing image.
        hash = (hash + this.image.hashCode()) * 31;
        hash = HashUtils.mixHash(this.skills, hash, 31);
        hash = (hash + this.challengeState.hashCode()) * 31;
        hash = HashUtils.mixHash(this.attributes, hash, 31);

        // 1231 and 1237 are Boolean.hashCode's values for true and false; the result is added last
        // with no trailing multiply.
        return hash + (this.isCompleted ? 1231 : 1237);
    }

    public final String toString() {
        // Prints every field in declaration order.
        return "ChallengeInContestEntity(id=" + this.id + ", name=" + this.name + ", difficulty=" + this.difficulty + ", difficultyName=" + this.difficultyName + ", speed=" + this.speed + ", speedName=" + this.speedName + ", experience=" + this.experience + ", image=" + this.image + ", skills=" + this.skills + ", challengeState=" + this.challengeState + ", attributes=" + this.attributes + ", isCompleted=" + this.isCompleted + ")";
    }
}

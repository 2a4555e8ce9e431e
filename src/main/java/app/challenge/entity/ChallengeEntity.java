/*
 * Builds a challenge summary either from a ChallengeResponse or directly from field values through
 * a second constructor. The response constructor turns missing strings into empty strings, missing
 * numbers into 0, missing flags into false and missing lists into an empty list. It parses the
 * difficulty, speed and archive-state strings into enums and reduces each rubric to its name.
 * isFavorite is the one mutable field, and because equals and hashCode include it, assigning it
 * changes both results for the same instance.
 */
package app.challenge.entity;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import java.util.ArrayList;
import java.util.List;


import app.types.ArchiveStatus;
import app.types.Difficulty;
import app.types.ChallengeSpeed;


import online.torterio.remote.challenges.ChallengeResponse;
import online.torterio.remote.challenges.rubrics.RubricResponse;
import online.torterio.remote.media.ImageResponse;
import online.torterio.remote.users.ChallengeAuthorResponse;




import kotlin.collections.CollectionsKt;


public final class ChallengeEntity {

    public final long id;

    public final String name;

    public final ImageResponse image;

    public final List skills;

    public final Difficulty difficulty;

    public final String difficultyName;

    public final int experience;

    /**
     * Rubric names only, one per rubric response in order, with a null name stored as an empty
     * string.
     */
    public final List rubrics;

    public final int likesCount;

    public final int ageLimit;

    /**
     * Not final, so it can be reassigned after construction; any such change also changes equals
     * and hashCode.
     */
    public boolean isFavorite;

    public final String necessary;

    public final ChallengeSpeed speed;

    /**
     * The response's attribute list is stored as is, without mapping its elements into other
     * objects.
     */
    public final List attributes;

    /**
     * Nullable author taken straight from the response.
     */
    public final ChallengeAuthorResponse author;

    public final ArchiveStatus challengeState;

    public final boolean isCompleted;

    public ChallengeEntity(
            ChallengeResponse challengeResponse
    ) {
        // Rejects a null response before any getter is called on it.
        Intrinsics.checkNotNullParameter(challengeResponse, "challenge");

        // A missing id becomes 0.
        long id = 0;

        Long responseId = challengeResponse.getId();

        if (responseId != null) {
            id = responseId.longValue();
        }

        String name = challengeResponse.getName();

        if (name == null) {
            name = "";
        }

        ImageResponse image = challengeResponse.getImage();
        List skills = challengeResponse.getSkills();
        // This single empty list is the fallback for skills, rubrics and attributes.
        List emptyList = CollectionsKt.emptyList();

        if (skills == null) {
            skills = emptyList;
        }

        String difficultyValue = challengeResponse.getDifficulty();
        Difficulty difficulty = Difficulty.parse(
                difficultyValue == null ? "" : difficultyValue
        );

        String difficultyName = challengeResponse.getDifficultyName();

        if (difficultyName == null) {
            difficultyName = "";
        }

        int experience;
        Integer valueOf = challengeResponse.getExperience();

        if (valueOf != null) {
            experience = valueOf.intValue();
        } else {
            experience = 0;
        }

        List rubricResponses = challengeResponse.getRubrics();

        // Starts as the empty fallback and is replaced only when rubrics are present, so a null
        // list and an empty list both end up as empty rubrics.
        List stringList = emptyList;

        if (rubricResponses != null) {
            Iterable rubricIterable = (Iterable) rubricResponses;
            // Sized to the source size when it is a Collection, otherwise to 10.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rubricIterable, 10));
            for (Object rubricItem : rubricIterable) {
                // Each element is cast to RubricResponse; an element of another type throws
                // ClassCastException and construction fails.
                RubricResponse rubricResponse = (RubricResponse) rubricItem;
                String rubricName = rubricResponse.getName();
                if (rubricName == null) {
                    rubricName = "";
                }
                arrayList.add(rubricName);
            }
            stringList = arrayList;
        }

        int likesCount;
        valueOf = challengeResponse.getLikesCount();

        if (valueOf != null) {
            likesCount = valueOf.intValue();
        } else {
            likesCount = 0;
        }

        int ageLimit;
        valueOf = challengeResponse.getAgeLimit();

        if (valueOf != null) {
            ageLimit = valueOf.intValue();
        } else {
            ageLimit = 0;
        }

        boolean isFavorite;
        Boolean favorite = challengeResponse.isFavorite();

        if (favorite != null) {
            isFavorite = favorite.booleanValue();
        } else {
            isFavorite = false;
        }

        // necessary keeps a null from the response; no empty-string default applies to it.
        String necessary = challengeResponse.getNecessary();

        String speedValue = challengeResponse.getSpeed();
        ChallengeSpeed speed = ChallengeSpeed.parse(speedValue == null ? "" : speedValue);
        List attributes = challengeResponse.getAttributes();
        List attributeList =
                attributes == null ? emptyList : attributes;

        ChallengeAuthorResponse author = challengeResponse.getAuthor();

        String stateValue = challengeResponse.getChallengeState();
        // A missing archive state reaches ArchiveStatus.parse as the empty string.
        ArchiveStatus archiveStatus = ArchiveStatus.parse(
                stateValue == null ? "" : stateValue
        );

        Boolean completed = challengeResponse.isCompleted();

        // Missing completion status counts as not completed.
        boolean booleanValue = false;
        if (completed != null) {
            booleanValue = completed.booleanValue();
        }

        this.id = id;
        this.name = name;
        this.image = image;
        this.skills = skills;
        this.difficulty = difficulty;
        this.difficultyName = difficultyName;
        this.experience = experience;
        this.rubrics = stringList;
        this.likesCount = likesCount;
        this.ageLimit = ageLimit;
        this.isFavorite = isFavorite;
        this.necessary = necessary;
        this.speed = speed;
        this.attributes = attributeList;
        this.author = author;
        this.challengeState = archiveStatus;
        this.isCompleted = booleanValue;
    }

    /**
     * Stores each argument as given; only difficultyName is checked for null. hashCode calls
     * hashCode on difficulty, speed and challengeState, so those three must be non-null for
     * hashCode to return.
     */
    public ChallengeEntity(
            long id,
            String name,
            ImageResponse imageResponse,
            List skillList,
            Difficulty difficulty,
            String difficultyName,
            int experience,
            List rubricList,
            int likesCount,
            int ageLimit,
            boolean isFavorite,
            String necessary,
            ChallengeSpeed speed,
            List responseList,
            ChallengeAuthorResponse author,
            ArchiveStatus challengeState,
            boolean isCompleted
    ) {
        // Throws before any field is set when difficultyName is null.
        Intrinsics.checkNotNullParameter(difficultyName, "difficultyName");
        this.id = id;
        this.name = name;
        this.image = imageResponse;
        this.skills = skillList;
        this.difficulty = difficulty;
        this.difficultyName = difficultyName;
        this.experience = experience;
        this.rubrics = rubricList;
        this.likesCount = likesCount;
        this.ageLimit = ageLimit;
        this.isFavorite = isFavorite;
        this.necessary = necessary;
        this.speed = speed;
        this.attributes = responseList;
        this.author = author;
        this.challengeState = challengeState;
        this.isCompleted = isCompleted;
    }

    /**
     * Primitives and enums are compared with ==, and reference fields with Intrinsics.areEqual,
     * which treats two nulls as equal; the first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeEntity)) {
            return false;
        }

        ChallengeEntity challengeEntity = (ChallengeEntity) obj;

        if (this.id != challengeEntity.id) {
            return false;
        }

        boolean equal;

        equal = Intrinsics.areEqual(
                this.name,
                challengeEntity.name
        );

        if (!equal) {
            return false;
        }

        equal = Intrinsics.areEqual(
                this.image,
                challengeEntity.image
        );

        if (!equal) {
            return false;
        }

        equal = Intrinsics.areEqual(
                this.skills,
                challengeEntity.skills
        );

        if (!equal) {
            return false;
        }

        if (this.difficulty != challengeEntity.difficulty) {
            return false;
        }

        equal = Intrinsics.areEqual(
                this.difficultyName,
                challengeEntity.difficultyName
        );

        if (!equal) {
            return false;
        }

        if (this.experience != challengeEntity.experience) {
            return false;
        }

        equal = Intrinsics.areEqual(
                this.rubrics,
                challengeEntity.rubrics
        );

        if (!equal) {
            return false;
        }

        if (this.likesCount != challengeEntity.likesCount) {
            return false;
        }

        if (this.ageLimit != challengeEntity.ageLimit) {
            return false;
        }

        // The mutable isFavorite takes part in equality, so two instances that differ only in
        // favorite status are not equal.
        if (this.isFavorite != challengeEntity.isFavorite) {
            return false;
        }

        equal = Intrinsics.areEqual(
                this.necessary,
                challengeEntity.necessary
        );

        if (!equal) {
            return false;
        }

        if (this.speed != challengeEntity.speed) {
            return false;
        }

        equal = Intrinsics.areEqual(
                this.attributes,
                challengeEntity.attributes
        );

        if (!equal) {
            return false;
        }

        equal = Intrinsics.areEqual(
                this.author,
                challengeEntity.author
        );

        if (!equal) {
            return false;
        }

        if (this.challengeState != challengeEntity.challengeState) {
            return false;
        }

        if (this.isCompleted != challengeEntity.isCompleted) {
            return false;
        }

        return true;
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, matching the fields equals
     * compares.
     */
    public final int hashCode() {
        long id = this.id;
        // Same fold as Long.hashCode: for id 5 the high bits are 0, the fold gives 5, and times 31
        // gives 155.
        int hash = ((int) (id ^ (id >>> 32))) * 31;

        String str = this.name;

        // HashUtils.mixHash combines name with the running hash using multiplier 31.
        hash = (HashUtils.mixHash(str, hash, 31));

        ImageResponse image = this.image;
        int imageHash = 0;
        if (image != null) {
            imageHash = image.hashCode();
        }

        // A null image contributes 0 before the multiply.
        hash = (hash + imageHash) * 31;
        hash = HashUtils.mixHash(this.skills, hash, 31);
        hash = (hash + this.difficulty.hashCode()) * 31;
        // difficultyName is mixed in, experience is added, and the sum is multiplied by 31 in one
        // step.
        hash = (HashUtils.mixHash(this.difficultyName, hash, 31) + this.experience) * 31;
        // rubrics, likesCount and ageLimit are chained in with 31 between them.
        hash = ((HashUtils.mixHash(this.rubrics, hash, 31) + this.likesCount) * 31 + this.ageLimit) * 31;
        // 1231 and 1237 are Boolean.hashCode's values for true and false.
        hash = (hash + (this.isFavorite ? 1231 : 1237)) * 31;
        String necessary = this.necessary;
        int necessaryHash = 0;
        if (necessary != null) {
            necessaryHash = necessary.hashCode();
        }
        // A null necessary contributes 0.
        hash = (hash + necessaryHash) * 31;
        hash = (hash + this.speed.hashCode()) * 31;
        hash = HashUtils.mixHash(this.attributes, hash, 31);
        int authorHash = 0;
        if (this.author != null) {
            authorHash = this.author.hashCode();
        }
        hash = (hash + authorHash) * 31;
        // isCompleted is added last with no trailing multiply.
        return (hash + this.challengeState.hashCode()) * 31 + (this.isCompleted ? 1231 : 1237);
    }

    public final String toString() {
        // Prints every field in declaration order; null references appear as "null".
        return "ChallengeEntity(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ", skills=" + this.skills + ", difficulty=" + this.difficulty + ", difficultyName=" + this.difficultyName + ", experience=" + this.experience + ", rubrics=" + this.rubrics + ", likesCount=" + this.likesCount + ", ageLimit=" + this.ageLimit + ", isFavorite=" + this.isFavorite + ", necessary=" + this.necessary + ", speed=" + this.speed + ", attributes=" + this.attributes + ", author=" + this.author + ", challengeState=" + this.challengeState + ", isCompleted=" + this.isCompleted + ")";
    }
}

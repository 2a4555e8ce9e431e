/*
 * Builds the full detail view of one challenge from a ChallengeDetailsResponse, replacing missing
 * scalars with neutral defaults and turning nested responses into entities. The constructor first
 * reads every response value into a local. It parses the difficulty, speed, archive-state and
 * button-state strings through their enum parse methods, maps attribute parts to ItemIcon and
 * instruction media to MediaEntity, and only then assigns the final fields. equals, hashCode and
 * toString each walk the fields in the order they are declared, so the three stay consistent with
 * one another.
 */
package app.challenge.entity;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import java.util.ArrayList;
import java.util.List;

import app.media.model.MediaEntity;


import app.types.ActionButtonState;
import app.types.ArchiveStatus;
import app.types.Difficulty;
import app.types.ChallengeSpeed;


import online.torterio.remote.challenges.ActionButtonResponse;
import online.torterio.remote.challenges.ChallengeDetailsResponse;
import online.torterio.remote.challenges.attributes.AttributePart;
import online.torterio.remote.media.ImageResponse;
import online.torterio.remote.media.MediaResponse;
import online.torterio.remote.users.ChallengeAuthorResponse;






import attributes.ItemIcon;
import kotlin.collections.CollectionsKt;

public final class ChallengeDetailsEntity {

    public final long id;

    public final String name;

    public final String description;

    /**
     * Kept as the response returned it and may be null; equals and hashCode handle the null case.
     */
    public final ImageResponse image;

    public final List skills;

    public final Difficulty difficulty;

    public final String difficultyName;

    public final int experience;

    public final int coins;

    public final int likesCount;

    public final boolean isFavorite;

    /**
     * Left nullable: unlike name and description, no empty-string default is applied.
     */
    public final String necessary;

    public final ChallengeSpeed speed;

    /**
     * ItemIcon objects built one per attribute part, in the response's order; empty when the
     * response has no attributes.
     */
    public final List attributes;

    /**
     * Nullable author taken straight from the response.
     */
    public final ChallengeAuthorResponse author;

    public final int viewsCount;

    public final ArchiveStatus challengeState;

    /**
     * Never null: built even when the response has no action button, in which case its state comes
     * from parsing an empty string and its error is null.
     */
    public final ActionButtonEntity actionButton;

    public final boolean isCompleted;

    /**
     * Nullable; a missing quiz id stays null and is not defaulted to 0.
     */
    public final Long quizId;

    /**
     * MediaEntity objects, one per instruction media item, in the response's order.
     */
    public final List instructions;

    public ChallengeDetailsEntity(
            ChallengeDetailsResponse challengeDetailsResponse
    ) {
        // Rejects a null response before any getter is called on it.
        Intrinsics.checkNotNullParameter(challengeDetailsResponse, "challenge");

        // A missing id becomes 0, so an id of 0 cannot be told apart from an absent one.
        long id = 0;

        Long responseId = challengeDetailsResponse.getId();

        if (responseId != null) {
            id = responseId.longValue();
        }

        String name = challengeDetailsResponse.getName();

        if (name == null) {
            name = "";
        }

        String description = challengeDetailsResponse.getDescription();

        if (description == null) {
            description = "";
        }

        ImageResponse image = challengeDetailsResponse.getImage();
        List skills = challengeDetailsResponse.getSkills();
        // This single empty list is the fallback for skills, attributes and instructions alike.
        List emptyList = CollectionsKt.emptyList();

        if (skills == null) {
            skills = emptyList;
        }

        String difficultyValue = challengeDetailsResponse.getDifficulty();
        // A missing difficulty reaches Difficulty.parse as the empty string; whatever that returns
        // becomes the field.
        Difficulty difficulty = Difficulty.parse(
                difficultyValue == null ? "" : difficultyValue
        );
        String difficultyName = challengeDetailsResponse.getDifficultyName();

        if (difficultyName == null) {
            difficultyName = "";
        }

        int experience;

        Integer integer = challengeDetailsResponse.getExperience();

        if (integer != null) {
            experience = integer.intValue();
        } else {
            experience = 0;
        }

        int coins;

        integer = challengeDetailsResponse.getCoins();

        if (integer != null) {
            coins = integer.intValue();
        } else {
            coins = 0;
        }

        int likesCount;

        integer = challengeDetailsResponse.getLikesCount();

        if (integer != null) {
            likesCount = integer.intValue();
        } else {
            likesCount = 0;
        }

        boolean isFavorite;
        Boolean favorite = challengeDetailsResponse.isFavorite();

        if (favorite != null) {
            isFavorite = favorite.booleanValue();
        } else {
            isFavorite = false;
        }

        String necessary = challengeDetailsResponse.getNecessary();

        String speedValue = challengeDetailsResponse.getSpeed();
        ChallengeSpeed speed = ChallengeSpeed.parse(
                speedValue == null ? "" : speedValue
        );
        List itemIconList;

        List attributeParts = challengeDetailsResponse.getAttributes();

        if (attributeParts != null) {
            Iterable iterable = (Iterable) attributeParts;

            // collectionSizeOrDefault sizes the list to the source's size when it is a Collection
            // and to 10 otherwise, so a 3-item list allocates exactly 3 slots.
            ArrayList arrayList = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(iterable, 10)
            );

            // Each element is cast to AttributePart, so an element of another type throws
            // ClassCastException here and the entity is not built.
            for (Object object : iterable) {
                AttributePart attributePart = (AttributePart) object;

                ItemIcon itemIcon = new ItemIcon(
                        attributePart
                );

                arrayList.add(itemIcon);
            }

            itemIconList = arrayList;
        } else {
            itemIconList = emptyList;
        }

        ChallengeAuthorResponse challengeAuthorResponse = challengeDetailsResponse.getAuthor();
        Integer viewsValue = challengeDetailsResponse.getViewsCount();

        int viewsCount;

        if (viewsValue != null) {
            viewsCount = viewsValue.intValue();
        } else {
            viewsCount = 0;
        }

        String stateValue = challengeDetailsResponse.getChallengeState();

        if (stateValue == null) {
            stateValue = "";
        }

        ArchiveStatus archiveStatus = ArchiveStatus.parse(stateValue);

        // Starts empty so that a missing action button and a button with no state both reach
        // ActionButtonState.parse as the empty string.
        String buttonState = "";
        ActionButtonResponse actionButtonResponse = challengeDetailsResponse.getActionButton();

        if (actionButtonResponse != null) {
            String responseState = actionButtonResponse.getState();

            if (responseState != null) {
                buttonState = responseState;
            }
        }

        ActionButtonState actionButtonState = ActionButtonState.parse(buttonState);
        // The action button is read again for its error; a null button gives a null error while
        // the state still comes from the parse above.
        ActionButtonResponse errorResponse = challengeDetailsResponse.getActionButton();
        String error = errorResponse != null ? errorResponse.getError() : null;

        ActionButtonEntity actionButtonEntity = new ActionButtonEntity(
                actionButtonState,
                error
        );
        boolean booleanValue;
        Boolean completed = challengeDetailsResponse.isCompleted();

        if (completed != null) {
            booleanValue = completed.booleanValue();
        } else {
            booleanValue = false;
        }

        Long quizId = challengeDetailsResponse.getQuizId();

        List mediaResponseList = challengeDetailsResponse.getInstructions();

        List mediaEntityList;

        if (mediaResponseList != null) {
            Iterable mediaIterable = (Iterable) mediaResponseList;

            ArrayList mediaEntities = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(mediaIterable, 10)
            );

            // Same mapping as for attributes: one MediaEntity per MediaResponse, with a cast that
            // fails on any other element type.
            for (Object item : mediaIterable) {
                MediaResponse mediaResponse = (MediaResponse) item;

                MediaEntity mediaEntity = new MediaEntity(
                        mediaResponse
                );

                mediaEntities.add(mediaEntity);
            }

            mediaEntityList = mediaEntities;
        } else {
            mediaEntityList = emptyList;
        }

        // All fields are assigned together at the end, each exactly once, as the final
        // declarations require.
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.skills = skills;
        this.difficulty = difficulty;
        this.difficultyName = difficultyName;
        this.experience = experience;
        this.coins = coins;
        this.likesCount = likesCount;
        this.isFavorite = isFavorite;
        this.necessary = necessary;
        this.speed = speed;
        this.attributes = itemIconList;
        this.author = challengeAuthorResponse;
        this.viewsCount = viewsCount;
        this.challengeState = archiveStatus;
        this.actionButton = actionButtonEntity;
        this.isCompleted = booleanValue;
        this.quizId = quizId;
        this.instructions = mediaEntityList;
    }

    /**
     * Primitives and enums are compared with ==, and every reference field with
     * Intrinsics.areEqual, which treats two nulls as equal; the first mismatch returns false.
     */
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) return true;

        if (!(other instanceof ChallengeDetailsEntity)) return false;

        ChallengeDetailsEntity c = (ChallengeDetailsEntity) other;

        if (this.id != c.id) return false;

        equal = Intrinsics.areEqual(this.name, c.name);
        if (!equal) return false;

        equal = Intrinsics.areEqual(this.description, c.description);
        if (!equal) return false;

        equal = Intrinsics.areEqual(this.image, c.image);
        if (!equal) return false;

        equal = Intrinsics.areEqual(this.skills, c.skills);
        if (!equal) return false;

        if (this.difficulty != c.difficulty) return false;

        equal = Intrinsics.areEqual(this.difficultyName, c.difficultyName);
        if (!equal) return false;

        if (this.experience != c.experience) return false;

        if (this.coins != c.coins) return false;

        if (this.likesCount != c.likesCount) return false;

        if (this.isFavorite != c.isFavorite) return false;

        equal = Intrinsics.areEqual(this.necessary, c.necessary);
        if (!equal) return false;

        if (this.speed != c.speed) return false;

        equal = Intrinsics.areEqual(this.attributes, c.attributes);
        if (!equal) return false;

        equal = Intrinsics.areEqual(this.author, c.author);
        if (!equal) return false;

        if (this.viewsCount != c.viewsCount) return false;

        if (this.challengeState != c.challengeState) return false;

        // Delegates to ActionButtonEntity.equals, so two buttons match only when both state and
        // error match.
        equal = Intrinsics.areEqual(this.actionButton, c.actionButton);

        if (!equal) return false;

        if (this.isCompleted != c.isCompleted) return false;

        equal = Intrinsics.areEqual(this.quizId, c.quizId);
        if (!equal) return false;

        equal = Intrinsics.areEqual(this.instructions, c.instructions);

        if (!equal) return false;

        return true;
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, so reordering or skipping a
     * step changes every hash that follows.
     */
    public final int hashCode() {
        long id = this.id;
        // Same fold as Long.hashCode: the high 32 bits are XORed into the low ones; for id 1L<<32
        // the fold gives 1, and times 31 gives 31.
        int hash = ((int) (id ^ (id >>> 32))) * 31;

        // HashUtils.mixHash combines each nullable-reference or list field with the running hash
        // using multiplier 31.
        hash = HashUtils.mixHash(this.name, hash, 31);
        hash = HashUtils.mixHash(this.description, hash, 31);

        int imageHash = 0;
        if (this.image != null) {
            imageHash = this.image.hashCode();
        }

        // A null image contributes 0 before the next multiply.
        hash = (hash + imageHash) * 31;

        hash = HashUtils.mixHash(this.skills, hash, 31);
        hash = ((hash + this.difficulty.hashCode())) * 31;

        hash = HashUtils.mixHash(this.difficultyName, hash, 31);
        // The three counts are chained in with 31 between them; the multiply after likesCount
        // comes from the next step.
        hash = ((hash + this.experience) * 31 + this.coins) * 31 + this.likesCount;

        boolean fav = this.isFavorite;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int favoriteHash = fav ? 1231 : 1237;
        hash = (hash * 31 + favoriteHash) * 31;

        String necessary = this.necessary;
        int necessaryHash = (necessary == null) ? 0 : necessary.hashCode();

        hash = (hash + necessaryHash) * 31;
        hash = (hash + this.speed.hashCode()) * 31;
        hash = HashUtils.mixHash(this.attributes, hash, 31);

        int authorHash = 0;
        if (this.author != null) {
            authorHash = this.author.hashCode();
        }

        hash = ((hash + authorHash) * 31 + this.viewsCount) * 31;

        hash = (hash + this.challengeState.hashCode()) * 31;

        boolean completed = this.isCompleted;
        int completedHash = completed ? 1231 : 1237;

        // ActionButtonEntity.hashCode is folded in, so the button's state and error both affect
        // this hash.
        hash = ((hash + this.actionButton.hashCode()) * 31 + completedHash) * 31;

        Long quizId = this.quizId;
        int quizHash = (quizId == null) ? 0 : quizId.hashCode();

        hash = (hash + quizHash) * 31;

        // The instructions hash is added last with no trailing multiply.
        return hash + this.instructions.hashCode();
    }

    public final String toString() {
        // Prints every field in declaration order; null references appear as "null".
        return "ChallengeDetailsEntity(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", image=" + this.image + ", skills=" + this.skills + ", difficulty=" + this.difficulty + ", difficultyName=" + this.difficultyName + ", experience=" + this.experience + ", coins=" + this.coins + ", likesCount=" + this.likesCount + ", isFavorite=" + this.isFavorite + ", necessary=" + this.necessary + ", speed=" + this.speed + ", attributes=" + this.attributes + ", author=" + this.author + ", viewsCount=" + this.viewsCount + ", challengeState=" + this.challengeState + ", actionButton=" + this.actionButton + ", isCompleted=" + this.isCompleted + ", quizId=" + this.quizId + ", instructions=" + this.instructions + ")";
    }
}

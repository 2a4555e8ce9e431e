/*
 * Holds one chat message as plain fields copied from a MessageResponse. ChatEntity creates one of
 * these for each element of a chat's message list. The constructor calls each getter once and
 * keeps the raw values in locals. Some defaults are applied right away and the rest in a block
 * just before the fields are assigned. viewCount, viewCountByCurrentUser and needToMarkAsReadByMe
 * are the mutable fields. needToMarkAsReadByMe always starts false. All three take part in equals
 * and hashCode, so changing any of them changes equality and hash.
 */
package app.chat.entity;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import online.torterio.remote.chats.messages.BonusResponse;
import online.torterio.remote.chats.messages.MessageResponse;
import online.torterio.remote.media.ImageResponse;
import online.torterio.remote.users.UserResponse;

import hashing.HashUtils;

import kotlin.collections.EmptyList;

/**
 * The public fields are the whole state. Two entities are equal only when every field matches,
 * including the mutable ones.
 */
public final class MessageEntity {

    /**chat id */
    public final String chatId;

    /**message id */
    public final String messageId;

    /**
     * position of message in chat
     */
    public final long position;

    /**
     * participant id
     */
    public final String participantId;

    /**
     * links in message
     */
    public final List links;

    /**
     * message text
     */
    public final String text;

    /**
     * Bonus information for message
     */
    public final BonusResponse bonus;

    /**
     * Holds the response's editable flag, and a missing value counts as false, like isSecret,
     * isLiked and allowSharing.
     */
    public final boolean isEditable;

    /**true if the message is secret */
    public final boolean isSecret;

    /**true if user liked it */
    public final boolean isLiked;

    /**count of views */
    public int viewCount;

    /**count of likes */
    public final int likeCount;

    /**count of views by current user */
    public int viewCountByCurrentUser;

    /**List of members who viewed message */
    public final List views;

    /**List of members who liked message */
    public final List likes;

    /**count of related events */
    public final int eventCount;

    /**count of related skills */
    public final int skillCount;

    /**count of related rubrics */
    public final int rubricCount;

    /**count of related projects */
    public final int projectCount;

    /**count of comments */
    public final int commentCount;

    /**count of related challenges */
    public final int challengeCount;

    /**List of related events */
    public final List events;

    /**List of related skills */
    public final List skills;

    /**List of related rubrics */
    public final List rubrics;

    /**List of related projects */
    public final List projects;

    /**List of comments for message */
    public final List comments;

    /**List of challenges for message */
    public final List challenges;

    /**List of mediafiles for message */
    public final List medias;

    /**List of files for message */
    public final List files;

    /**Message name*/
    public final String name;

    /**Message description*/
    public final String description;

    /**Image for message */
    public final ImageResponse image;

    /**Owner of message */
    public final UserResponse owner;

    /**date of creation */
    public final String createdDate;

    /**last update date */
    public final String updatedDate;

    /**the time since the creation of the message*/
    public final String timeFromCreated;

    /**true if sharing is allowed */
    public final boolean allowSharing;

    /**
     * Set to false by the constructor, and nothing in this class sets it to true. Callers change
     * it directly, and it is part of equals, hashCode and toString.
     */
    public boolean needToMarkAsReadByMe;

    /**
     * Reads the current value of the mutable viewCountByCurrentUser, so the answer follows later
     * updates. For example, 0 gives false, 2 gives true and a negative count gives false.
     */
    public final boolean hasViewedByCurrentUser() {
        return viewCountByCurrentUser > 0;
    }


    /**
     * Copies a MessageResponse into plain fields with defaults: "" for strings, 0 for counts and
     * position, false for flags, and EmptyList.INSTANCE for every list. Only bonus, image and owner can remain
     * null, so all other fields can be read without a null check.
     */
    public MessageEntity(MessageResponse message) {
        // A null message makes this call throw, naming the parameter "message", before any getter
        // runs.
        Intrinsics.checkNotNullParameter(message, "message");
        // missing values fall back to empty strings, zero counts and empty lists

        String chatId = message.getChatId();
        if (chatId == null) {
            chatId = "";
        }

        String messageId = message.getMessageId();
        if (messageId == null) {
            messageId = "";
        }

        Long positionValue = message.getPosition();
        // A missing position becomes 0L, so a stored position of 0 can mean either a real first
        // position or no value.
        long position = positionValue != null ? positionValue.longValue() : 0L;

        String participantId = message.getParticipantId();
        if (participantId == null) {
            participantId = "";
        }

        List links = message.getLinks();
        if (links == null) {
            links = EmptyList.INSTANCE;
        }

        String text = message.getText();
        if (text == null) {
            text = "";
        }

        // bonus is stored as it is and can stay null, as can image and owner.
        BonusResponse bonusResponse = message.getBonus();

        Boolean isEditableValue = message.isEditable();
        boolean isEditable = isEditableValue != null ? isEditableValue.booleanValue() : false;

        Boolean isSecretValue = message.isSecret();
        boolean isSecret = isSecretValue != null ? isSecretValue.booleanValue() : false;

        Boolean isLikedValue = message.isLiked();
        boolean isLiked = isLikedValue != null ? isLikedValue.booleanValue() : false;

        Integer viewCountValue = message.getViewCount();
        int viewCount = viewCountValue != null ? viewCountValue.intValue() : 0;

        Integer likeCountValue = message.getLikeCount();
        int likeCount = likeCountValue != null ? likeCountValue.intValue() : 0;

        // viewCountByCurrentUser defaults to 0, so hasViewedByCurrentUser returns false when the
        // response leaves it out.
        Integer viewByUserValue = message.getViewCountByCurrentUser();
        int viewByUser = viewByUserValue != null ? viewByUserValue.intValue() : 0;

        List views = message.getViews();
        if (views == null) {
            views = EmptyList.INSTANCE;
        }

        // likes is only read here. Its null fallback is applied further down, together with the
        // other late defaults.
        List likes = message.getLikes();

        Integer eventCountValue = message.getEventCount();
        int eventCount = eventCountValue != null ? eventCountValue.intValue() : 0;

        Integer skillCountValue = message.getSkillCount();
        int skillCount = skillCountValue != null ? skillCountValue.intValue() : 0;

        Integer rubricCountValue = message.getRubricCount();
        int rubricCount = rubricCountValue != null ? rubricCountValue.intValue() : 0;

        Integer projectCountValue = message.getProjectCount();
        int projectCount = projectCountValue != null ? projectCountValue.intValue() : 0;

        Integer commentCountValue = message.getCommentCount();
        int commentCount = commentCountValue != null ? commentCountValue.intValue() : 0;

        Integer challengeCountValue = message.getChallengeCount();
        int challengeCount = challengeCountValue != null ? challengeCountValue.intValue() : 0;

        // These eight lists and name are read here while still possibly null. They are defaulted
        // one by one further down, before any of them is assigned to a field.
        List events = message.getEvents();
        List skills = message.getSkills();
        List rubrics = message.getRubrics();
        List projects = message.getProjects();
        List comments = message.getComments();
        List challenges = message.getChallenges();
        List medias = message.getMedias();
        List files = message.getFiles();
        String name = message.getName();

        // description is defaulted right away, while name waits until later. Both end up as ""
        // when missing.
        String description = message.getDescription();
        if (description == null) {
            description = "";
        }

        ImageResponse imageResponse = message.getImage();

        UserResponse user = message.getOwner();
        String createdDate = message.getCreatedDate();
        String updatedDate = message.getUpdatedDate();
        String timeFromCreated = message.getTimeFromCreated();

        // A missing sharing flag counts as not allowed.
        Boolean allowShareValue = message.getAllowSharing();
        boolean allowShare = allowShareValue != null ? allowShareValue.booleanValue() : false;

        // Each of these null checks only replaces a local with EmptyList.INSTANCE or "". The order
        // among them does not matter because no check reads another.
        if (likes == null) {
            likes = EmptyList.INSTANCE;
        }

        if (events == null) {
            events = EmptyList.INSTANCE;
        }

        if (skills == null) {
            skills = EmptyList.INSTANCE;
        }

        if (rubrics == null) {
            rubrics = EmptyList.INSTANCE;
        }

        if (projects == null) {
            projects = EmptyList.INSTANCE;
        }

        if (comments == null) {
            comments = EmptyList.INSTANCE;
        }

        if (challenges == null) {
            challenges = EmptyList.INSTANCE;
        }

        if (medias == null) {
            medias = EmptyList.INSTANCE;
        }

        if (files == null) {
            files = EmptyList.INSTANCE;
        }

        // name gets its fallback only here, after the list defaults.
        if (name == null) {
            name = "";
        }

        if (createdDate == null) {
            createdDate = "";
        }

        if (updatedDate == null) {
            updatedDate = "";
        }

        if (timeFromCreated == null) {
            timeFromCreated = "";
        }

        // Assignment starts only after every default has been applied, so no non-nullable field is
        // ever assigned null.
        this.chatId = chatId;
        this.messageId = messageId;
        this.position = position;
        this.participantId = participantId;
        this.links = links;
        this.text = text;
        this.bonus = bonusResponse;
        this.isEditable = isEditable;
        this.isSecret = isSecret;
        this.isLiked = isLiked;
        this.viewCount = viewCount;
        this.likeCount = likeCount;
        this.viewCountByCurrentUser = viewByUser;
        this.views = views;
        this.likes = likes;
        this.eventCount = eventCount;
        this.skillCount = skillCount;
        this.rubricCount = rubricCount;
        this.projectCount = projectCount;
        this.commentCount = commentCount;
        this.challengeCount = challengeCount;
        this.events = events;
        this.skills = skills;
        this.rubrics = rubrics;
        this.projects = projects;
        this.comments = comments;
        this.challenges = challenges;
        this.medias = medias;
        this.files = files;
        this.name = name;
        this.description = description;
        this.image = imageResponse;
        this.owner = user;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.timeFromCreated = timeFromCreated;
        this.allowSharing = allowShare;
        // Every new entity starts not marked for reading, whatever the response holds.
        this.needToMarkAsReadByMe = false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageEntity)) {
            return false;
        } else {
            MessageEntity entity = (MessageEntity) other;
            // Intrinsics.areEqual treats two nulls as equal, which covers the nullable bonus,
            // image and owner.
            if (!Intrinsics.areEqual(this.chatId, entity.chatId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageId, entity.messageId)) {
                return false;
            } else if (this.position != entity.position) {
                return false;
            } else if (!Intrinsics.areEqual(this.participantId, entity.participantId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.links, entity.links)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, entity.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bonus, entity.bonus)) {
                return false;
            } else if (this.isEditable != entity.isEditable) {
                return false;
            } else if (this.isSecret != entity.isSecret) {
                return false;
            } else if (this.isLiked != entity.isLiked) {
                return false;
            } else if (this.viewCount != entity.viewCount) {
                return false;
            } else if (this.likeCount != entity.likeCount) {
                return false;
            } else if (this.viewCountByCurrentUser != entity.viewCountByCurrentUser) {
                return false;
            } else if (!Intrinsics.areEqual(this.views, entity.views)) {
                return false;
            } else if (!Intrinsics.areEqual(this.likes, entity.likes)) {
                return false;
            } else if (this.eventCount != entity.eventCount) {
                return false;
            } else if (this.skillCount != entity.skillCount) {
                return false;
            } else if (this.rubricCount != entity.rubricCount) {
                return false;
            } else if (this.projectCount != entity.projectCount) {
                return false;
            } else if (this.commentCount != entity.commentCount) {
                return false;
            } else if (this.challengeCount != entity.challengeCount) {
                return false;
            } else if (!Intrinsics.areEqual(this.events, entity.events)) {
                return false;
            } else if (!Intrinsics.areEqual(this.skills, entity.skills)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rubrics, entity.rubrics)) {
                return false;
            } else if (!Intrinsics.areEqual(this.projects, entity.projects)) {
                return false;
            } else if (!Intrinsics.areEqual(this.comments, entity.comments)) {
                return false;
            } else if (!Intrinsics.areEqual(this.challenges, entity.challenges)) {
                return false;
            } else if (!Intrinsics.areEqual(this.medias, entity.medias)) {
                return false;
            } else if (!Intrinsics.areEqual(this.files, entity.files)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, entity.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, entity.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, entity.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.owner, entity.owner)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdDate, entity.createdDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedDate, entity.updatedDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timeFromCreated, entity.timeFromCreated)) {
                return false;
            } else if (this.allowSharing != entity.allowSharing) {
                return false;
            } else {
                // needToMarkAsReadByMe is compared last. Two messages with identical data still
                // differ if only one of them is flagged.
                return this.needToMarkAsReadByMe == entity.needToMarkAsReadByMe;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.chatId.hashCode() * 31;
        result = HashUtils.mixHash(this.messageId, result, 31);
        long position = this.position;
        // The long position is folded into an int by XOR-ing its high 32 bits into the low 32
        // bits. For example, position 5 gives 5, and position 1L<<32 gives (1L<<32 ^ 1) cast to
        // int, which is 1.
        result = HashUtils.mixHash(this.participantId, (result + (int) (position ^ position >>> 32)) * 31, 31);
        result = HashUtils.mixHash(this.links, result, 31);
        result = HashUtils.mixHash(this.text, result, 31);
        BonusResponse bonus = this.bonus;
        // A null bonus adds 0 before the next multiply, as do a null image and a null owner
        // further down.
        result = (result + (bonus == null ? 0 : bonus.hashCode())) * 31;
        // Each boolean adds 1231 for true or 1237 for false, the same values Boolean.hashCode
        // uses. For example, isEditable true adds 1231 before the multiply by 31.
        result = ((((((result + (this.isEditable ? 1231 : 1237)) * 31 + (this.isSecret ? 1231 : 1237)) * 31
                + (this.isLiked ? 1231 : 1237)) * 31 + this.viewCount) * 31 + this.likeCount) * 31
                + this.viewCountByCurrentUser) * 31;
        result = HashUtils.mixHash(this.views, result, 31);
        // The six counts are added in declaration order with a multiply by 31 after each. Swapping
        // two counts therefore usually changes the hash.
        result = ((((((HashUtils.mixHash(this.likes, result, 31) + this.eventCount) * 31 + this.skillCount) * 31
                + this.rubricCount) * 31 + this.projectCount) * 31 + this.commentCount) * 31
                + this.challengeCount) * 31;
        result = HashUtils.mixHash(this.events, result, 31);
        result = HashUtils.mixHash(this.skills, result, 31);
        result = HashUtils.mixHash(this.rubrics, result, 31);
        result = HashUtils.mixHash(this.projects, result, 31);
        result = HashUtils.mixHash(this.comments, result, 31);
        result = HashUtils.mixHash(this.challenges, result, 31);
        result = HashUtils.mixHash(this.medias, result, 31);
        result = HashUtils.mixHash(this.files, result, 31);
        result = HashUtils.mixHash(this.name, result, 31);
        result = HashUtils.mixHash(this.description, result, 31);
        ImageResponse image = this.image;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        UserResponse owner = this.owner;
        // owner is not last here, unlike in ChatEntity, so its sum is still multiplied by 31.
        result = (result + (owner != null ? owner.hashCode() : 0)) * 31;
        result = HashUtils.mixHash(this.createdDate, result, 31);
        result = HashUtils.mixHash(this.updatedDate, result, 31);
        // needToMarkAsReadByMe is added last without a further multiply, so toggling it alone
        // changes the hash by 1237 - 1231 = 6.
        return (HashUtils.mixHash(this.timeFromCreated, result, 31) + (this.allowSharing ? 1231 : 1237)) * 31
                + (this.needToMarkAsReadByMe ? 1231 : 1237);
    }

    @Override
    public String toString() {
        int viewCount = this.viewCount;
        int viewCountByCurrentUser = this.viewCountByCurrentUser;
        boolean needToMarkAsReadByMe = this.needToMarkAsReadByMe;
        return "MessageEntity(chatId=" + this.chatId + ", messageId=" + this.messageId + ", position=" + this.position + ", participantId=" + this.participantId + ", links=" + this.links + ", text=" + this.text + ", bonus=" + this.bonus + ", isEditable=" + this.isEditable + ", isSecret=" + this.isSecret + ", isLiked=" + this.isLiked + ", viewCount=" + viewCount + ", likeCount=" + this.likeCount + ", viewCountByCurrentUser=" + viewCountByCurrentUser + ", views=" + this.views + ", likes=" + this.likes + ", eventCount=" + this.eventCount + ", skillCount=" + this.skillCount + ", rubricCount=" + this.rubricCount + ", projectCount=" + this.projectCount + ", commentCount=" + this.commentCount + ", challengeCount=" + this.challengeCount + ", events=" + this.events + ", skills=" + this.skills + ", rubrics=" + this.rubrics + ", projects=" + this.projects + ", comments=" + this.comments + ", challenges=" + this.challenges + ", medias=" + this.medias + ", files=" + this.files + ", name=" + this.name + ", description=" + this.description + ", image=" + this.image + ", owner=" + this.owner + ", createdDate=" + this.createdDate + ", updatedDate=" + this.updatedDate + ", timeFromCreated=" + this.timeFromCreated + ", allowSharing=" + this.allowSharing + ", needToMarkAsReadByMe=" + needToMarkAsReadByMe + ")";
    }
}

/*
 * Turns a ChatResponse into a ChatEntity with plain fields, replacing missing values with defaults
 * as it copies. Each raw message becomes a MessageEntity, and participants are copied into a new
 * list. The constructor calls each getter once. Only image and owner can stay null, so every other
 * field can be read without a null check. equals, hashCode and toString cover all fields,
 * including the one mutable field, unreadMessageCount, so changing that count after construction
 * changes both equality and hash.
 */
package app.chat.entity;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import online.torterio.remote.chats.ChatResponse;
import online.torterio.remote.chats.messages.MessageResponse;
import online.torterio.remote.media.ImageResponse;
import online.torterio.remote.users.UserResponse;

import hashing.HashUtils;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

/**
 * Each field is filled once by the single constructor. unreadMessageCount is the only non-final
 * field, and it stays public so callers can adjust it later.
 */
public final class ChatEntity {

    /**
     * chat id
     */
    public final String chatId;

    /**
     * chat type
     */
    public final String type;

    /**
     * count of unread messages
     */
    public int unreadMessageCount;

    /**
     * count of messages
     */
    public final int messageCount;

    /**
     * count of photos
     */
    public final int photoCount;

    /**
     * count of videos
     */
    public final int videoCount;

    /**
     * count of files
     */
    public final int fileCount;

    /**
     * count of links
     */
    public final int linkCount;

    /**
     * count of participants
     */
    public final int participantCount;

    /**
     * MessageEntity list built from the chat's messages
     */
    public final List messages;

    /**
     * chat participants
     */
    public final List participants;

    /**
     * chat icons
     */
    public final List icons;

    /**
     * chat name
     */
    public final String name;

    /**
     * chat description
     */
    public final String description;

    /**
     * chat image
     */
    public final ImageResponse image;

    /**
     * time of chat creation
     */
    public final String createdDate;

    /**
     * time of chat update
     */
    public final String updatedDate;

    /**
     * time of chat archiving
     */
    public final String archivedDate;

    /**
     * time from creation of chat
     */
    public final String timeFromCreated;

    /**
     * true if sharing of the chat is allowed
     */
    public final boolean allowSharing;

    /**
     * the owner of chat
     */
    public final UserResponse owner;

    public ChatEntity(ChatResponse chat) {
        // A null chat makes this call throw, naming the parameter "chat", before any getter runs.
        Intrinsics.checkNotNullParameter(chat, "chat");
        // missing values fall back to empty strings, zero counts and empty lists
        String chatId = chat.getChatId();
        if (chatId == null) {
            chatId = "";
        }
        String type = chat.getType();
        if (type == null) {
            type = "";
        }
        // Every count uses the same pattern: a null Integer becomes 0, otherwise its int value is
        // used. For example, a null photo count gives photoCount 0 and a value of 3 gives 3. After
        // construction the counts are not checked against the list sizes.
        Integer unreadCountValue = chat.getUnreadMessageCount();
        int unreadCount = unreadCountValue != null ? unreadCountValue.intValue() : 0;
        Integer messageCountValue = chat.getMessageCount();
        int messageCount = messageCountValue != null ? messageCountValue.intValue() : 0;
        Integer photoCountValue = chat.getPhotoCount();
        int photoCount = photoCountValue != null ? photoCountValue.intValue() : 0;
        Integer videoCountValue = chat.getVideoCount();
        int videoCount = videoCountValue != null ? videoCountValue.intValue() : 0;
        Integer fileCountValue = chat.getFileCount();
        int fileCount = fileCountValue != null ? fileCountValue.intValue() : 0;
        Integer linkCountValue = chat.getLinkCount();
        int linkCount = linkCountValue != null ? linkCountValue.intValue() : 0;
        Integer participantCountValue = chat.getParticipantCount();
        int participantCount = participantCountValue != null ? participantCountValue.intValue() : 0;

        // Each element goes through new MessageEntity in source order, so messages keeps the
        // response's ordering.
        List messageResponses = chat.getMessages();
        List messages;
        if (messageResponses != null) {
            Iterable iterable = (Iterable) messageResponses;
            // The result of collectionSizeOrDefault on the source is used only as the starting capacity, so it
            // changes allocation and not the contents.
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                // The raw list is cast element by element. An element that is not a
                // MessageResponse fails here with ClassCastException, and no entity is built.
                mapped.add(new MessageEntity((MessageResponse) item));
            }
            // toMutableList copies mapped into a new mutable list, so messages can later be added
            // to or removed from without touching mapped or the response.
            messages = CollectionsKt.toMutableList(mapped);
        } else {
            // A missing message list becomes a new empty ArrayList rather than EmptyList.INSTANCE, so this
            // fallback is a separate instance for each entity.
            messages = new ArrayList<>();
        }

        List participantResponses = chat.getParticipants();
        // Participants are copied as they are into a new mutable list, so editing this entity's
        // list leaves the response's list unchanged. A missing list becomes a separate empty
        // ArrayList for each entity.
        List participants = participantResponses != null
                ? CollectionsKt.toMutableList((Collection) participantResponses)
                : new ArrayList<>();

        // When present, the response's own icon list object is stored without a copy, so the
        // entity and the response share it.
        List icons = chat.getIcons();
        if (icons == null) {
            // Icons fall back to the shared EmptyList.INSTANCE instead of a new list, unlike messages and
            // participants.
            icons = EmptyList.INSTANCE;
        }
        String name = chat.getName();
        if (name == null) {
            name = "";
        }
        String description = chat.getDescription();
        // description and the four date strings are read here as they are, and get their ""
        // fallback only when assigned below.
        ImageResponse image = chat.getImage();
        String createdDate = chat.getCreatedDate();
        String updatedDate = chat.getUpdatedDate();
        String archivedDate = chat.getArchivedDate();
        String timeFromCreated = chat.getTimeFromCreated();
        Boolean allowSharing = chat.getAllowSharing();
        // A missing sharing flag counts as not allowed.
        boolean allowSharingValue = allowSharing != null ? allowSharing.booleanValue() : false;
        UserResponse owner = chat.getOwner();

        this.chatId = chatId;
        this.type = type;
        this.unreadMessageCount = unreadCount;
        this.messageCount = messageCount;
        this.photoCount = photoCount;
        this.videoCount = videoCount;
        this.fileCount = fileCount;
        this.linkCount = linkCount;
        this.participantCount = participantCount;
        this.messages = messages;
        this.participants = participants;
        this.icons = icons;
        this.name = name;
        // description and the date strings fall back to "" at assignment. After this point only
        // image and owner can hold null.
        this.description = description == null ? "" : description;
        this.image = image;
        this.createdDate = createdDate == null ? "" : createdDate;
        this.updatedDate = updatedDate == null ? "" : updatedDate;
        this.archivedDate = archivedDate == null ? "" : archivedDate;
        this.timeFromCreated = timeFromCreated == null ? "" : timeFromCreated;
        this.allowSharing = allowSharingValue;
        this.owner = owner;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatEntity)) {
            return false;
        } else {
            ChatEntity entity = (ChatEntity) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value, so the nullable image and owner are compared without a null check.
            if (!Intrinsics.areEqual(this.chatId, entity.chatId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, entity.type)) {
                return false;
            } else if (this.unreadMessageCount != entity.unreadMessageCount) {
                return false;
            } else if (this.messageCount != entity.messageCount) {
                return false;
            } else if (this.photoCount != entity.photoCount) {
                return false;
            } else if (this.videoCount != entity.videoCount) {
                return false;
            } else if (this.fileCount != entity.fileCount) {
                return false;
            } else if (this.linkCount != entity.linkCount) {
                return false;
            } else if (this.participantCount != entity.participantCount) {
                return false;
            } else if (!Intrinsics.areEqual(this.messages, entity.messages)) {
                return false;
            } else if (!Intrinsics.areEqual(this.participants, entity.participants)) {
                return false;
            } else if (!Intrinsics.areEqual(this.icons, entity.icons)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, entity.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, entity.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, entity.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdDate, entity.createdDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedDate, entity.updatedDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.archivedDate, entity.archivedDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timeFromCreated, entity.timeFromCreated)) {
                return false;
            } else if (this.allowSharing != entity.allowSharing) {
                return false;
            } else {
                return Intrinsics.areEqual(this.owner, entity.owner);
            }
        }
    }

    @Override
    public int hashCode() {
        // chatId is never null after construction, so it can be hashed directly.
        int result = this.chatId.hashCode() * 31;
        result = (((((((HashUtils.mixHash(this.type, result, 31) + this.unreadMessageCount) * 31 + this.messageCount) * 31
                + this.photoCount) * 31 + this.videoCount) * 31 + this.fileCount) * 31 + this.linkCount) * 31
                + this.participantCount) * 31;
        result = HashUtils.mixHash(this.messages, result, 31);
        result = HashUtils.mixHash(this.participants, result, 31);
        result = HashUtils.mixHash(this.icons, result, 31);
        result = HashUtils.mixHash(this.name, result, 31);
        result = HashUtils.mixHash(this.description, result, 31);
        // A null image adds 0 before the next multiply, the same as the owner at the end.
        result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
        result = HashUtils.mixHash(this.createdDate, result, 31);
        result = HashUtils.mixHash(this.updatedDate, result, 31);
        result = HashUtils.mixHash(this.archivedDate, result, 31);
        // allowSharing adds 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses. The sum is then multiplied by 31 once more before the owner is added.
        result = (HashUtils.mixHash(this.timeFromCreated, result, 31) + (this.allowSharing ? 1231 : 1237)) * 31;
        UserResponse owner = this.owner;
        // The owner's hash is added last without a further multiply. A null owner adds 0.
        return result + (owner != null ? owner.hashCode() : 0);
    }

    @Override
    public String toString() {
        String result = "ChatEntity(chatId=" + this.chatId + ", type=" + this.type + ", unreadMessageCount="
                + this.unreadMessageCount + ", messageCount=" + this.messageCount + ", photoCount=" + this.photoCount
                + ", videoCount=" + this.videoCount + ", fileCount=" + this.fileCount + ", linkCount=" + this.linkCount
                + ", participantCount=" + this.participantCount + ", messages=" + this.messages + ", participants="
                + this.participants + ", icons=" + this.icons + ", name=" + this.name + ", description=" + this.description
                + ", image=" + this.image + ", createdDate=" + this.createdDate + ", updatedDate=" + this.updatedDate
                + ", archivedDate=" + this.archivedDate + ", timeFromCreated=" + this.timeFromCreated
                + ", allowSharing=" + this.allowSharing + ", owner=" + this.owner + ")";
        return result;
    }

}

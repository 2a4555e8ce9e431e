/*
 * Holds one chat as read from JSON through Gson's SerializedName keys. Every property is nullable,
 * so a missing key leaves that property null. The secondary constructor fills only a few fields
 * and passes null for the rest. equals and hashCode both cover all twenty-one properties in the
 * same order, so two instances match only when every field matches.
 */
package online.torterio.remote.chats

import com.google.gson.annotations.SerializedName

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.chats.messages.MessageResponse
import online.torterio.remote.media.ImageResponse
import online.torterio.remote.users.UserResponse

/**
 * Property names mostly mirror their JSON keys, but the "index" key fills timeFromCreated. Code
 * that builds or reads that JSON must use "index".
 */
class ChatResponse(
    @SerializedName("chatId") val chatId: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("unreadMessageCount") val unreadMessageCount: Int?,
    @SerializedName("messageCount") val messageCount: Int?,
    @SerializedName("photoCount") val photoCount: Int?,
    @SerializedName("videoCount") val videoCount: Int?,
    @SerializedName("fileCount") val fileCount: Int?,
    @SerializedName("linkCount") val linkCount: Int?,
    @SerializedName("participantCount") val participantCount: Int?,
    @SerializedName("messages") val messages: List<MessageResponse>?,
    @SerializedName("participants") val participants: List<UserResponse>?,
    @SerializedName("icons") val icons: List<ImageResponse>?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val image: ImageResponse?,
    @SerializedName("createdDate") val createdDate: String?,
    @SerializedName("updatedDate") val updatedDate: String?,
    @SerializedName("archivedDate") val archivedDate: String?,
    @SerializedName("index") val timeFromCreated: String?,
    @SerializedName("allowSharing") val allowSharing: Boolean?,
    @SerializedName("owner") val owner: UserResponse?
): BaseResponse() {
    /**
     * Arguments are passed by position, so their order must follow the primary constructor
     * exactly: messages is the tenth argument and participants the eleventh. Calling
     * ChatResponse() with no arguments resolves here, because the primary constructor has no
     * defaults, and gives an instance whose fields are all null.
     */
    constructor(chatId: String? = null,
                type: String? = null,
                messages: List<MessageResponse>? = null,
                participants: List<UserResponse>? = null,
                name: String? = null,
                description: String? = null
    ) : this(chatId,
        type,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        messages,
        participants,
        null,
        name,
        description,
        null,
        null,
        null,
        null,
        null,
        null,
        null)


    /**
     * Joins the first participant's userId and the first message's text with " : ". A null or
     * empty list makes its side print as null instead of throwing.
     */
    override fun toString(): String {
        return participants?.firstOrNull()?.userId + " : "+messages?.firstOrNull()?.text
    }

    /**
     * Lists compare element by element in order, so the same messages in a different order make
     * two chats unequal. The nested user, image and message values use their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatResponse) return false

        if (chatId != other.chatId) return false
        if (type != other.type) return false
        if (unreadMessageCount != other.unreadMessageCount) return false
        if (messageCount != other.messageCount) return false
        if (photoCount != other.photoCount) return false
        if (videoCount != other.videoCount) return false
        if (fileCount != other.fileCount) return false
        if (linkCount != other.linkCount) return false
        if (participantCount != other.participantCount) return false
        if (messages != other.messages) return false
        if (participants != other.participants) return false
        if (icons != other.icons) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (createdDate != other.createdDate) return false
        if (updatedDate != other.updatedDate) return false
        if (archivedDate != other.archivedDate) return false
        if (timeFromCreated != other.timeFromCreated) return false
        if (allowSharing != other.allowSharing) return false
        if (owner != other.owner) return false

        return true
    }

    /**
     * Folds each property into the result by multiplying by 31 and adding its hash, with null
     * adding 0. For example, with a null chatId and type "a", the result goes from 0 to 31 * 0 +
     * 97 = 97. It reads the same fields as equals, so equal chats get equal hashes.
     */
    override fun hashCode(): Int {
        var result = chatId?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (unreadMessageCount?.hashCode() ?: 0)
        result = 31 * result + (messageCount?.hashCode() ?: 0)
        result = 31 * result + (photoCount?.hashCode() ?: 0)
        result = 31 * result + (videoCount?.hashCode() ?: 0)
        result = 31 * result + (fileCount?.hashCode() ?: 0)
        result = 31 * result + (linkCount?.hashCode() ?: 0)
        result = 31 * result + (participantCount?.hashCode() ?: 0)
        result = 31 * result + (messages?.hashCode() ?: 0)
        result = 31 * result + (participants?.hashCode() ?: 0)
        result = 31 * result + (icons?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (updatedDate?.hashCode() ?: 0)
        result = 31 * result + (archivedDate?.hashCode() ?: 0)
        result = 31 * result + (timeFromCreated?.hashCode() ?: 0)
        result = 31 * result + (allowSharing?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }
}

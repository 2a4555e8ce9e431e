/*
 * Holds one author's profile with the avatar, experience and level flattened to plain values, so
 * it can be built from a ChallengeAuthorResponse and passed through an Android Parcel.
 * writeToParcel and CREATOR must handle the fields in the same order, and equals, hashCode and
 * toString all cover the same seven properties.
 */
package online.torterio.remote.users

import android.os.Parcel
import android.os.Parcelable
import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

class AuthorResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("experience") val experience: Int?,
    @SerializedName("level") val level: Int?,
    @SerializedName("isFollowed") var isFollowed: Boolean?,
    @SerializedName("isGuru") val isGuru: Boolean?
): BaseResponse(), Parcelable {
    /**
     * Flattens the nested form: avatar becomes the image url, and experience and level come from
     * progress. A null avatar or progress gives null fields here rather than an error.
     */
    constructor(author: ChallengeAuthorResponse): this(
        id = author.id,
        name = author.name,
        avatar = author.avatar?.url,
        experience = author.progress?.experience,
        level = author.progress?.level,
        isFollowed = author.isFollowed,
        isGuru = author.isGuru
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Layout: the three strings in declaration order, then for each nullable number or flag an
        // int marker (1 present, 0 absent), followed by the value only when present. For example,
        // experience null and level 5 write 0, then 1, 5.
        out.apply {
            writeString(id)
            writeString(name)
            writeString(avatar)
            if (experience != null) {
                writeInt(1)
                writeInt(experience)
            } else writeInt(0)
            if (level != null) {
                writeInt(1)
                writeInt(level)
            } else writeInt(0)
            if (isFollowed != null) {
                writeInt(1)
                // isFollowed is a var, so Kotlin does not smart-cast it after the null check and
                // !! supplies the Boolean, which is stored as 1 or 0.
                writeInt(if (isFollowed!!) 1 else 0)
            } else writeInt(0)
            if (isGuru != null) {
                writeInt(1)
                writeInt(if (isGuru) 1 else 0)
            } else writeInt(0)
        }
    }

    override fun toString(): String {
        return "AuthorResponse(id=$id, name=$name, avatar=$avatar, " +
                "experience=$experience, level=$level, isFollowed=$isFollowed, isGuru=$isGuru)"
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AuthorResponse> = object : Parcelable.Creator<AuthorResponse> {
            override fun createFromParcel(parcel: Parcel): AuthorResponse = AuthorResponse(
                id = parcel.readString(),
                name = parcel.readString(),
                avatar = parcel.readString(),
                experience = parcel.readInt().let { exp -> if (exp != 0) parcel.readInt() else null },
                level = parcel.readInt().let { exp -> if (exp != 0) parcel.readInt() else null },
                isFollowed = if (parcel.readInt() != 0) {
                    // Only a stored 1 decodes to true; any other value gives false.
                    parcel.readInt() == 1
                } else null,
                isGuru = if (parcel.readInt() != 0) {
                    parcel.readInt() == 1
                } else null
            )

            override fun newArray(size: Int): Array<AuthorResponse?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthorResponse) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (avatar != other.avatar) return false
        if (experience != other.experience) return false
        if (level != other.level) return false
        if (isFollowed != other.isFollowed) return false
        if (isGuru != other.isGuru) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (experience?.hashCode() ?: 0)
        result = 31 * result + (level?.hashCode() ?: 0)
        // isFollowed can change after construction and that changes this hash, so an instance
        // should not be mutated while it is a key in a hash-based collection.
        result = 31 * result + (isFollowed?.hashCode() ?: 0)
        result = 31 * result + (isGuru?.hashCode() ?: 0)
        return result
    }
}

/*
 * Value holder for a profile summary made of an id, a nickname, an avatar image, an experience
 * count, a follow flag, a guru flag and a ProgressEntity, with field-by-field equality, a matching
 * hash and a readable toString. The constructor stores its arguments as given, with no null
 * checks, so callers decide what may be null. equals tolerates nulls through Intrinsics.areEqual,
 * while hashCode dereferences several fields directly. Only isFollowed can change after
 * construction.
 */
package app.model.profile;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import app.media.model.ImageEntity;

public final class BaseUserEntity {
    public final ImageEntity avatar;
    public final int experience;
    public final String id;
    public final String nickname;
    public final boolean isGuru;
    /**
     * The only non-final field. Because hashCode reads it as well as equals, changing it on an
     * instance held in a HashSet or used as a HashMap key leaves that instance filed under its old
     * hash.
     */
    public boolean isFollowed;
    public final ProgressEntity progress;

    public BaseUserEntity(String id, String nickname, ImageEntity avatar, int experience, boolean isFollowed, boolean isGuru, ProgressEntity progress) {
        this.id = id;
        this.nickname = nickname;
        this.avatar = avatar;
        this.experience = experience;
        this.isFollowed = isFollowed;
        this.isGuru = isGuru;
        this.progress = progress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseUserEntity)) {
            return false;
        }
        BaseUserEntity baseUserEntity = (BaseUserEntity) obj;
        // Reference fields go through Intrinsics.areEqual while primitives use direct comparison; every field
        // takes part, including the mutable isFollowed.
        if (!Intrinsics.areEqual(this.id, baseUserEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, baseUserEntity.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, baseUserEntity.avatar)) {
            return false;
        }
        if (this.experience != baseUserEntity.experience) {
            return false;
        }
        if (this.isFollowed != baseUserEntity.isFollowed) {
            return false;
        }
        if (this.isGuru != baseUserEntity.isGuru) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progress, baseUserEntity.progress)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id and avatar are dereferenced directly, so both must be non-null whenever the entity is
        // hashed. Fields are folded in the same order equals checks them, multiplying the running
        // total by 31 before each addition. Booleans add 1231 or 1237, the values Boolean.hashCode
        // uses.
        int iHashCode = ((this.experience + ((this.avatar.hashCode() + HashUtils.mixHash(this.nickname, this.id.hashCode() * 31, 31)) * 31)) * 31) + (this.isFollowed ? 1231 : 1237);
        int guruHash = this.isGuru ? 1231 : 1237;

        // progress is dereferenced here as well, so it must also be non-null. Its hash is added
        // last, without a further multiply.
        return this.progress.hashCode() + (((iHashCode * 31) + guruHash) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BaseUserEntity(id=");
        sb.append(this.id);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", experience=");
        sb.append(this.experience);
        sb.append(", isFollowed=");
        sb.append(this.isFollowed);
        sb.append(", isGuru=");
        sb.append(this.isGuru);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(')');
        return sb.toString();
    }
}

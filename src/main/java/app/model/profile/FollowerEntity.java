/*
 * Immutable record of one follower relation: the owning user's id, the follower's id and display
 * name, an avatar, an experience count, follow and guru flags, and an optional owner id. The
 * display name is handed up to NamedEntity, so the inherited nickname and userName always hold the
 * same string. equals, hashCode and toString cover every field declared here, in constructor
 * order, and skip only the inherited nickname.
 */
package app.model.profile;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import app.media.model.ImageEntity;

public final class FollowerEntity extends NamedEntity {
    public final ImageEntity avatar;
    public final int experience;
    public final String userId;
    public final String followerId;
    public final boolean isFollowed;
    public final boolean isGuru;
    public final String ownerId;
    public final String userName;

    /**
     * userId, followerId and userName are checked before any field is set; ownerId may be null.
     */
    public FollowerEntity(String userId, String followerId, String userName, ImageEntity avatar, int experience, boolean isFollowed, String ownerId, boolean isGuru) {
        // NamedEntity checks its argument first. A null userName is therefore rejected there under
        // the name "nickname" before the userName check below runs.
        super(userName);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(followerId, "followerId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        this.userId = userId;
        this.followerId = followerId;
        this.userName = userName;
        // avatar is stored without a check, but hashCode calls avatar.hashCode() directly. Callers
        // that hash this entity must pass a non-null avatar.
        this.avatar = avatar;
        this.experience = experience;
        this.isFollowed = isFollowed;
        this.ownerId = ownerId;
        this.isGuru = isGuru;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowerEntity)) {
            return false;
        }
        FollowerEntity followerEntity = (FollowerEntity) obj;
        if (!Intrinsics.areEqual(this.userId, followerEntity.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followerId, followerEntity.followerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, followerEntity.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, followerEntity.avatar)) {
            return false;
        }
        if (this.experience != followerEntity.experience) {
            return false;
        }
        if (this.isFollowed != followerEntity.isFollowed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerId, followerEntity.ownerId)) {
            return false;
        }
        return this.isGuru == followerEntity.isGuru;
    }

    public final int hashCode() {
        int iHashCode = this.userId.hashCode() * 31;
        // userId enters through its own hashCode. followerId and userName are folded in through
        // HashUtils.mixHash with the running total, and ownerId is handled the same way below. The
        // total is multiplied by 31 between fields.
        int experienceHash = ((this.avatar.hashCode() + HashUtils.mixHash(this.userName, HashUtils.mixHash(this.followerId, iHashCode, 31), 31)) * 31) + this.experience;
        int followedHash = this.isFollowed ? 1231 : 1237;

        // isGuru is the last term and is added without a multiply. Two entities that differ only
        // in isGuru therefore have hashes exactly 6 apart (1237 against 1231).
        return HashUtils.mixHash(this.ownerId, ((experienceHash * 31) + followedHash) * 31, 31) + (this.isGuru ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FollowerEntity(userId=");
        sb.append(this.userId);
        sb.append(", followerId=");
        sb.append(this.followerId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", experience=");
        sb.append(this.experience);
        sb.append(", isFollowed=");
        sb.append(this.isFollowed);
        sb.append(", ownerId=");
        sb.append(this.ownerId);
        sb.append(", isGuru=");
        sb.append(this.isGuru);
        sb.append(')');
        return sb.toString();
    }
}

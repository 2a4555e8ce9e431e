/*
 * Builds an immutable following-relation entry from a FollowResponse, replacing each missing
 * response value with a default so that every stored field except ownerId is non-null. A missing
 * id or nickname becomes an empty string, and a missing avatar becomes a default-constructed
 * ImageEntity. Missing progress or experience becomes 0, and missing follow or guru flags become
 * false. The nickname given to NamedEntity and the userName field carry the same string. equals,
 * hashCode and toString treat the stored fields the way FollowerEntity does, with followingId in
 * place of followerId.
 */
package app.model.profile;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import app.media.model.ImageEntity;
import online.torterio.remote.media.ImageResponse;
import online.torterio.remote.users.FollowResponse;
import online.torterio.remote.users.ProgressResponse;

public final class FollowingEntity extends NamedEntity {
    public final ImageEntity avatar;
    public final int experience;
    public final String userId;
    public final String followingId;
    public final boolean isFollowed;
    public final boolean isGuru;
    public final String ownerId;
    public final String userName;

    public FollowingEntity(String userId, FollowResponse followResponse, String ownerId) {
        // The nickname is resolved inline because no statement may run before the super call. The
        // lines below repeat the same fallback to fill userName.
        super(followResponse.getNickname() != null ? followResponse.getNickname() : "");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(followResponse, "follow");
        String id = followResponse.getId();
        String name = "";
        if (id == null) {
            id = "";
        }
        String responseName = followResponse.getNickname();
        if (responseName != null) {
            name = responseName;
        }
        ImageResponse avatar = followResponse.getAvatar();
        // Wrapping the response image, or default-constructing one, keeps avatar non-null, which
        // hashCode relies on when it calls avatar.hashCode().
        ImageEntity imageEntity = avatar != null ? new ImageEntity(avatar) : new ImageEntity();
        ProgressResponse progress = followResponse.getProgress();
        Integer progressExperience;
        int experience;
        // Either level may be absent: progress null, or progress present with a null experience,
        // yields 0. Progress whose experience is 250 yields 250 after unboxing.
        if (progress != null && (progressExperience = progress.getExperience()) != null) {
            experience = progressExperience;
        } else {
            experience = 0;
        }
        Boolean subscription = followResponse.isFollowed();
        // The response Boolean is unboxed only when present, and null counts as not followed.
        // isGuru below follows the same rule.
        boolean isFollowed = subscription != null ? subscription.booleanValue() : false;
        Boolean guru = followResponse.isGuru();
        boolean isGuru = guru != null ? guru.booleanValue() : false;
        this.userId = userId;
        this.followingId = id;
        this.userName = name;
        this.avatar = imageEntity;
        this.experience = experience;
        this.isFollowed = isFollowed;
        // ownerId is stored without a check or a default, so it may be null.
        this.ownerId = ownerId;
        this.isGuru = isGuru;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowingEntity)) {
            return false;
        }
        FollowingEntity followingEntity = (FollowingEntity) obj;
        if (!Intrinsics.areEqual(this.userId, followingEntity.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followingId, followingEntity.followingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, followingEntity.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, followingEntity.avatar)) {
            return false;
        }
        if (this.experience != followingEntity.experience) {
            return false;
        }
        if (this.isFollowed != followingEntity.isFollowed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerId, followingEntity.ownerId)) {
            return false;
        }
        return this.isGuru == followingEntity.isGuru;
    }

    public final int hashCode() {
        int iHashCode = this.userId.hashCode() * 31;
        int experienceHash = ((this.avatar.hashCode() + HashUtils.mixHash(this.userName, HashUtils.mixHash(this.followingId, iHashCode, 31), 31)) * 31) + this.experience;
        int followedHash = this.isFollowed ? 1231 : 1237;

        return HashUtils.mixHash(this.ownerId, ((experienceHash * 31) + followedHash) * 31, 31) + (this.isGuru ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FollowingEntity(userId=");
        sb.append(this.userId);
        sb.append(", followingId=");
        sb.append(this.followingId);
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

/*
 * Turns a user id and a remote SkillResponse into an immutable skill value. Only the response's
 * type id, name and image are used; a missing type id, name or image becomes 0, an empty string or
 * a no-argument ImageEntity. Every other field gets a fixed default. equals and hashCode cover all
 * eight fields, and toString also prints skillLevel and skillLevelDelta as fixed zeros.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import app.common.Checker;
import hashing.HashUtils;
import java.util.List;




import app.media.model.ImageEntity;


import online.torterio.remote.media.ImageResponse;
import online.torterio.remote.skills.SkillResponse;

import progress.ProgressEntity;
import kotlin.collections.CollectionsKt;

public final class SkillEntity {
    public final String userId;
    public final long skillTypeId;
    public final String name;
    public final ImageEntity image;
    public final String description;
    public final ProgressEntity progress;
    public final List rubrics;
    public final int skillLevelPercent;

    public SkillEntity(String userId, SkillResponse skill) {
        // Both arguments are checked first, so a null user id or response throws before any field
        // is read.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(skill, "skill");
        Long skillTypeId = skill.getSkillTypeId();
        long typeId = skillTypeId != null ? skillTypeId.longValue() : 0L;
        String name = skill.getName();
        ImageResponse image = skill.getImage();
        // The image must never be null because hashCode calls image.hashCode() directly.
        ImageEntity imageEntity = image != null ? new ImageEntity(image) : new ImageEntity();
        // Progress and rubrics, like the description below, are not read from the response: they
        // start as a default ProgressEntity and an empty list.
        ProgressEntity progressEntity = new ProgressEntity();
        List rubrics = CollectionsKt.emptyList();
        if (name == null) {
            name = "";
        }
        this.userId = userId;
        this.skillTypeId = typeId;
        this.name = name;
        this.image = imageEntity;
        this.description = "";
        this.progress = progressEntity;
        this.rubrics = rubrics;
        // The float expression is 0 / 1 * 100 = 0, so the percent is always 0, the same as the
        // experience-over-maximum formula in SkillTypeDetailsEntity with experience 0 and maximum
        // 1.
        this.skillLevelPercent = (int) ((float) 0 / 1 * 100);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillEntity)) {
            return false;
        }
        SkillEntity skillEntity = (SkillEntity) other;
        if (!Intrinsics.areEqual(this.userId, skillEntity.userId)) {
            return false;
        }
        if (this.skillTypeId != skillEntity.skillTypeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, skillEntity.name) || !Intrinsics.areEqual(this.image, skillEntity.image) || !Intrinsics.areEqual(this.description, skillEntity.description) || !Intrinsics.areEqual(this.progress, skillEntity.progress) || !Intrinsics.areEqual(this.rubrics, skillEntity.rubrics)) {
            return false;
        }
        return this.skillLevelPercent == skillEntity.skillLevelPercent;
    }

    @Override
    public final int hashCode() {
        // XOR of the high and low halves folds the 64-bit type id into an int (id 5 gives 5), then
        // 31 times the user id hash is added.
        int hashCode = ((int) (this.skillTypeId ^ (this.skillTypeId >>> 32))) + (this.userId.hashCode() * 31);
        int combined = HashUtils.mixHash(this.description, (this.image.hashCode() + HashUtils.mixHash(this.name, hashCode * 31, 31)) * 31, 31);
        // The two + 0 steps add nothing but still multiply the running value by 31 each time, so
        // they change the final hash.
        return ((((((this.rubrics.hashCode() + ((this.progress.hashCode() + combined) * 31)) * 31) + 0) * 31) + 0) * 31) + this.skillLevelPercent;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SkillEntity(userId=");
        sb.append(this.userId);
        sb.append(", skillTypeId=");
        sb.append(this.skillTypeId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", rubrics=");
        sb.append(this.rubrics);
        sb.append(", skillLevel=0, skillLevelDelta=0, skillLevelPercent=");
        return Checker.buildString(sb, this.skillLevelPercent, ")");
    }
}

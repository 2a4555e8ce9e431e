/*
 * Converts a remote SkillTypeDetailsResponse into an immutable details value in which each
 * nullable response field gets a default: 0 for numbers, an empty string for text, an empty list
 * for rubrics and a no-argument ImageEntity for the image. Progress is rebuilt from experience and
 * maximum experience, and the level percent is derived from it before any field is assigned. The
 * state string is parsed through ArchiveStatus.parse. equals, hashCode and toString cover all
 * eleven fields, with hashCode adding one constant zero and toString printing a fixed skillLevel
 * of 0.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import app.common.Checker;
import java.util.List;



import app.media.model.ImageEntity;


import online.torterio.remote.common.ProgressResponse;
import online.torterio.remote.media.ImageResponse;
import online.torterio.remote.skills.SkillTypeDetailsResponse;


import progress.ProgressEntity;

import app.types.ArchiveStatus;
import kotlin.collections.CollectionsKt;


public final class SkillTypeDetailsEntity {
    public final long id;
    public final String name;
    public final ImageEntity image;
    public final String description;
    public final ProgressEntity progress;
    public final int challengeCount;
    public final List rubrics;
    public final int skillLevelDelta;
    public final int skillLevelPercent;
    public final ArchiveStatus state;
    public final String stateName;

    public SkillTypeDetailsEntity(SkillTypeDetailsResponse skill) {
        Long id = skill.getId();
        long idValue = id != null ? id.longValue() : 0L;
        String name = skill.getName();
        if (name == null) {
            name = "";
        }
        ImageResponse image = skill.getImage();
        ImageEntity imageEntity = image != null ? new ImageEntity(image) : new ImageEntity();
        String description = skill.getDescription();
        if (description == null) {
            description = "";
        }
        ProgressResponse progress = skill.getProgress();
        ProgressEntity progressEntity;
        if (progress != null) {
            Integer experience = progress.getExperience();
            int experienceValue = experience != null ? experience.intValue() : 0;
            Integer maxExperience = progress.getMaxExperience();
            // When progress is present but its values are missing, experience becomes 0 and the
            // maximum becomes 1, so the percent below is 0 instead of a division by zero.
            progressEntity = new ProgressEntity(experienceValue, maxExperience != null ? maxExperience.intValue() : 1);
        } else {
            // With no progress at all, the no-argument ProgressEntity is used, and its experience
            // and maximum feed the percent.
            progressEntity = new ProgressEntity();
        }
        Integer challengeCount = skill.getChallengeCount();
        int count = challengeCount != null ? challengeCount.intValue() : 0;
        List rubrics = skill.getRubrics();
        if (rubrics == null) {
            rubrics = CollectionsKt.emptyList();
        }
        ArchiveStatus.Companion skillStateParser = ArchiveStatus.Companion;
        String state = skill.getState();
        skillStateParser.getClass();
        // A null state string reaches the parser as an empty string.
        ArchiveStatus parsedState = ArchiveStatus.parse(state == null ? "" : state);
        String stateName = skill.getStateName();
        // The division is done in float and then truncated: experience 45 with maximum 120 gives
        // 0.375 * 100 = 37.5, stored as 37. A maximum of 0 from the response yields Infinity, or
        // NaN when experience is also 0, and the int cast turns these into Integer.MAX_VALUE or 0.
        int percent = (int) ((float) progressEntity.experience / progressEntity.maxExperience * 100);
        if (stateName == null) {
            stateName = "";
        }
        this.id = idValue;
        this.name = name;
        this.image = imageEntity;
        this.description = description;
        this.progress = progressEntity;
        this.challengeCount = count;
        this.rubrics = rubrics;
        // The delta is always 10, whatever the response holds.
        this.skillLevelDelta = 10;
        this.skillLevelPercent = percent;
        this.state = parsedState;
        this.stateName = stateName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillTypeDetailsEntity)) {
            return false;
        }
        SkillTypeDetailsEntity skillTypeDetailsEntity = (SkillTypeDetailsEntity) other;
        if (this.id != skillTypeDetailsEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, skillTypeDetailsEntity.name) || !Intrinsics.areEqual(this.image, skillTypeDetailsEntity.image) || !Intrinsics.areEqual(this.description, skillTypeDetailsEntity.description) || !Intrinsics.areEqual(this.progress, skillTypeDetailsEntity.progress)) {
            return false;
        }
        if (this.challengeCount != skillTypeDetailsEntity.challengeCount || !Intrinsics.areEqual(this.rubrics, skillTypeDetailsEntity.rubrics)) {
            return false;
        }
        if (this.skillLevelDelta != skillTypeDetailsEntity.skillLevelDelta || this.skillLevelPercent != skillTypeDetailsEntity.skillLevelPercent || this.state != skillTypeDetailsEntity.state || !Intrinsics.areEqual(this.stateName, skillTypeDetailsEntity.stateName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The 64-bit id is folded to an int by XORing its halves and multiplied by 31 before the
        // name is mixed in.
        int hashCode = ((int) (this.id ^ (this.id >>> 32))) * 31;
        int combined = HashUtils.mixHash(this.description, (this.image.hashCode() + HashUtils.mixHash(this.name, hashCode, 31)) * 31, 31);
        int progressHash = (((this.progress.hashCode() + combined) * 31) + this.challengeCount) * 31;
        // The + 0 between rubrics and skillLevelDelta keeps an extra multiply by 31 for a
        // constant-zero slot, the same slot that toString prints as skillLevel=0.
        int levelHash = ((((((((this.rubrics.hashCode() + progressHash) * 31) + 0) * 31) + this.skillLevelDelta) * 31) + this.skillLevelPercent) * 31);
        // state.hashCode() is called directly, so hashing needs parse to have returned a non-null
        // value.
        return this.stateName.hashCode() + ((this.state.hashCode() + levelHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SkillTypeDetailsEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", challengeCount=");
        sb.append(this.challengeCount);
        sb.append(", rubrics=");
        sb.append(this.rubrics);
        // skillLevel is not a field; it is always printed as 0.
        sb.append(", skillLevel=0, skillLevelDelta=");
        sb.append(this.skillLevelDelta);
        sb.append(", skillLevelPercent=");
        sb.append(this.skillLevelPercent);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", stateName=");
        return Checker.buildString(sb, this.stateName, ")");
    }
}

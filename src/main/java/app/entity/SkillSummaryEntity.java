/*
 * Holds a compact skill summary of id, name, image, challenge count and rubrics, compared and
 * hashed field by field across all five. toString returns only the name, so two unequal summaries
 * can print the same text.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import java.util.List;


import app.media.model.ImageEntity;


public final class SkillSummaryEntity {
    public final long id;
    public final String name;
    public final ImageEntity image;
    public final int challengeCount;
    public final List rubrics;

    /**
     * Values are stored as given with no null checks, but hashCode calls image.hashCode() and
     * rubrics.hashCode(), so those two must be non-null before hashing.
     */
    public SkillSummaryEntity(long id, String name, ImageEntity image, int challengeCount, List rubrics) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.challengeCount = challengeCount;
        this.rubrics = rubrics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillSummaryEntity)) {
            return false;
        }
        SkillSummaryEntity skillSummaryEntity = (SkillSummaryEntity) other;
        if (this.id != skillSummaryEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, skillSummaryEntity.name) || !Intrinsics.areEqual(this.image, skillSummaryEntity.image)) {
            return false;
        }
        if (this.challengeCount != skillSummaryEntity.challengeCount || !Intrinsics.areEqual(this.rubrics, skillSummaryEntity.rubrics)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id is folded to an int by XORing its halves, then each further field is added after
        // the running value is multiplied by 31.
        return this.rubrics.hashCode() + ((((this.image.hashCode() + HashUtils.mixHash(this.name, ((int) (this.id ^ (this.id >>> 32))) * 31, 31)) * 31) + this.challengeCount) * 31);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}

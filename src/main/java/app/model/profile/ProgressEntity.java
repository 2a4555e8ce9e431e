/*
 * Immutable pair of level and experience with value equality, a 31-based hash, and a toString
 * finished through Checker.buildString.
 */
package app.model.profile;

import app.common.Checker;

public final class ProgressEntity {
    public final int experience;
    public final int level;

    public ProgressEntity(int level, int experience) {
        this.level = level;
        this.experience = experience;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressEntity)) {
            return false;
        }
        ProgressEntity progressEntity = (ProgressEntity) obj;
        if (this.level != progressEntity.level) {
            return false;
        }
        return this.experience == progressEntity.experience;
    }

    public final int hashCode() {
        // Level 3 with experience 120 hashes to 3*31+120 = 213. Level 0 with experience 213 gives
        // the same value, so the hash alone cannot tell pairs apart.
        return (this.level * 31) + this.experience;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressEntity(level=");
        sb.append(this.level);
        sb.append(", experience=");
        return Checker.buildString(sb, this.experience, ")");
    }
}

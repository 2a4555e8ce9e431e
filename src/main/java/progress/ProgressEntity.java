/*
 * Holds an immutable pair of experience values with value equality, so two entities with the same
 * numbers are interchangeable.
 */
package progress;

/**
 * Progress of the user in one skill: experience gained and the experience of the whole level.
 * Without a response it is 0 of 1, so a percent computed from it is 0.
 */
public final class ProgressEntity {
    public final int experience;
    public final int maxExperience;

    public ProgressEntity(int experience, int maxExperience) {
        this.experience = experience;
        this.maxExperience = maxExperience;
    }

    public ProgressEntity() {
        this(0, 1);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressEntity)) {
            return false;
        }
        ProgressEntity other = (ProgressEntity) obj;
        return experience == other.experience && maxExperience == other.maxExperience;
    }

    @Override
    public int hashCode() {
        // For example, the default 0 of 1 hashes to 1, and 2 of 5 hashes to 2 * 31 + 5 = 67. Equal
        // entities always give equal hashes.
        return experience * 31 + maxExperience;
    }

    @Override
    public String toString() {
        return "ProgressEntity(experience=" + experience + ", maxExperience=" + maxExperience + ")";
    }
}

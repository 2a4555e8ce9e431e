/*
 * Immutable challenge id and page pair taken by GetLocalizedChallengePageUseCase. It matches
 * ChallengePageParams field for field but is a separate final type, so instances of the two never
 * compare equal.
 */
package app.projects;

public final class LocalizedChallengePageParams {
    public final long challengeId;
    public final int page;

    public LocalizedChallengePageParams(long challengeId, int page) {
        this.challengeId = challengeId;
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalizedChallengePageParams)) {
            return false;
        }
        LocalizedChallengePageParams localizedChallengePageParams = (LocalizedChallengePageParams) obj;
        if (this.challengeId == localizedChallengePageParams.challengeId) {
            return this.page == localizedChallengePageParams.page;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash folds the 64-bit id into an int by XOR of its two halves, multiplies by 31 and
        // adds page; e.g. id 1 and page 3 give 31+3 = 34, the same value ChallengePageParams would
        // give.
        return this.page + (((int) ((this.challengeId >>> 0) ^ (this.challengeId >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Params(challengeId=");
        stringBuilder.append(this.challengeId);
        stringBuilder.append(", page=");
        stringBuilder.append(this.page);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

/*
 * Immutable key pairing a challenge id with a page number; GetChallengePageUseCase casts its input
 * to this type. equals, hashCode and toString compare, hash and print both fields by value, so two
 * equal pairs always hash alike.
 */
package app.projects;

public final class ChallengePageParams {
    public final long challengeId;
    public final int page;

    public ChallengePageParams(long challengeId, int page) {
        this.challengeId = challengeId;
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengePageParams)) {
            return false;
        }
        ChallengePageParams challengePageParams = (ChallengePageParams) obj;
        if (this.challengeId == challengePageParams.challengeId) {
            return this.page == challengePageParams.page;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The long id is folded to an int by XOR of its high and low halves (the >>> 0 changes
        // nothing), multiplied by 31, then page is added; e.g. id 5 and page 2 give 5*31+2 = 157.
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

/*
 * Holds the challenge id that QuizInfoUseCase reads, with value equality on that id.
 */
package quiz.challenge;

import app.common.Checker;

public final class ChallengeParams {

    public final long challengeId;

    public ChallengeParams(long challengeId) {
        this.challengeId = challengeId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeParams)) {
            return false;
        }
        return this.challengeId == ((ChallengeParams) obj).challengeId;
    }

    public int hashCode() {
        long j = this.challengeId;
        // Folds the 64-bit id into an int the same way Long.hashCode does, so equal ids always
        // hash equally.
        return (int) (j ^ (j >>> 32));
    }

    public String toString() {
        return Checker.buildString(new StringBuilder("Params(challengeId="), this.challengeId, ")");
    }
}
